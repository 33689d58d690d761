package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.GameScene;
import com.fensalix.solitaire.game.Screen;

public class ResetButton extends TouchButton {
  public ResetButton(Screen parent, int indexId) {
    super(parent, indexId);
  }

  /**
   * Works only on GameScene, and starts the hard game.
   */
  @Override
  void onRelease()
  {
    ((GameScene)screen).startHardGame();
  }
}
