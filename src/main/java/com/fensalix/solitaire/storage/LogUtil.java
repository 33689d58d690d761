/*
 * Writes debug and error messages to the platform log under one tag, and appends text lines to a
 * file through FileStore. Each report call writes its text as UTF-8 followed by a newline. A
 * failed write goes to the error log instead of being thrown, so callers of report never see an
 * IOException.
 */
package com.fensalix.solitaire.storage;

import android.content.Context;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Logging for the game. Reports are appended to a file of the app, "report.log".
 */
public class LogUtil {

	private static final String TAG = "Solitaire";

	public static void log(String message) {
		Log.d(TAG, message);
	}

	public static void logException(Exception e) {
		Log.e(TAG, describe(e));
	}

	/**
	 * The exception's stack trace as text.
	 */
	public static String describe(Exception e) {
		StringWriter text = new StringWriter();
		// Printing into a PrintWriter over a StringWriter captures the whole trace, causes
		// included, as one string.
		e.printStackTrace(new PrintWriter(text));
		return text.toString();
	}

	public static void report(String text) {
		try {
			// MODE_APPEND keeps earlier reports, so the file grows with every call.
			DataOutputStream output = new FileStore().openOutput("report.log", Context.MODE_APPEND);
			output.write((text + "\n").getBytes("UTF-8"));
			output.close();
		} catch (IOException e) {
			logException(e);
		}
	}
}
