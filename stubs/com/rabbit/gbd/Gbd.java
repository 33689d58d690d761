/* Stand-in for the engine's Gbd: other names of c_2.f and c_2.e (see c_2). */
package com.rabbit.gbd;

import com.rabbit.gbd.graphics.Graphics;

public class Gbd {
	public static Graphics graphics;
	public static Audio audio;
}
