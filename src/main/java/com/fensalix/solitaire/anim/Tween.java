/*
 * A half-second TimedEffect that moves only x and reads a window of the quartOut curve, so one
 * class can slide in or out.
 */
package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Placeable;
import com.fensalix.solitaire.easing.Easings;
import com.rabbit.gbd.c_2;

/**
 * Draws a sprite at its own y with x going from start to start + change over half a second. The
 * easing time runs from t0 towards t0 + dir: 0 to 1 slides in, 1 to 0 slides out.
 */
public class Tween extends TimedEffect {
	private final float start, change, t0, dir;

	public Tween(float start, float change, float t0, float dir) {
		super(0.5f);
		this.start = start;
		this.change = change;
		this.t0 = t0;
		this.dir = dir;
	}

	public Tween(float start, float change, float t0, float dir, DragListener listener) {
		this(start, change, t0, dir);
		setListener(listener);
	}

	@Override
	public void update(Placeable sprite, float delta) {
		float t = advance(delta);
		float time = t0 + dir * t;
		// Subtracting the ease at t0 puts x at start when t is 0, whichever way dir runs.
		float x = start + dir * (Easings.quartOut.ease(change, time) - Easings.quartOut.ease(change, t0));
		c_2.f.a(sprite.getIndex(), x, sprite.getY(), sprite.getDepth());
		end(t);
	}
}
