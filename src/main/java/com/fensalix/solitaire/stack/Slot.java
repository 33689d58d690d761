/*
 * One position in the waste fan: fixed coordinates plus at most one card view.
 */
package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.command.Card;

public class Slot {
	private float x;
	private float y;
	private Card card;
	private int index;

	public Slot(int i, float ii, float jj) {
		x = ii;
		y = jj;
		index = i;
	}

	public Card getCard() {
		return card;
	}

	/**
	 * Assigning a card also marks it movable, which keeps WastePile.drawCards updating it. A null
	 * argument would throw; use clear to empty the slot.
	 */
	public void setCard(Card card) {
		this.card = card;
		card.setMovable(true);
	}

	public void clear() {
		this.card = null;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public boolean isEmpty() {
		return card == null;
	}

}
