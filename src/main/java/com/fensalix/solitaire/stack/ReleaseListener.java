/*
 * Marks a card immovable when its move completes, without repositioning it. WastePile.removeCards
 * gives it to every card but the first.
 */
package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.command.Card;

class ReleaseListener implements DragListener {
	final WastePile pile;
	private final Card card;

	ReleaseListener(final WastePile pile, final Card card) {
		this.pile = pile;
		this.card = card;
	}

	@Override
	public void onComplete() {
		card.setMovable(false);
	}

	@Override
	public void onCancel() {
	}
}
