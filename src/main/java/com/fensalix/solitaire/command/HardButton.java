/*
 * Menu button whose release leads to MenuScreen.startHardGame, which either offers a saved hard
 * game or deals a new one.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.MenuScreen;
import com.fensalix.solitaire.game.Screen;

public class HardButton extends TouchButton {
  public HardButton(Screen parent, int indexId) {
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
