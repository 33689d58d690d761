package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Placeable;
import com.fensalix.solitaire.easing.Easings;
import com.rabbit.gbd.c_2;

/**
 * Draws a sprite at its own y with x going from start to start + change over half a second. The
 * easing time runs from t0 towards t0 + dir: 0 to 1 slides in, 1 to 0 slides out.
 */
public class Tween implements Effect {
	private static final float DURATION = 0.5f;
	private final float start, change, t0, dir;
	private float elapsed;
	private boolean done;
	private DragListener listener;

	public Tween(float start, float change, float t0, float dir) {
		this.start = start;
		this.change = change;
		this.t0 = t0;
		this.dir = dir;
	}

	public Tween(float start, float change, float t0, float dir, DragListener listener) {
		this(start, change, t0, dir);
		this.listener = listener;
	}

	@Override
	public void update(Placeable sprite, float delta) {
		elapsed += delta;
		float t = t0 + dir * Math.min(1, elapsed / DURATION);
		float x = start + dir * (Easings.quartOut.ease(change, t) - Easings.quartOut.ease(change, t0));
		c_2.f.a(sprite.getIndex(), x, sprite.getY(), sprite.getDepth());
		if (elapsed >= DURATION && !done) {
			done = true;
			if (listener != null)
				listener.onComplete();
		}
	}

	@Override
	public void setListener(DragListener listener) {
		this.listener = listener;
	}
}
