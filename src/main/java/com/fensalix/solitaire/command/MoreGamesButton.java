/*
 * Cover-screen button whose release hands over to CoverScreen.openMoreGames.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.CoverScreen;
import com.fensalix.solitaire.game.Screen;
import com.fensalix.solitaire.moregames.MoreGamesView;

public class MoreGamesButton extends TouchButton {

	public MoreGamesButton(Screen screen, int id) {
		super(screen, id);
	}

	@Override
	void onRelease() {
		// Hide and deactivate the more-games view before settings open; the screen must be a
		// CoverScreen.
		MoreGamesView.setVisible(false);
		// setVisible and setActive are separate switches, so both are turned off.
		MoreGamesView.setActive(false);
		((CoverScreen) screen).openMoreGames();
	}

}
