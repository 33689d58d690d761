/*
 * Completes a hint animation. When the move effect finishes, the card snaps back to where it
 * started at depth 1, and completion is then forwarded to the wrapped listener, which must not be
 * null. Cancel does nothing.
 */
package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.command.Card;

class ReturnCardCallback
  implements DragListener
{
  final TableController controller;
  private final DragListener callback;
  private final Card card;
  private final float startX;
  private final float startY;

  ReturnCardCallback(TableController paramTableController, Card paramCard, float paramFloat1, float paramFloat2, DragListener paramDragListener)
  {
    this.controller = paramTableController;
    this.card = paramCard;
    this.startX = paramFloat1;
    this.startY = paramFloat2;
    this.callback = paramDragListener;
  }

  @Override
  public void onComplete()
  {
    this.card.setX(this.startX);
    this.card.setY(this.startY);
    this.card.setDepth(1);
    this.callback.onComplete();
  }

  @Override
  public void onCancel()
  {
  }
}
