package com.fensalix.solitaire.game;

import com.fensalix.solitaire.effect.DragListener;
import com.fensalix.solitaire.effect.DragSource;

/**
 * After the slide-in completes, the bottom button switches to a drag-source action.
 */
class BottomPileCallback implements DragListener {
	
	final BoardScreen owner;

	BottomPileCallback(BoardScreen boardscreen) {
		owner = boardscreen;
	}

	@Override
	public void onComplete() {
		owner.bottomPile.setAction(DragSource.create());
	}

	@Override
	public void onCancel() {
		
	}
}
