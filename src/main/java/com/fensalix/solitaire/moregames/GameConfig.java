/*
 * Keeps the promotion server's base address and the app context in static fields and fetches the
 * house ad from that server. Both serverUrl and context must be set before loadHomeAdInfo runs,
 * because the request is built from the two of them.
 */
package com.fensalix.solitaire.moregames;

import android.content.Context;

import java.io.IOException;

/**
 * Settings of the promotion server. serverUrl comes from the app's settings asset.
 */
public class GameConfig {
	public static String serverUrl;
	public static Context context;
	public static boolean isAmazon = false;

	/**
	 * Fetches the house ad from the server; throws when there is none.
	 */
	public static HomeAdInfo loadHomeAdInfo() throws IOException {
		// The request names the app by its package name. A null reply becomes an IOException, so
		// callers get either an ad or an exception, never null.
		HomeAdInfo info = (HomeAdInfo) HttpUtil.fetchObject(serverUrl + "/w/HomeAd?pd=" + context.getPackageName());
		if (info == null) {
			throw new IOException("no house ad at " + serverUrl);
		}
		return info;
	}
}
