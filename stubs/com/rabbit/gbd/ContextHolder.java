/* Stand-in for the engine's ContextHolder: context is the running activity, as c_2.a. */
package com.rabbit.gbd;

import android.content.Context;

public class ContextHolder {
	public static Context context;
}
