package com.telneza.kidslearning;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneza.kidslearning.ads.AdStandIn;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the phone, which Robolectric gives only in part: it starts the launcher as Android
 * does, then plays the GL thread's part, calling libGDX's surface and frame callbacks itself, and
 * taps the game's view. Each frame is 0.1 s of play. The batch keeps the names of the regions that
 * the last frame drew, which is what a person sees.
 */
public class Phone {
	public static final String[] CATEGORIES = {"alphabets", "numbers", "colors", "fruits", "objects",
			"months", "weekdays"};
	static final long FRAME_NANOS = 100000000L;

	public final AndroidLauncher activity;
	public final KidsLearning game;
	public final Shown shown;
	final AndroidGraphics graphics;
	final GL10 gl;
	final Field lastFrameTime;
	int spokenSeen, adsSeen;
	AlertDialog dialogSeen;

	public Phone() throws Exception {
		// A new process: the sound flag is as the class starts it.
		Settings.soundEnabled = true;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		game = (KidsLearning) activity.getApplicationListener();
		gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
		lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
		lastFrameTime.setAccessible(true);
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, 320, 480);
		game.batcher = shown = new Shown();
		frames(1);
	}

	public void frames(int count) throws IllegalAccessException {
		for (int i = 0; i < count; i++) {
			shown.names.clear();
			shown.board = null;
			lastFrameTime.setLong(graphics, System.nanoTime() - FRAME_NANOS);
			graphics.onDrawFrame(gl);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public void play(float seconds) throws IllegalAccessException {
		frames(Math.round(seconds * 1e9f / FRAME_NANOS));
	}

	/** A tap at pixel (x, y) of the 320x480 surface, y down. */
	public void tap(int x, int y) throws IllegalAccessException {
		View view = graphics.getView();
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		frames(1);
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
		frames(1);
	}

	/** Presses a button of the dialog shown last, e.g. AlertDialog.BUTTON_POSITIVE. */
	public void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public Screen screen() {
		return game.getScreen();
	}

	public List<String> spoken() {
		return shadowOf(activity.tts).getSpokenTextList();
	}

	public List<String> ads() {
		List<String> ads = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdStandIn.TAG)) ads.add(item.msg);
		return ads;
	}

	/** What a person sees and hears now, and what happened since the last report. */
	public String report() {
		StringBuilder out = new StringBuilder("screen: " + screen().getClass().getSimpleName());
		if (screen() instanceof GameScreen) {
			out.append(", category: " + CATEGORIES[game.type - 1] + ", board: " + shown.board);
		}
		out.append(", sound: " + (Settings.soundEnabled ? "on" : "off"));
		out.append(", music: " + (Assets.backgroundMusic.isPlaying() ? "playing" : "stopped"));
		out.append("\nshows: " + String.join(", ", shown.names));
		List<String> spoken = spoken();
		for (; spokenSeen < spoken.size(); spokenSeen++) out.append("\nspoken: " + spoken.get(spokenSeen));
		List<String> ads = ads();
		for (; adsSeen < ads.size(); adsSeen++) out.append("\nads: " + ads.get(adsSeen));
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
			out.append("\nintent: " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : ""));
			Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
			if (inner != null) {
				out.append(" of " + inner.getAction() + " " + inner.getType() + " \""
						+ inner.getStringExtra(Intent.EXTRA_TEXT) + "\"");
			}
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog != dialogSeen && dialog.isShowing()) {
			dialogSeen = dialog;
			out.append("\ndialog: " + shadowOf(dialog).getMessage() + " [yes / no]");
		}
		if (activity.isFinishing()) out.append("\nactivity: finished");
		return out.toString();
	}

	/** The game's batch, keeping the names of the regions drawn; the board item is the one drawn rotated. */
	public static class Shown extends SpriteBatch {
		public final List<String> names = new ArrayList<>();
		public String board;

		@Override
		public void draw(TextureRegion region, float x, float y, float width, float height) {
			names.add(((AtlasRegion) region).name);
			super.draw(region, x, y, width, height);
		}

		@Override
		public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
				float height, float scaleX, float scaleY, float rotation) {
			board = ((AtlasRegion) region).name;
			names.add(board);
			super.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
		}
	}
}
