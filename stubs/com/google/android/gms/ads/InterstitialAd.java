// Stand-in for the ad SDK's interstitial ad; it loads no ads, so isLoaded() is false unless a test
// sets loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public boolean loaded;
	public AdListener listener;

	public InterstitialAd(Context context) {
	}

	/**
	 * Ignores the id, which the real SDK keeps for loading.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Shows nothing; the ad is reported closed at once. */
	public void show() {
		loaded = false;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
