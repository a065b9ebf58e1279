// Stand-in for the ad SDK's ad request; it loads no ads, so the test devices are not kept.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
