package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.ScoreScreen;
import com.fensalix.solitaire.game.Screen;
import com.fensalix.solitaire.game.ScreenManager;

public class DealCommand extends TouchButton {

	public DealCommand(Screen screen, int id) {
		super(screen, id);
	}

	/**
	 * The screen must be a ScoreScreen; the ScreenManager flag is set before rating 3 is
	 * submitted.
	 */
	@Override
	void onRelease() {
		ScreenManager.initialized = true;
		((ScoreScreen) screen).submitRating(3);
	}

}
