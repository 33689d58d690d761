/*
 * On completion, passes the effect returned by DragSource.getActive() to the owning
 * CompleteScreen's replayButton through setAction; a cancel changes nothing.
 */
package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.anim.DragSource;

class RightPileCallback implements DragListener {
	
	final CompleteScreen owner;

	RightPileCallback(CompleteScreen boardscreen) {
		
		owner = boardscreen;
	}

	@Override
	public void onComplete() {
		owner.replayButton.setAction(DragSource.getActive());
	}

	@Override
	public void onCancel() {
		
	}
}
