/*
 * A button that, on release, swaps its sprite between 84 and 88 and turns sound on exactly when
 * the new id is 84.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.AudioSettings;
import com.fensalix.solitaire.game.CoverScreen;
import com.fensalix.solitaire.game.Screen;
import com.fensalix.solitaire.moregames.MoreGamesView;

public class SoundToggleButton extends TouchButton {      // 사운드 on off 버튼
	public SoundToggleButton(Screen parent, int index) {
		super(parent, index);
  }

  @Override
  void onRelease() {
    // On the cover screen, the more-games view is first hidden and deactivated.
    if (screen instanceof CoverScreen) {
      MoreGamesView.setVisible(false);
      MoreGamesView.setActive(false);
    }

    // Any id other than 84 becomes 84, so going from 88 to 84 turns sound on.
    buttonId = (buttonId == 84 ? 88 : 84);
    AudioSettings.setSoundEnabled(buttonId == 84);
  }
}
