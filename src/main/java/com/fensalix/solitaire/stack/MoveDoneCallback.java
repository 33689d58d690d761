/*
 * Runs when a move's animation finishes. It puts the source slot, the target slot and the card on
 * the status bar, updates the counters, and then passes control to the next listener. Because
 * onCancel is empty, a cancelled animation leaves the status bar untouched and the move is not
 * counted.
 */
package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.command.Card;

/**
 * Hands the finished move and its score value to the status bar, then notifies the callback when
 * one is given. Null is allowed.
 */
class MoveDoneCallback
  implements DragListener
{
  final TableController controller;
  private final DragListener callback;
  private final CardSlot from;
  private final CardSlot to;
  private final Card card;
  private final int index;

  MoveDoneCallback(TableController paramTableController, CardSlot paramCardSlot1, CardSlot paramCardSlot2, Card paramCard, int paramInt, DragListener paramDragListener)
  {
    this.controller = paramTableController;
    this.from = paramCardSlot1;
    this.to = paramCardSlot2;
    this.card = paramCard;
    this.index = paramInt;
    this.callback = paramDragListener;
  }

  @Override
  public void onComplete()
  {
    // setMove comes before setCounters. The first counter argument is always 1; the second is the
    // int given at construction.
    this.controller.view.getStatusBar().setMove(this.from, this.to, this.card);
    this.controller.view.getStatusBar().setCounters(1, this.index);
    // A null callback ends the chain here.
    if (this.callback != null)
      this.callback.onComplete();
  }

  @Override
  public void onCancel()
  {
  }
}
