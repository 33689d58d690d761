package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.GameScene;
import com.fensalix.solitaire.game.Screen;

public class HintButton extends TouchButton {
  public HintButton(Screen parent, int indexId) {
    super(parent, indexId);
  }

  /**
   * Works only on GameScene, which owns startEasyGame.
   */
  @Override
  void onRelease()
  {
    ((GameScene)screen).startEasyGame();
  }
}
