/*
 * On completion, passes the effect returned by DragSource.getActive() to the owning
 * CompleteScreen's menuButton through setAction; a cancel changes nothing.
 */
package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.anim.DragSource;

class BottomPileCallback implements DragListener {
	
	final CompleteScreen owner;

	BottomPileCallback(CompleteScreen boardscreen) {
		owner = boardscreen;
	}

	@Override
	public void onComplete() {
		owner.menuButton.setAction(DragSource.getActive());
	}

	@Override
	public void onCancel() {
		
	}
}
