/*
 * When its effect completes, hands the help screen's first card DragSource.getActive(), sets state
 * 2 and enables the banner; cancel does nothing.
 */
package com.fensalix.solitaire.ui;

import com.fensalix.solitaire.anim.DragSource;
import com.fensalix.solitaire.anim.DragListener;

class DealListener implements DragListener {
  final HelpScreen screen;
  
  DealListener(HelpScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onComplete() {
    screen.cards[0].setListener(DragSource.getActive());
    screen.state = 2;
    screen.banner.setEnabled(true);
  }
}
