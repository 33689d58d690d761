package com.fensalix.solitaire.ui;

import com.fensalix.solitaire.effect.DragListener;
import com.fensalix.solitaire.effect.DragSource;

class ResetListener implements DragListener {
  final SolitaireScreen screen;
  
  ResetListener(SolitaireScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onStart() {
  }

  /**
   * Replaces the button's finished intro tween with DragSource's idle action.
   */
  @Override
  public void onFinished() {
    screen.button.setListener(DragSource.idle());
  }
}
