// Stand-in for the ad SDK's remote ad; it loads no ads.
package c.b.b.a.e.a;

import android.os.RemoteException;

public class ck2 {
	public boolean destroyed;

	public void destroy() throws RemoteException {
		destroyed = true;
	}
}
