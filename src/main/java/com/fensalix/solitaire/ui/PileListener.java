/*
 * When its effect completes, hands the help screen's panel DragSource.getActive() through
 * setAction; cancel does nothing.
 */
package com.fensalix.solitaire.ui;

import com.fensalix.solitaire.anim.DragSource;
import com.fensalix.solitaire.anim.DragListener;

class PileListener implements DragListener {
  final HelpScreen screen;
  
  PileListener(HelpScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onComplete() {
    screen.panel.setAction(DragSource.getActive());
  }
}
