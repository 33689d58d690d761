package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.GameScene2;
import com.fensalix.solitaire.game.Screen;

public class CloseCommand extends TouchButton {

	public CloseCommand(Screen screen, int id) {
		super(screen, id);
	}

	@Override
	void onPress() {
	}

	/**
	 * The screen must be a GameScene2; press does nothing, only release acts.
	 */
	@Override
	void onRelease() {
		((GameScene2) screen).exitToMenu();
	}

}
