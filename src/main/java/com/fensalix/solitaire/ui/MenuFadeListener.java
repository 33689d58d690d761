package com.fensalix.solitaire.ui;

import com.fensalix.solitaire.effect.Actions;
import com.fensalix.solitaire.effect.DragListener;

class MenuFadeListener implements DragListener {
  final MenuPanel menu;
  
  MenuFadeListener(MenuPanel menu) {
    this.menu = menu;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onFinished() {
    // Idle stops the fade calling back each frame; state 2 then enables touches in MenuPanel.
    menu.sprite.setAction(Actions.idle());
    menu.state = 2;
  }
}
