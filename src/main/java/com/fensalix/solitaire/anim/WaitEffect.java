package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Placeable;
import com.fensalix.solitaire.easing.Easings;
import com.rabbit.gbd.c_2;

/**
 * Shows a sprite for a second and a half, fading at the end, then reports that it is done.
 */
public class WaitEffect implements Effect {
	private static final float DURATION = 1.5f;
	private float elapsed;
	private boolean done;
	private DragListener listener;

	@Override
	public void update(Placeable sprite, float delta) {
		if (done)
			return;
		elapsed += delta;
		float t = Math.min(1, elapsed / DURATION);
		float alpha = 1 - Easings.quartIn.ease(1, t);
		c_2.f.a(sprite.getIndex(), sprite.getX(), sprite.getY(), sprite.getDepth(),
				1, 1, 1, alpha, 1, 1, 0, false, false);
		if (t == 1) {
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
