package com.fensalix.solitaire.game;

import com.fensalix.solitaire.effect.DragListener;
import com.fensalix.solitaire.effect.DragSource;

/**
 * After the slide-in completes, the left button switches to a drag-source action.
 */
class LeftPileCallback implements DragListener {
	
	final BoardScreen owner;

	LeftPileCallback(BoardScreen boardscreen) {
		owner = boardscreen;
	}

	@Override
	public void onComplete() {
		owner.leftPile.setAction(DragSource.create());
	}

	@Override
	public void onCancel() {
		
	}
}
