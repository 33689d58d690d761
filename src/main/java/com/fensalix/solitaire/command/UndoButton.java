package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.Screen;

public class UndoButton extends TouchButton {
  public UndoButton(Screen s, int index) {
    super(s, index);
  }
  
  @Override
  void onRelease()
  {
    // Forwards the release to the screen's onPause, which GameScene2 leaves empty.
    screen.onPause();
  }
}
