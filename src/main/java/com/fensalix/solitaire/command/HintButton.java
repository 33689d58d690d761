package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.PlayScreen;
import com.fensalix.solitaire.game.Screen;

public class HintButton extends TouchButton {

	public HintButton(Screen screen, int id) {
		super(screen, id);
	}

	@Override
	void onPress() {
	}

	/**
	 * The screen must be a PlayScreen; press does nothing, only release acts.
	 */
	@Override
	void onRelease() {
		((PlayScreen) screen).showHint();
	}

}
