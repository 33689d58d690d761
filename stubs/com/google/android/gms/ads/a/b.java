/* Stand-in for the Google Mobile Ads SDK (no ad service here): an ad request, built by d. */
package com.google.android.gms.ads.a;

import java.util.List;

public final class b {
	final List<Object> extras;

	b(List<Object> extras) {
		this.extras = extras;
	}
}
