package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.anim.DragListener;

/**
 * Keeps the replay going by calling drawStock again with the same value.
 */
class DealPileCallback
  implements DragListener
{
  final TableController controller;
  private final int index;

  DealPileCallback(TableController paramTableController, int paramInt)
  {
    this.controller = paramTableController;
    this.index = paramInt;
  }

  @Override
  public void onComplete()
  {
    this.controller.drawStock(this.index);
  }

  @Override
  public void onCancel()
  {
  }
}
