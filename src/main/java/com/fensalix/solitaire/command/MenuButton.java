/*
 * A touch button that sends its screen back to the menu on release and keeps the default press
 * sound.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.Screen;

public class MenuButton extends TouchButton {

	public MenuButton(Screen screen, int id) {
		super(screen, id);
	}

	@Override
	void onRelease() {
		screen.onBackToMenu();
	}

}
