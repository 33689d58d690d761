/* Stand-in for the engine's Core: app is the running activity, as c_2.a. */
package com.rabbit.gbd;

import com.rabbit.gbd.backend.GameActivity;

public class Core {
	public static GameActivity app;
}
