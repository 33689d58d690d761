/*
 * Snaps a card to its pile's base position and locks it once its move completes.
 * WastePile.fanOutCards uses it for every card after the first.
 */
package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.command.Card;

class PlaceListener implements DragListener {
	final WastePile pile;
	private final Card card;

	PlaceListener(final WastePile pile, final Card card) {
		this.pile = pile;
		this.card = card;
	}

	@Override
	public void onComplete() {
		card.setX(pile.posX);
		card.setY(pile.posY);
		card.setMovable(false);
	}

	@Override
	public void onCancel() {
	}
}
