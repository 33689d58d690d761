/* Stand-in for the Millennial Media SDK (no ad service here): an ad. */
package com.millennialmedia.android;

public interface MMAd {
}
