/*
 * A TouchButton that starts another game; the call it makes depends on whether it sits on the
 * level-complete screen or the pause screen.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.CompleteScreen;
import com.fensalix.solitaire.game.PauseScreen;
import com.fensalix.solitaire.game.Screen;

public class NewGameButton extends TouchButton {

	public NewGameButton(Screen screen, int id) {
		super(screen, id);
	}

	@Override
	void onRelease() {
		// CompleteScreen starts the level and PauseScreen restarts it; other screens ignore the
		// release.
		if (screen instanceof CompleteScreen) {
			((CompleteScreen) screen).startLevel();
		} else if (screen instanceof PauseScreen) {
			((PauseScreen) screen).restartLevel();
		}
	}

}
