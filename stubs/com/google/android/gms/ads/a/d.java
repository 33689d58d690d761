/* Stand-in for the Google Mobile Ads SDK (no ad service here): the ad request builder. */
package com.google.android.gms.ads.a;

import java.util.ArrayList;
import java.util.List;

public final class d {
	private final List<Object> extras = new ArrayList<Object>();

	/** Adds a mediation network's extras. */
	public d a(Object networkExtras) {
		extras.add(networkExtras);
		return this;
	}

	public b a() {
		return new b(extras);
	}
}
