package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Placeable;
import com.fensalix.solitaire.easing.Easings;
import com.rabbit.gbd.c_2;

/**
 * Draws a card flying from the stock to (x, y), where the card already stands; then it is drawn
 * where it stands.
 */
public class DealEffect implements Effect {
	private static final float DURATION = 0.1f;
	// the stock's place on the play screen (GameScene2 creates the stock there)
	private static final float STOCK_X = 431, STOCK_Y = 179.5f;
	private final float x, y;
	private float elapsed;
	private boolean done;
	private DragListener listener;

	public DealEffect(float x, float y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void update(Placeable sprite, float delta) {
		if (done) {
			c_2.f.a(sprite.getIndex(), sprite.getX(), sprite.getY(), sprite.getDepth());
			return;
		}
		elapsed += delta;
		float t = Math.min(1, elapsed / DURATION);
		float share = Easings.quadOut.ease(1, t);
		c_2.f.a(sprite.getIndex(), STOCK_X + (x - STOCK_X) * share, STOCK_Y + (y - STOCK_Y) * share, 2);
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
