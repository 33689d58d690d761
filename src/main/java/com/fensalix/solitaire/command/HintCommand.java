package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.BoardScreen;
import com.fensalix.solitaire.game.MenuScene;
import com.fensalix.solitaire.game.Screen;

public class HintCommand extends TouchButton {

	public HintCommand(Screen screen, int id) {
		super(screen, id);
	}

	@Override
	void onRelease() {
		// BoardScreen starts the level and MenuScene restarts it; other screens ignore the
		// release.
		if (screen instanceof BoardScreen) {
			((BoardScreen) screen).startLevel();
		} else if (screen instanceof MenuScene) {
			((MenuScene) screen).restartLevel();
		}
	}

}
