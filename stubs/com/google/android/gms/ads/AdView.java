// Stand-in for the ad SDK's banner view; it loads no ads and shows an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.RemoteAd;

public class AdView extends View {
	public final AdClient adClient = new AdClient();
	public boolean paused;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Gives the banner its remote ad. */
	public void loadAd(AdRequest request) {
		adClient.remoteAd = new RemoteAd();
	}

	/**
	 * Only sets the flag; the real banner pauses its ad processing.
	 */
	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}
}
