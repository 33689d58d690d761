/*
 * Drag listener that, when an animation completes, calls the TableController's playRemainingMoves
 * with the int it was built with. Each step can then hand a new callback to the next animation.
 * onCancel does nothing, so a cancelled animation ends that chain.
 */
package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.anim.DragListener;

/**
 * Keeps the replay going by calling playRemainingMoves again with the same value.
 */
class FinishStepCallback
  implements DragListener
{
  final TableController controller;
  private final int index;

  FinishStepCallback(TableController paramTableController, int paramInt)
  {
    this.controller = paramTableController;
    this.index = paramInt;
  }

  @Override
  public void onComplete()
  {
    this.controller.playRemainingMoves(this.index);
  }

  @Override
  public void onCancel()
  {
  }
}
