package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Placeable;
import com.fensalix.solitaire.easing.Easings;
import com.rabbit.gbd.c_2;

/**
 * Draws a sprite sliding from (x, y) by (dx, dy) over half a second; the sprite itself already
 * stands at its end point.
 */
public class MoveTween implements Effect {
	private static final float DURATION = 0.5f;
	private final float x, y, dx, dy;
	private float elapsed;
	private boolean done;
	private DragListener listener;

	public MoveTween(float x, float y, float dx, float dy) {
		this.x = x;
		this.y = y;
		this.dx = dx;
		this.dy = dy;
	}

	@Override
	public void update(Placeable sprite, float delta) {
		elapsed += delta;
		float t = Math.min(1, elapsed / DURATION);
		float share = Easings.backOut.ease(1, t);
		c_2.f.a(sprite.getIndex(), x + dx * share, y + dy * share, sprite.getDepth());
		if (t == 1 && !done) {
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
