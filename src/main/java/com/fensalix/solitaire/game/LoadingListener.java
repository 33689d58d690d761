/*
 * Passed to ScreenManager.loadAssets; completion sets LoadingScreen.phase to 2, which starts the
 * three-second wait. A cancel changes nothing.
 */
package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;

class LoadingListener implements DragListener {
	
	final LoadingScreen owner;

	LoadingListener(LoadingScreen loadingscreen) {
		
		this.owner = loadingscreen;
	}

	@Override
	public void onComplete() {
		
		owner.phase = 2;
	}

	@Override
	public void onCancel() {
		
	}
}
