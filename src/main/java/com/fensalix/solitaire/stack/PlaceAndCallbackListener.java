/*
 * When a card's move completes, this listener snaps the card to the pile's base position and locks
 * it. It then notifies the wrapped listener, but only if one was given; cancelling does nothing.
 */
package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.command.Card;

class PlaceAndCallbackListener implements DragListener {
	final WastePile pile;
	private final Card card;
	private final DragListener listener;

	PlaceAndCallbackListener(final WastePile pile, final Card card,
			DragListener dragListener) {
		this.pile = pile;
		this.card = card;
		this.listener = dragListener;
	}

	@Override
	public void onComplete() {
		card.setX(pile.posX);
		card.setY(pile.posY);
		card.setMovable(false);
		if (listener != null)
			listener.onComplete();
	}

	@Override
	public void onCancel() {
	}
}
