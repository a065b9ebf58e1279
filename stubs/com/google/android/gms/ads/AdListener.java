// Stand-in for the ad SDK's ad listener; it loads no ads.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdClosed() {
	}

	public void onAdClicked() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
