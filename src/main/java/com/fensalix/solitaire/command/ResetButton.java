package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.MenuScreen;
import com.fensalix.solitaire.game.Screen;

public class ResetButton extends TouchButton {
  public ResetButton(Screen parent, int indexId) {
    super(parent, indexId);
  }

  /**
   * Works only on MenuScreen, and starts the hard game.
   */
  @Override
  void onRelease()
  {
    ((MenuScreen)screen).startHardGame();
  }
}
