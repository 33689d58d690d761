package com.fensalix.solitaire.ui;

import com.fensalix.solitaire.effect.DragListener;

class ExitListener implements DragListener {
  final SolitaireScreen screen;
  
  ExitListener(SolitaireScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onStart() {
  }

  /**
   * Stops updates first, then calls the listener that was passed to start().
   */
  @Override
  public void onFinished() {
    screen.running = false;
    screen.onExit.onFinished();
  }
}
