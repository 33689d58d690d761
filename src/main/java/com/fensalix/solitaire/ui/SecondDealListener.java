package com.fensalix.solitaire.ui;

import com.fensalix.solitaire.effect.Actions;
import com.fensalix.solitaire.effect.DragListener;

class SecondDealListener implements DragListener {
  final SolitaireScreen screen;
  
  SecondDealListener(SolitaireScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onStart() {
  }

  /**
   * Replaces the second card's finished intro tween with the idle action.
   */
  @Override
  public void onFinished() {
    screen.cards[1].setListener(Actions.idle());
  }
}
