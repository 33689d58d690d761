package com.fensalix.solitaire.game;

import com.fensalix.solitaire.effect.DragListener;
import com.fensalix.solitaire.effect.DragSource;

/**
 * After the slide-in completes, the right button switches to a drag-source action.
 */
class RightPileCallback implements DragListener {
	
	final BoardScreen owner;

	RightPileCallback(BoardScreen boardscreen) {
		
		owner = boardscreen;
	}

	@Override
	public void onComplete() {
		owner.rightPile.setAction(DragSource.create());
	}

	@Override
	public void onCancel() {
		
	}
}
