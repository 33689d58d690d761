/*
 * A half-second TimedEffect that eases with backOut from (x, y) toward (x + dx, y + dy) at the
 * sprite's depth, without moving the sprite.
 */
package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Placeable;
import com.fensalix.solitaire.easing.Easings;
import com.rabbit.gbd.c_2;

/**
 * Draws a sprite sliding from (x, y) by (dx, dy) over half a second; the sprite itself already
 * stands at its end point.
 */
public class MoveTween extends TimedEffect {
	private final float x, y, dx, dy;

	public MoveTween(float x, float y, float dx, float dy) {
		super(0.5f);
		this.x = x;
		this.y = y;
		this.dx = dx;
		this.dy = dy;
	}

	@Override
	public void update(Placeable sprite, float delta) {
		// After it is done, t stays at 1, so every later frame repeats the final point.
		float t = advance(delta);
		float share = Easings.backOut.ease(1, t);
		c_2.f.a(sprite.getIndex(), x + dx * share, y + dy * share, sprite.getDepth());
		end(t);
	}
}
