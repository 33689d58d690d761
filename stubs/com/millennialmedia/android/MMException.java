/* Stand-in for the Millennial Media SDK (no ad service here): a failed request and its code. */
package com.millennialmedia.android;

public class MMException extends Exception {
	private final int code;

	public MMException(int code) {
		super("ad request failed: " + code);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
