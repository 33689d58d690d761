/*
 * Given to the help panel by CoverScreen.showHelp; completion sets phase back to 2 so the cover
 * buttons receive touches again.
 */
package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;

class CoverListener implements DragListener {
	
	final CoverScreen owner;

	CoverListener(CoverScreen coverscreen) {
		
		this.owner = coverscreen;
	}

	@Override
	public void onComplete() {
		
		owner.phase = 2;
	}

	@Override
	public void onCancel() {
		
	}
}
