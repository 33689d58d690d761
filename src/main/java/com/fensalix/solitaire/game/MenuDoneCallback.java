/*
 * Moves the pause screen to state 2 once a drag completes; a cancelled drag leaves the state
 * unchanged.
 */
package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;

class MenuDoneCallback implements DragListener {

	final PauseScreen owner;

	MenuDoneCallback(PauseScreen owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onComplete() {
		owner.state = 2;
	}

}
