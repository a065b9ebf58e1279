// Stand-in for the ad SDK's logger; it loads no ads.
package com.google.android.gms.ads.internal;

import android.util.Log;

public class AdLog {
	public static void error(String message, Throwable error) {
		Log.e("Ads", message, error);
	}
}
