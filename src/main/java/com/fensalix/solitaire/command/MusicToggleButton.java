/*
 * Button that flips music on and off, keeping its image id and the saved setting in step through
 * AudioSettings.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.AudioSettings;
import com.fensalix.solitaire.game.CoverScreen;
import com.fensalix.solitaire.game.Screen;
import com.fensalix.solitaire.moregames.MoreGamesView;

public class MusicToggleButton extends TouchButton {

	public MusicToggleButton(Screen screen, int id) {
		super(screen, id);
	}

	@Override
	void onRelease() {
		if (screen instanceof CoverScreen) {
			// Only the cover screen hides and deactivates the more-games view first.
			MoreGamesView.setVisible(false);
			MoreGamesView.setActive(false);
		}
		// flip between the two states of the button
		buttonId = buttonId == 85 ? 89 : 85;
		// The toggle is on exactly when buttonId is 85; a starting id other than 85 or 89 becomes 85.
		AudioSettings.setMusicOn(buttonId == 85);
	}

}
