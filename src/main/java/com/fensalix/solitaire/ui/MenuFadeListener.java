/*
 * Completion callback for MenuPanel.fadeIn: gives the panel's sprite DragSource.getActive() as its
 * action and sets state 2, which enables the panel's touch handling.
 */
package com.fensalix.solitaire.ui;

import com.fensalix.solitaire.anim.DragSource;
import com.fensalix.solitaire.anim.DragListener;

class MenuFadeListener implements DragListener {
  final MenuPanel menu;
  
  MenuFadeListener(MenuPanel menu) {
    this.menu = menu;
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onComplete() {
    menu.sprite.setAction(DragSource.getActive());
    menu.state = 2;
  }
}
