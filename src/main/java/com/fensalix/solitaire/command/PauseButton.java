/*
 * Play-screen button whose release suspends the running game through PlayScreen.suspendGame.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.PlayScreen;
import com.fensalix.solitaire.game.Screen;

public class PauseButton extends TouchButton {

	public PauseButton(Screen screen, int id) {
		super(screen, id);
	}

	/**
	 * The screen must be a PlayScreen, or the cast throws ClassCastException.
	 */
	@Override
	void onRelease() {
		((PlayScreen) screen).suspendGame();
	}

}
