/*
 * When a card's move finishes, this listener locks the card in place and then passes completion on
 * to the wrapped listener. The wrapped listener is called directly, so it must be non-null;
 * cancelling does nothing.
 */
package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.command.Card;

class MoveThenCallbackListener implements DragListener {
	final WastePile pile;
	private final Card card;
	private final DragListener listener;

	MoveThenCallbackListener(final WastePile pile, final Card card,
			DragListener dragListener) {
		this.pile = pile;
		this.card = card;
		this.listener = dragListener;
		
	}

	@Override
	public void onComplete() {
		card.setMovable(false);
		listener.onComplete();
	}

	@Override
	public void onCancel() {
	}
}
