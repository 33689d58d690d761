/*
 * Hands the currently active drag source to the pause screen's third menu pile once a drag
 * completes.
 */
package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.anim.DragSource;

class MenuThirdRelease implements DragListener {

	final PauseScreen owner;

	MenuThirdRelease(PauseScreen parent) {
		owner = parent;
	}

	@Override
	public void onCancel() {
	}

	/**
	 * The source is read at completion time, not when this listener is built.
	 */
	@Override
	public void onComplete() {
		owner.menuThirdPile.setAction(DragSource.getActive());
	}

}
