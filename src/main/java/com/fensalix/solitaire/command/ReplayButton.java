/*
 * Button that asks its screen to replay; CompleteScreen.onReplay sets the same level again and
 * leaves for play.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.Screen;

public class ReplayButton extends TouchButton {

	public ReplayButton(Screen view, int id) {
		super(view, id);
	}

	@Override
	void onRelease() {
		// Calls onReplay on the owning screen; no cast, so any Screen works.
		screen.onReplay();
	}

}
