/*
 * Assigns the active drag source as the action of the pause screen's second menu button when a
 * drag completes.
 */
package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.anim.DragSource;

class MenuButtonTwoRelease implements DragListener {

	final PauseScreen owner;

	MenuButtonTwoRelease(PauseScreen parent) {
		owner = parent;
	}

	/**
	 * Left empty on purpose, so a cancelled drag never touches the button.
	 */
	@Override
	public void onCancel() {
	}

	@Override
	public void onComplete() {
		owner.menuButtonTwo.setAction(DragSource.getActive());
	}

}
