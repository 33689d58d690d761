/*
 * Menu button for the medium level; MenuScreen.startMediumGame chooses between the saved game and
 * a new deal.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.MenuScreen;
import com.fensalix.solitaire.game.Screen;

public class MediumButton extends TouchButton {

	public MediumButton(Screen screen, int id) {
		super(screen, id);
	}

	/**
	 * The screen must be a MenuScreen, or the cast throws ClassCastException.
	 */
	@Override
	void onRelease() {
		((MenuScreen) screen).startMediumGame();
	}

}
