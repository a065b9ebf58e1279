// Stand-in for the ad SDK's ad client; it loads no ads.
package com.google.android.gms.internal.ads;

public class AdClient {
	/* The remote ad, null before a load */
	public RemoteAd remoteAd;
}
