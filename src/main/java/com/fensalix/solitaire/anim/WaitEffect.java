/*
 * A one-shot fade: once it is done, update returns at once and passes nothing to c_2.f.a.
 */
package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Placeable;
import com.fensalix.solitaire.easing.Easings;
import com.rabbit.gbd.c_2;

/**
 * Shows a sprite for a second and a half, fading at the end, then reports that it is done.
 */
public class WaitEffect extends TimedEffect {

	public WaitEffect() {
		super(1.5f);
	}

	@Override
	public void update(Placeable sprite, float delta) {
		// Unlike DealEffect and MoveEffect, there is no resting call after the end.
		if (isDone())
			return;
		float t = advance(delta);
		float alpha = 1 - Easings.quartIn.ease(1, t);
		c_2.f.a(sprite.getIndex(), sprite.getX(), sprite.getY(), sprite.getDepth(),
				1, 1, 1, alpha, 1, 1, 0, false, false);
		end(t);
	}
}
