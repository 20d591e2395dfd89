package com.telneza.kidslearning.ads;

import android.util.Log;

/**
 * Stand-in for an ad SDK, which no served package gives. It shows no ads: a banner shown or
 * hidden and an interstitial shown are each one log line under the tag "Ads".
 */
public class AdStandIn {
	public static final String TAG = "Ads";

	public void showBanner(boolean show)
	{
		Log.i(TAG, show ? "banner shown" : "banner hidden");
	}

	public void showInterstitial()
	{
		Log.i(TAG, "interstitial shown");
	}
}
