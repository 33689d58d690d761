/* Stand-in for the Google Mobile Ads SDK (no ad service here): banner sizes in dp, a() height, b() width. */
package com.google.android.gms.ads;

public final class AdSize {
	/** The phone banner. */
	public static final AdSize a = new AdSize(320, 50);
	/** The tablet leaderboard. */
	public static final AdSize b = new AdSize(728, 90);
	private final int width, height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int a() {
		return height;
	}

	public int b() {
		return width;
	}
}
