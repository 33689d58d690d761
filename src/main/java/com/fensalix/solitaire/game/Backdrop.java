/*
 * Two static helpers drive screen fades through c_2.f: fadeOut requests FadeOutToBlack, and
 * showBackground loads a texture, requests FadeInFromBlack and passes the texture to c_2.f.
 */
package com.fensalix.solitaire.game;

import com.rabbit.gbd.c_2;

public class Backdrop {

	public static void fadeOut() {
			
		c_2.f.a(
			com.rabbit.gbd.graphics.a.c.FadeOutToBlack,
			0, 0.5F);
	}

	public static void showBackground(String bgImage) {

		com.rabbit.gbd.graphics.c_2 texture = new com.rabbit.gbd.graphics.c_2(
			c_2.c.a((new StringBuilder()).append(
				"bg//").append(bgImage).toString()));
		c_2.f.a(
			com.rabbit.gbd.graphics.a.c.FadeInFromBlack,
			0, 0.5F);
		c_2.f.a(0, texture, 0, 0);
		c_2.f.a(0, true);
		texture.j();
	}
}
