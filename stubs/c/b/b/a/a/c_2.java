// Stand-in for the ad SDK's ad listener; it loads no ads.
package c.b.b.a.a;

public class c_2 {
	/** The ad was closed. */
	public void d() {
	}

	public void C() {
	}

	/** The ad failed to load. */
	public void h(int errorCode) {
	}
}
