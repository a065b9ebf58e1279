// Stand-in for the ad SDK's banner view; it loads no ads and shows an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.b.b.a.a.e;
import c.b.b.a.e.a.ck2;
import c.b.b.a.e.a.rl2;

public class AdView extends View {
	public final rl2 b = new rl2();
	public boolean paused;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Load: gives the banner its remote ad. */
	public void a(e request) {
		b.h = new ck2();
	}

	public void b() {
		paused = true;
	}

	public void c() {
		paused = false;
	}
}
