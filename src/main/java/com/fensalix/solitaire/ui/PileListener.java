package com.fensalix.solitaire.ui;

import com.fensalix.solitaire.effect.Actions;
import com.fensalix.solitaire.effect.DragListener;

class PileListener implements DragListener {
  final SolitaireScreen screen;
  
  PileListener(SolitaireScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onStart() {
  }

  /**
   * Replaces the panel's finished intro tween with the idle action.
   */
  @Override
  public void onFinished() {
    screen.panel.setListener(Actions.idle());
  }
}
