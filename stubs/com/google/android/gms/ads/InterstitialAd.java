// Stand-in for the Google Mobile Ads SDK's InterstitialAd (the SDK is not served here): loadAd marks
// it loaded at once; show() has nothing to show and reports the ad closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		adListener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Displays nothing and reports closed at once; the SDK shows a full-screen ad first.
	 */
	public void show() {
		loaded = false;
		adListener.onAdClosed();
	}
}
