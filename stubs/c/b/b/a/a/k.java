// Stand-in for the ad SDK's interstitial ad; it loads no ads, so a() is false unless a test sets
// loaded.
package c.b.b.a.a;

import android.content.Context;

public class k {
	public boolean loaded;
	public c_2 listener;

	public k(Context context) {
	}

	public void d(String unitId) {
	}

	public void b(e request) {
	}

	public void c(c_2 listener) {
		this.listener = listener;
	}

	public boolean a() {
		return loaded;
	}

	/** Shows nothing; the ad is reported closed at once. */
	public void f() {
		loaded = false;
		if (listener != null) {
			listener.d();
		}
	}
}
