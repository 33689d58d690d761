/* Stand-in for the engine's Engine: other names of c_2.f and c_2.e (see c_2). */
package com.rabbit.gbd;

import com.rabbit.gbd.graphics.Graphics;

public class Engine {
	public static Graphics graphics;
	public static Graphics sprites;
	public static Graphics renderer;
	public static Audio audio;
	public static Audio sounds;
}
