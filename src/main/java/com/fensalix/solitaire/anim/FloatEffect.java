/*
 * A looping effect that changes only the drawn y, never the sprite's own, and never ends or calls
 * a listener.
 */
package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Placeable;
import com.fensalix.solitaire.easing.Easings;
import com.rabbit.gbd.c_2;

/**
 * Draws a sprite bobbing up and down around its y, a second each way, for ever.
 */
public class FloatEffect implements Effect {
	private static final float RANGE = 8;
	private float elapsed;

	@Override
	public void update(Placeable sprite, float delta) {
		// elapsed wraps into 0 to 2, and t folds it into a rise and fall: elapsed 1.5 gives t 0.5.
		elapsed = (elapsed + delta) % 2;
		float t = elapsed < 1 ? elapsed : 2 - elapsed;
		float offset = Easings.quadInOut.ease(RANGE, t) - RANGE / 2;
		c_2.f.a(sprite.getIndex(), sprite.getX(), sprite.getY() + offset, sprite.getDepth());
	}

	@Override
	public void setListener(DragListener listener) {
	}
}
