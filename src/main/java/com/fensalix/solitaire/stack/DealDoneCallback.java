/*
 * Closes the opening deal: dealStock attaches it to the first stock card's deal effect, and on
 * completion it plays a sound and puts the view in state 2.
 */
package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.anim.DragListener;
import com.rabbit.gbd.Engine;

class DealDoneCallback
  implements DragListener
{
  final TableController controller;

  DealDoneCallback(TableController paramTableController)
  {
    this.controller = paramTableController;
  }

  @Override
  public void onComplete()
  {
    Engine.audio.playSound(0, 3, false, 1.0F, 0.4F);
    this.controller.view.setState(2);
  }

  @Override
  public void onCancel()
  {
  }
}
