/*
 * On a completed drag, passes whatever DragSource.getActive() returns to the owning menu screen's
 * hard button; a cancel changes nothing.
 */
package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.anim.DragSource;

class BottomPileRelease implements DragListener {

	final MenuScreen owner;

	BottomPileRelease(MenuScreen parent) {
		owner = parent;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onComplete() {
		owner.hardButton.setAction(DragSource.getActive());
	}

}
