package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.MenuScreen;
import com.fensalix.solitaire.game.Screen;

public class HintButton extends TouchButton {
  public HintButton(Screen parent, int indexId) {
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
