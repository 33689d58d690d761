/*
 * Both outcomes set PlayScreen.state to 2; a cancel also installs a WaitEffect on spareZone, whose
 * ClearOverlayCallback removes it again when it completes.
 */
package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.anim.Effect;
import com.fensalix.solitaire.anim.WaitEffect;

class OverlayCallback implements DragListener {
	
	final PlayScreen owner;

	OverlayCallback(PlayScreen playScreen) {
		this.owner = playScreen;
	}

	@Override
	public void onComplete() {
		owner.state = 2;
	}

	@Override
	public void onCancel() {
		
		owner.state = 2;
		Effect effect = new WaitEffect();
		effect.setListener(new ClearOverlayCallback(this));
		owner.spareZone.setAction(effect);
	}
}
