/*
 * getActive hands out one shared, stateless instance, and buttons are switched back to it after
 * their slide-in.
 */
package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Placeable;
import com.fensalix.solitaire.command.TouchButton;
import com.rabbit.gbd.c_2;

/**
 * The effect of a sprite at rest: it is drawn where it stands, and a pressed button gets its
 * pressed image drawn over it. It never ends, so one instance serves every sprite.
 */
public class DragSource implements Effect {
	private static final DragSource active = new DragSource();

	public static Effect getActive() {
		return active;
	}

	@Override
	public void update(Placeable sprite, float delta) {
		c_2.f.a(sprite.getIndex(), sprite.getX(), sprite.getY(), sprite.getDepth());
		// A pressed TouchButton gets a second image, indexed by its pointer id, at the same
		// position and depth.
		if (sprite instanceof TouchButton && ((TouchButton) sprite).isPressed()) {
			c_2.f.a(((TouchButton) sprite).getPointerId(), sprite.getX(), sprite.getY(), sprite.getDepth());
		}
	}

	/**
	 * With no end to report, the listener is dropped.
	 */
	@Override
	public void setListener(DragListener listener) {
	}
}
