package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.Screen;

public class PauseCommand extends TouchButton {

	public PauseCommand(Screen view, int id) {
		super(view, id);
	}

	@Override
	void onRelease() {
		// Calls onReplay on the owning screen; no cast, so any Screen works.
		screen.onReplay();
	}

}
