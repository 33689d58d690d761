/*
 * Runs when an undone move's animation finishes. It shows the move on the status bar and then
 * passes control to the next listener; onCancel does nothing.
 */
package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.command.Card;

/**
 * Hands an undone move to the status bar with a fixed value of -20, then notifies the callback
 * when one is given.
 */
class UndoMoveCallback
  implements DragListener
{
  final TableController controller;
  private final DragListener callback;
  private final CardSlot from;
  private final CardSlot to;
  private final Card card;

  UndoMoveCallback(TableController paramTableController, CardSlot paramCardSlot1, CardSlot paramCardSlot2, Card paramCard, DragListener paramDragListener)
  {
    this.controller = paramTableController;
    this.from = paramCardSlot1;
    this.to = paramCardSlot2;
    this.card = paramCard;
    this.callback = paramDragListener;
  }

  @Override
  public void onComplete()
  {
    this.controller.view.getStatusBar().setMove(this.from, this.to, this.card);
    // The second counter value is -20 whatever move was undone. MoveDoneCallback passes its stored
    // int in the same position.
    this.controller.view.getStatusBar().setCounters(1, -20);
    // A null callback ends the chain here.
    if (this.callback != null)
      this.callback.onComplete();
  }

  @Override
  public void onCancel()
  {
  }
}
