/*
 * Menu button whose release leads to MenuScreen.startEasyGame, which either offers the saved easy
 * game or deals a new one.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.MenuScreen;
import com.fensalix.solitaire.game.Screen;

public class EasyButton extends TouchButton {
  public EasyButton(Screen parent, int indexId) {
    super(parent, indexId);
  }

  /**
   * Works only on MenuScreen, which owns startEasyGame.
   */
  @Override
  void onRelease()
  {
    ((MenuScreen)screen).startEasyGame();
  }
}
