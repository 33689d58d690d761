/*
 * When its effect completes, clears the help screen's running flag, then calls the screen's
 * onExit.onComplete; cancel does nothing.
 */
package com.fensalix.solitaire.ui;

import com.fensalix.solitaire.anim.DragListener;

class ExitListener implements DragListener {
  final HelpScreen screen;
  
  ExitListener(HelpScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onComplete() {
    screen.running = false;
    screen.onExit.onComplete();
  }
}
