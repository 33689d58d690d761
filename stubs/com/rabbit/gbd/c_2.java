/*
 * Stand-in for the 2-D game engine com.rabbit.gbd, which is not part of this project and cannot be
 * had: the engine's entry points under the names the game calls. a is the running activity, b the
 * game screen's size, c the files, e the sound and f the graphics; GameActivity sets them up.
 */
package com.rabbit.gbd;

import com.rabbit.gbd.backend.GameActivity;
import com.rabbit.gbd.graphics.Graphics;

import java.io.IOException;
import java.io.InputStream;

public class c_2 {
	public static GameActivity a;
	public static Display b;
	public static Files c;
	public static Audio e;
	public static Graphics f;

	/** The game screen: 480 x 800 game pixels, scaled to the view. */
	public static class Display {
		public int e() {
			return 480;
		}

		public int f() {
			return 800;
		}
	}

	/** Files are the app's assets. */
	public static class Files {
		public InputStream a(String path) {
			try {
				return a.getAssets().open(path.replace("//", "/"));
			} catch (IOException e) {
				throw new IllegalArgumentException("no asset " + path, e);
			}
		}
	}
}
