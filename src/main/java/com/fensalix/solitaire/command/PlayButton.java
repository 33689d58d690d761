/*
 * Cover-screen button that leads on to the difficulty menu through CoverScreen.goToMenu.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.CoverScreen;
import com.fensalix.solitaire.game.Screen;
import com.fensalix.solitaire.moregames.MoreGamesView;

public class PlayButton extends TouchButton {

	public PlayButton(Screen screen, int id) {
		super(screen, id);
	}

	@Override
	void onRelease() {
		// Hide and deactivate the more-games view before leaving; the screen must be a
		// CoverScreen.
		MoreGamesView.setVisible(false);
		MoreGamesView.setActive(false);
		((CoverScreen) screen).goToMenu();
	}

}
