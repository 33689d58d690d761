/*
 * When its effect completes, hands the help screen's button DragSource.getActive() through
 * setAction; cancel does nothing.
 */
package com.fensalix.solitaire.ui;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.anim.DragSource;

class ResetListener implements DragListener {
  final HelpScreen screen;
  
  ResetListener(HelpScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onComplete() {
    screen.button.setAction(DragSource.getActive());
  }
}
