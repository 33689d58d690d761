/*
 * Listener for undoing a draw. When the cards have animated back, it shortens the action sequence,
 * refreshes the stock's slots, sets the view state to 2, updates the counters with 1 and 0, and
 * then notifies the next listener.
 */
package com.fensalix.solitaire.stack;

import com.solnodex.solitaire.model.ActionSequence;
import com.fensalix.solitaire.anim.DragListener;

/**
 * Completes the undo of a draw once the cards have animated back.
 */
class UndoDrawCallback
  implements DragListener
{
  final TableController controller;
  private final ActionSequence move;
  private final DragListener callback;

  UndoDrawCallback(TableController paramTableController, ActionSequence paramActionSequence, DragListener paramDragListener)
  {
    this.controller = paramTableController;
    this.move = paramActionSequence;
    this.callback = paramDragListener;
  }

  @Override
  public void onComplete()
  {
    // The draw action is dropped only here, after the animation, so the sequence keeps it until
    // the cards arrive.
    this.move.removeLast();
    // Runs after removeLast, so the refresh sees the sequence without the draw.
    this.controller.stock.refreshSlots();
    this.controller.view.setState(2);
    this.controller.view.getStatusBar().setCounters(1, 0);
    // There is no null check here, unlike the move callbacks, so a listener must always be passed
    // in.
    this.callback.onComplete();
  }

  @Override
  public void onCancel()
  {
  }
}
