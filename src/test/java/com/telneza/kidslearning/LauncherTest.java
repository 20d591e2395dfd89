/*
 * Robolectric tests that drive the launcher through Phone taps on the 320x480 surface. They check
 * that rate-us and share-us start the right intents, that exit stops the music and closes only on
 * Yes, and when interstitials come. @Before builds a new Phone, so each test begins on the start
 * menu with the sound flag on.
 */
package com.telneza.kidslearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

/** Jobs 3, 4, 5 and 12: what the launcher does for the game. Taps are in pixels, y down. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	Phone phone;

	@Before
	public void start() throws Exception {
		phone = new Phone();
	}

	/**
	 * Each call takes the next recorded intent off the shadow's queue.
	 */
	Intent started() {
		return shadowOf(phone.activity).getNextStartedActivity();
	}

	@Test
	public void rateUsOpensTheStorePage() throws Exception {
		// The rate-us button; the game stays on MidScreen behind the store page.
		phone.tap(170, 230);
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.telneza.kidslearning", intent.getDataString());
		assertTrue(phone.screen() instanceof MidScreen);
	}

	@Test
	public void shareUsOpensAShareChooserWithTheLink() throws Exception {
		phone.tap(170, 290);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.telneza.kidslearning"));
	}

	@Test
	public void exitStopsTheMusicAndClosesOnlyOnYes() throws Exception {
		// The exit button stops the music as soon as the prompt opens.
		phone.tap(170, 350);
		assertFalse(Assets.backgroundMusic.isPlaying());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// No leaves the activity running, so a second tap can open a fresh prompt.
		phone.answer(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(phone.activity.isFinishing());

		phone.tap(170, 350);
		phone.answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(phone.activity.isFinishing());
	}

	@Test
	public void anInterstitialComesOnATapAfter45SecondsOfPlayAndNotAgainBefore() throws Exception {
		// Opens the category menu, then the alphabets category.
		phone.tap(170, 170);
		phone.tap(120, 170);
		// Each tap adds two 0.1 s frames, so this is about 44.4 s of play, and the next-button tap
		// shows no ad.
		phone.play(44);
		phone.tap(260, 140);
		assertEquals(Collections.emptyList(), phone.ads());
		phone.play(2);
		// At about 46.6 s the repeat-button tap brings the first interstitial.
		phone.tap(28, 140);
		assertEquals(Arrays.asList("interstitial shown"), phone.ads());
		phone.play(44);
		// The count restarts at the interstitial: about 44 s later the back tap adds nothing, and
		// 2 s more lets the sound-button tap add a second.
		phone.tap(60, 140);
		assertEquals(1, phone.ads().size());
		phone.play(2);
		phone.tap(295, 140);
		assertEquals(2, phone.ads().size());

		phone.activity.showAds(true);
		// The banner line is the third log entry, after the two interstitial lines.
		assertEquals("banner shown", phone.ads().get(2));
	}
}
