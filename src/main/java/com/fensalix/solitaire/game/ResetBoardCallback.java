/*
 * On completion, puts the effect returned by DragSource.getActive() on PlayScreen.centerZone, sets
 * state to 10 and resets elapsedSeconds to 0; a cancel changes nothing.
 */
package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragSource;
import com.fensalix.solitaire.anim.DragListener;

class ResetBoardCallback implements DragListener {
	final PlayScreen owner;

	ResetBoardCallback(PlayScreen playScreen) {
		owner = playScreen;
	}

	@Override
	public void onComplete() {
		
		owner.centerZone.setAction(DragSource.getActive());
		owner.state = 10;
		owner.elapsedSeconds = 0;
	}

	@Override
	public void onCancel() {
		
	}
}
