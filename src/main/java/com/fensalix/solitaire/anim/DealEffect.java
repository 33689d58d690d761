/*
 * A 0.1-second TimedEffect that eases a card with quadOut from the fixed stock point toward (x,
 * y), then keeps it at the card's own position and depth.
 */
package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Placeable;
import com.fensalix.solitaire.easing.Easings;
import com.rabbit.gbd.c_2;

/**
 * Draws a card flying from the stock to (x, y), where the card already stands; then it is drawn
 * where it stands.
 */
public class DealEffect extends TimedEffect {
	// the stock's place on the play screen (PlayScreen creates the stock there)
	private static final float STOCK_X = 431, STOCK_Y = 179.5f;
	private final float x, y;

	public DealEffect(float x, float y) {
		super(0.1f);
		this.x = x;
		this.y = y;
	}

	@Override
	public void update(Placeable sprite, float delta) {
		if (isDone()) {
			c_2.f.a(sprite.getIndex(), sprite.getX(), sprite.getY(), sprite.getDepth());
			return;
		}
		float t = advance(delta);
		float share = Easings.quadOut.ease(1, t);
		// Share 0 is the stock point and share 1 is (x, y); while flying, the depth is fixed at 2
		// instead of the card's own.
		c_2.f.a(sprite.getIndex(), STOCK_X + (x - STOCK_X) * share, STOCK_Y + (y - STOCK_Y) * share, 2);
		end(t);
	}
}
