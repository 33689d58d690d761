/*
 * A TouchButton usable on any Screen, since onBackToMenu belongs to the Screen interface.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.Screen;

public class BackButton extends TouchButton {
  public BackButton(Screen s, int index) {
    super(s, index);
  }
  
  @Override
  void onRelease()
  {
    // Forwards the release to the screen's onBackToMenu, as its back key does.
    screen.onBackToMenu();
  }
}
