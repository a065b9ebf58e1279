// Stand-in for the ad SDK's ad request; it loads no ads.
package c.b.b.a.a;

import java.util.HashSet;
import java.util.Set;

public class e {
	/* Test device ids */
	public final Set<String> d = new HashSet<String>();

	/** Builder: test device ids go into a.d, b() builds the request. */
	public static class a_2 {
		public final e a = new e();

		public e b() {
			e request = new e();
			request.d.addAll(a.d);
			return request;
		}
	}
}
