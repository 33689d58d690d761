package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.GameScene2;
import com.fensalix.solitaire.game.Screen;

public class ShuffleCommand extends TouchButton {

	public ShuffleCommand(Screen screen, int id) {
		super(screen, id);
	}

	/**
	 * The screen must be a GameScene2, or the cast throws ClassCastException.
	 */
	@Override
	void onRelease() {
		((GameScene2) screen).suspendGame();
	}

}
