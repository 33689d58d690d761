/*
 * On completion, passes the effect returned by DragSource.getActive() to the owning
 * CompleteScreen's nextGameButton through setAction; a cancel changes nothing.
 */
package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.anim.DragSource;

class LeftPileCallback implements DragListener {
	
	final CompleteScreen owner;

	LeftPileCallback(CompleteScreen boardscreen) {
		owner = boardscreen;
	}

	@Override
	public void onComplete() {
		owner.nextGameButton.setAction(DragSource.getActive());
	}

	@Override
	public void onCancel() {
		
	}
}
