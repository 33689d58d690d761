/*
 * A TouchButton whose release depends on the screen's type: help on the cover, the menu overlay on
 * the pause screen.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.CoverScreen;
import com.fensalix.solitaire.game.PauseScreen;
import com.fensalix.solitaire.game.Screen;
import com.fensalix.solitaire.moregames.MoreGamesView;

public class HelpButton extends TouchButton {

	public HelpButton(Screen screen, int id) {
		super(screen, id);
	}

	@Override
	void onRelease() {
		// Only CoverScreen and PauseScreen react; on any other screen a release does nothing.
		if (screen instanceof CoverScreen) {
			// On the cover, the more-games view is hidden and deactivated before help shows.
			MoreGamesView.setVisible(false);
			MoreGamesView.setActive(false);
			((CoverScreen) screen).showHelp();
		} else if (screen instanceof PauseScreen) {
			((PauseScreen) screen).openMenuOverlay();
		}
	}

}
