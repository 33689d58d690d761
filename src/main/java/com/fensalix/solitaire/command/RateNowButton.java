/*
 * A TouchButton that checks its screen's type at release, so one class serves both the cover and
 * the rate screen.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.CoverScreen;
import com.fensalix.solitaire.game.RateScreen;
import com.fensalix.solitaire.game.Screen;

public class RateNowButton extends TouchButton {

	public RateNowButton(Screen screen, int id) {
		super(screen, id);
	}

	@Override
	void onRelease() {
		// CoverScreen rates the app and RateScreen submits rating 1; any other screen does
		// nothing.
		if (screen instanceof CoverScreen) {
			((CoverScreen) screen).rateNow();
		} else if (screen instanceof RateScreen) {
			((RateScreen) screen).submitRating(1);
		}
	}

}
