/*
 * Hosts the libGDX game and answers its requests: the store page, a share chooser, an exit prompt,
 * banner and interstitial calls to AdStandIn, and speech through TextToSpeech. onCreate sets up
 * the ads and speech fields before initialize starts the game, so they exist before the game can
 * make a request. Requests that start an activity, show a dialog or call the ads are posted with
 * runOnUiThread. toSpeech calls the engine directly, and onDestroy shuts the engine down.
 */
package com.telneza.kidslearning;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.telneza.kidslearning.ads.AdStandIn;

import java.util.Locale;

/**
 * The launcher: hosts the game and gives it the Android services. libGDX calls the handler on its
 * render thread, so everything that shows a window is posted to the UI thread.
 */
public class AndroidLauncher extends AndroidApplication implements KidsLearning.IActivityRequestHandler {

	static final String STORE_PAGE = "market://details?id=";
	/**
	 * A web link for the shared text, since the recipient may not have the store app.
	 */
	static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

	TextToSpeech tts;
	AdStandIn ads;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ads = new AdStandIn();
		tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status)
			{
				// The language is set only once the engine reports success.
				if (status == TextToSpeech.SUCCESS) tts.setLanguage(Locale.US);
			}
		});
		initialize(new KidsLearning(this), new AndroidApplicationConfiguration());
	}

	@Override
	protected void onDestroy()
	{
		// Releases the speech engine before the activity is torn down.
		tts.shutdown();
		super.onDestroy();
	}

	@Override
	public void showRateus()
	{
		runOnUiThread(() -> startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(STORE_PAGE + getPackageName()))));
	}

	@Override
	public void showAds(boolean show)
	{
		runOnUiThread(() -> ads.showBanner(show));
	}

	@Override
	public void showInterstitialAds(boolean show)
	{
		// A false argument does nothing, because there is no call to hide an interstitial.
		if (show) runOnUiThread(() -> ads.showInterstitial());
	}

	@Override
	public void toSpeech(String string)
	{
		// QUEUE_FLUSH drops any speech still queued, so only the newest item is heard. The text
		// also serves as the utterance id.
		tts.speak(string, TextToSpeech.QUEUE_FLUSH, null, string);
	}

	@Override
	public void showShareus()
	{
		runOnUiThread(() -> {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, "Learn with Kids Learning: " + STORE_LINK + getPackageName());
			startActivity(Intent.createChooser(share, "Share us"));
		});
	}

	@Override
	public void showExit()
	{
		// Yes finishes the activity; No only dismisses the dialog.
		runOnUiThread(() -> new AlertDialog.Builder(this)
				.setMessage("Do you want to exit?")
				.setPositiveButton("Yes", (DialogInterface dialog, int which) -> finish())
				.setNegativeButton("No", (DialogInterface dialog, int which) -> dialog.dismiss())
				.show());
	}
}
