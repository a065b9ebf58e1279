// Stand-in for the ad SDK's ad request; it loads no ads.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
	public final Set<String> testDevices = new HashSet<String>();

	public static class Builder {
		private final Set<String> testDevices = new HashSet<String>();

		public Builder addTestDevice(String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		public AdRequest build() {
			AdRequest request = new AdRequest();
			request.testDevices.addAll(testDevices);
			return request;
		}
	}
}
