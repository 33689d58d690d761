/*
 * When a stock draw completes, sets the status bar counters to (1, 0) and the screen state to 2.
 */
package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.anim.DragListener;

class WasteDrawListener implements DragListener {
	final WastePile pile;

	WasteDrawListener(final WastePile pile) {
		this.pile = pile;
		
	}

	@Override
	public void onComplete() {
		pile.view.getStatusBar().setCounters(1, 0);
		pile.view.setState(2);
	}

	@Override
	public void onCancel() {
	}
}
