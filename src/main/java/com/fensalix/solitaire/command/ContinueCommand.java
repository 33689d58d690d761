package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.Screen;

public class ContinueCommand extends TouchButton {
	public ContinueCommand(Screen view, int id) {
		super(view, id);
	}

	@Override
	void onRelease() {
		// Calls onContinue on the owning screen; no cast, so any Screen works.
		screen.onContinue();
	}
}
