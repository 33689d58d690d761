package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.Screen;
import com.fensalix.solitaire.game.ScoreScreen;

public class MenuButton extends TouchButton {
  public MenuButton(Screen parent, int indexId) {
    super(parent, indexId);
  }

  /**
   * Works only on a ScoreScreen, and always submits rating 2.
   */
  @Override
  void onRelease()
  {
    ((ScoreScreen)screen).submitRating(2);
  }
}
