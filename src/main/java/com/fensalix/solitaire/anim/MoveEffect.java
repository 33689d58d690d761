/*
 * A 0.2-second TimedEffect that moves the Card itself through setX and setY. The other effects
 * only change where a sprite is shown.
 */
package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Card;
import com.fensalix.solitaire.command.Placeable;
import com.fensalix.solitaire.easing.Easings;
import com.rabbit.gbd.c_2;

/**
 * Moves a card view, and with it the cards hanging from it, from (x, y) by (dx, dy). Once there,
 * the card is drawn where it stands.
 */
public class MoveEffect extends TimedEffect {
	private float x, y;
	private final float dx, dy;
	private boolean fromCard;

	public MoveEffect(float x, float y, float dx, float dy) {
		super(0.2f);
		this.x = x;
		this.y = y;
		this.dx = dx;
		this.dy = dy;
	}

	/**
	 * A move along x from wherever the card stands when the move starts.
	 */
	public MoveEffect(float dx) {
		this(0, 0, dx, 0);
		fromCard = true;
	}

	@Override
	public void update(Placeable sprite, float delta) {
		// The sprite must be a Card, or the cast throws ClassCastException.
		Card card = (Card) sprite;
		// A finished effect passes 1 to end, which then does nothing.
		float t = 1;
		if (!isDone()) {
			if (fromCard) {
				x = card.getX();
				y = card.getY();
				// Cleared after the first read, so later frames keep that start point.
				fromCard = false;
			}
			t = advance(delta);
			float share = Easings.quadOut.ease(1, t);
			card.setX(x + dx * share);
			card.setY(y + dy * share);
		}
		c_2.f.a(card.getIndex(), card.getX(), card.getY(), card.getDepth());
		end(t);
	}
}
