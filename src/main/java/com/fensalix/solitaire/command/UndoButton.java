package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.PlayScreen;
import com.fensalix.solitaire.game.Screen;

public class UndoButton extends TouchButton {
  public UndoButton(Screen parent, int index) {
    super(parent, index);
  }

  /**
   * An empty override, so this button plays no press sound.
   */
  @Override
  void onPress()
  {
  }

  /**
   * Works only on PlayScreen; the cast fails on any other screen.
   */
  @Override
  void onRelease()
  {
    ((PlayScreen)screen).undoMove();
  }
}
