// Stand-in for the ad SDK's ad client; it loads no ads.
package c.b.b.a.e.a;

public class rl2 {
	/* The remote ad, null before a load */
	public ck2 h;
}
