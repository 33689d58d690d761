/*
 * When its effect completes, hands the help screen's second card DragSource.getActive(); unlike
 * DealListener it leaves state and banner untouched.
 */
package com.fensalix.solitaire.ui;

import com.fensalix.solitaire.anim.DragSource;
import com.fensalix.solitaire.anim.DragListener;

class SecondDealListener implements DragListener {
  final HelpScreen screen;
  
  SecondDealListener(HelpScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onComplete() {
    screen.cards[1].setListener(DragSource.getActive());
  }
}
