package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Card;
import com.fensalix.solitaire.command.Placeable;
import com.fensalix.solitaire.easing.Easings;
import com.rabbit.gbd.c_2;

/**
 * Moves a card view, and with it the cards hanging from it, from (x, y) by (dx, dy). Once there,
 * the card is drawn where it stands.
 */
public class MoveEffect implements Effect {
	private static final float DURATION = 0.2f;
	private float x, y;
	private final float dx, dy;
	private boolean fromCard;
	private float elapsed;
	private boolean done;
	private DragListener listener;

	public MoveEffect(float x, float y, float dx, float dy) {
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
		Card card = (Card) sprite;
		boolean ended = false;
		if (!done) {
			if (fromCard) {
				x = card.getX();
				y = card.getY();
				fromCard = false;
			}
			elapsed += delta;
			float t = Math.min(1, elapsed / DURATION);
			float share = Easings.quadOut.ease(1, t);
			card.setX(x + dx * share);
			card.setY(y + dy * share);
			ended = done = t == 1;
		}
		c_2.f.a(card.getIndex(), card.getX(), card.getY(), card.getDepth());
		if (ended && listener != null)
			listener.onComplete();
	}

	@Override
	public void setListener(DragListener listener) {
		this.listener = listener;
	}
}
