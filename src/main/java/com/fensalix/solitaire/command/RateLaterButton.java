/*
 * One of three rate-screen choices, each passing its own number to RateScreen.submitRating: now 1,
 * never 2, later 3.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.RateScreen;
import com.fensalix.solitaire.game.Screen;
import com.fensalix.solitaire.game.ScreenManager;

public class RateLaterButton extends TouchButton {

	public RateLaterButton(Screen screen, int id) {
		super(screen, id);
	}

	/**
	 * The screen must be a RateScreen; the ScreenManager flag is set before rating 3 is
	 * submitted.
	 */
	@Override
	void onRelease() {
		ScreenManager.initialized = true;
		((RateScreen) screen).submitRating(3);
	}

}
