/*
 * Listener for the WaitEffect that OverlayCallback.onCancel installs: on completion it clears
 * PlayScreen.spareZone's action by setting it to null; cancel is ignored.
 */
package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;

class ClearOverlayCallback implements DragListener {
	
	final OverlayCallback owner;

	ClearOverlayCallback(OverlayCallback overlaycallback) {
		owner = overlaycallback;
	}

	@Override
	public void onComplete() {
		owner.owner.spareZone.setAction(null);
	}

	@Override
	public void onCancel() {

	}
}
