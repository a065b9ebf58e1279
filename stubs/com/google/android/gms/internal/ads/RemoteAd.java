// Stand-in for the ad SDK's remote ad; it loads no ads.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class RemoteAd {
	public boolean destroyed;

	public void destroy() throws RemoteException {
		destroyed = true;
	}
}
