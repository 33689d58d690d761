package com.fensalix.solitaire.ui;

import com.fensalix.solitaire.effect.Actions;
import com.fensalix.solitaire.effect.DragListener;

class DealListener implements DragListener {
  final SolitaireScreen screen;
  
  DealListener(SolitaireScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onStart() {
  }

  /**
   * Input opens at state 2 only when the first card finishes, not the other parts.
   */
  @Override
  public void onFinished() {
    screen.cards[0].setListener(Actions.idle());
    screen.state = 2;
    screen.banner.setEnabled(true);
  }
}
