/*
 * Robolectric tests of the learning flow, all begun from the start menu on a new Phone. They cover
 * the dancing start menu, loading the pack into the category menu, and each of the seven
 * categories showing and speaking its first item. They also check next and back wrapping at both
 * ends, repeat, and the sound toggle. Phone clears its record of drawn names before every frame,
 * so the assertions see what the last frame drew. Speech is read from the TextToSpeech shadow's
 * list.
 */
package com.telneza.kidslearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Jobs 1, 2, 6 to 11 and 13, from the launcher on the phone stand-in. Taps are in pixels, y down. */
@RunWith(RobolectricTestRunner.class)
public class LearningTest {
	/** Category buttons in the order of the ids 1..7, and each category's first and last item. */
	static final int[][] CATEGORY_BUTTONS = {{120, 170}, {205, 170}, {120, 230}, {205, 230}, {120, 290},
			{205, 290}, {120, 350}};
	/**
	 * Indexed like CATEGORY_BUTTONS, so entry i belongs to the category with id i + 1.
	 */
	static final String[] FIRST = {"a", "0", "black", "apple", "aeroplane", "january", "sunday"};
	static final String[] LAST = {"z", "25", "yellow", "yellow plum", "trophy", "december", "saturday"};

	Phone phone;

	@Before
	public void start() throws Exception {
		phone = new Phone();
	}

	/**
	 * The play button of the start menu.
	 */
	void play() throws Exception {
		phone.tap(170, 170);
	}

	void next() throws Exception {
		phone.tap(260, 140);
	}

	void back() throws Exception {
		phone.tap(60, 140);
	}

	/**
	 * Returns null rather than throwing when nothing has been spoken, so the assertion fails with
	 * a readable message.
	 */
	String lastSpoken() {
		List<String> spoken = phone.spoken();
		return spoken.isEmpty() ? null : spoken.get(spoken.size() - 1);
	}

	@Test
	public void startShowsTheStartMenuWithMusicAndTwoDancingKids() throws Exception {
		assertTrue(phone.screen() instanceof MidScreen);
		assertTrue(Assets.backgroundMusic.isPlaying());
		assertTrue(phone.shown.names.containsAll(Arrays.asList("2kidsdance1", "kidsdance1", "playNormal")));
		// Four frames in, both dancers show their second frame.
		phone.play(0.4f);
		assertTrue(phone.shown.names.containsAll(Arrays.asList("2kidsdance2", "kidsdance2")));
		// 2.6 s in: the 1.2 s and 2.4 s cycles have looped.
		phone.play(2.1f);
		assertTrue(phone.shown.names.containsAll(Arrays.asList("2kidsdance1", "kidsdance1")));
	}

	@Test
	public void playLoadsTheLearningPackAndOpensTheCategoryMenu() throws Exception {
		play();
		assertTrue(phone.screen() instanceof MenuScreen);
		assertTrue(Assets.loaded);
		assertTrue(phone.shown.names.contains("weekdaysNormal"));
	}

	@Test
	public void backOnTheCategoryMenuReturnsToTheStartMenu() throws Exception {
		play();
		// Two taps at different heights inside the back button both return to the start menu.
		phone.tap(50, 120);
		assertTrue(phone.screen() instanceof MidScreen);
		play();
		phone.tap(50, 87);
		assertTrue(phone.screen() instanceof MidScreen);
	}

	@Test
	public void eachCategoryShowsAndSpeaksItsFirstItemAndMenuReturnsWithMusic() throws Exception {
		play();
		for (int i = 0; i < 7; i++) {
			phone.tap(CATEGORY_BUTTONS[i][0], CATEGORY_BUTTONS[i][1]);
			assertTrue(phone.screen() instanceof GameScreen);
			assertEquals(i + 1, phone.game.type);
			// Entering a category stops the background music.
			assertFalse(Assets.backgroundMusic.isPlaying());
			assertEquals(FIRST[i], phone.shown.board);
			assertEquals(FIRST[i], lastSpoken());

			// The menu button returns to the category menu and restarts the music.
			phone.tap(40, 80);
			assertTrue(phone.screen() instanceof MenuScreen);
			assertTrue(Assets.backgroundMusic.isPlaying());
		}
	}

	@Test
	public void nextAndBackMoveAndWrapAroundAtBothEndsOfEveryCategory() throws Exception {
		play();
		for (int i = 0; i < 7; i++) {
			phone.tap(CATEGORY_BUTTONS[i][0], CATEGORY_BUTTONS[i][1]);
			// Back from the first item wraps to the last item.
			back();
			assertEquals(LAST[i], phone.shown.board);
			assertEquals(LAST[i], lastSpoken());
			next();
			assertEquals(FIRST[i], phone.shown.board);
			assertEquals(FIRST[i], lastSpoken());
			phone.tap(40, 80);
		}
		// Alphabets again: next twice gives c, and back gives b, the middle of the range.
		phone.tap(120, 170);
		next();
		next();
		back();
		assertEquals("b", phone.shown.board);
		assertEquals("b", lastSpoken());
	}

	@Test
	public void repeatSpeaksTheCurrentItemAgain() throws Exception {
		play();
		phone.tap(205, 230);
		// In fruits, next moves from apple to apricot.
		next();
		int spoken = phone.spoken().size();
		// The repeat button speaks apricot once more and leaves the board unchanged.
		phone.tap(28, 140);
		assertEquals(spoken + 1, phone.spoken().size());
		assertEquals("apricot", lastSpoken());
		assertEquals("apricot", phone.shown.board);
	}

	@Test
	public void soundOffSilencesSpeechAndMusicAndShowsMuteUntilTurnedOn() throws Exception {
		play();
		phone.tap(120, 170);
		// The sound button turns sound off: next still moves the board but adds no speech.
		phone.tap(295, 140);
		assertFalse(Settings.soundEnabled);
		assertTrue(phone.shown.names.contains("muteNormal"));
		int spoken = phone.spoken().size();
		next();
		assertEquals("b", phone.shown.board);
		assertEquals(spoken, phone.spoken().size());

		// Turning sound back on speaks the current item again.
		phone.tap(295, 140);
		assertTrue(Settings.soundEnabled);
		assertTrue(phone.shown.names.contains("soundNormal"));
		assertEquals("b", lastSpoken());

		// With sound off, returning to the menu does not restart the music.
		phone.tap(295, 140);
		phone.tap(40, 80);
		assertTrue(phone.screen() instanceof MenuScreen);
		assertFalse(Assets.backgroundMusic.isPlaying());
	}
}
