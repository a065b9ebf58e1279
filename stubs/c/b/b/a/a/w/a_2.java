// Stand-in for the ad SDK's logger; it loads no ads.
package c.b.b.a.a.w;

import android.util.Log;

public class a_2 {
	public static void o2(String message, Throwable error) {
		Log.e("Ads", message, error);
	}
}
