package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.GameScene;
import com.fensalix.solitaire.game.Screen;

public class ExitCommand extends TouchButton {

	public ExitCommand(Screen screen, int id) {
		super(screen, id);
	}

	/**
	 * The screen must be a GameScene, or the cast throws ClassCastException.
	 */
	@Override
	void onRelease() {
		((GameScene) screen).startMediumGame();
	}

}
