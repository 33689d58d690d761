/*
 * Chains the opening deal one card at a time. When a card's deal effect finishes, it deals the
 * next card linked in the same column. When there is none, it starts the next column at its first
 * card, and after the last column it starts the stock deal.
 */
package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.command.Card;

class PileDealCallback
  implements DragListener
{
  final TableController controller;
  private final int index;
  private final Card card;

  PileDealCallback(TableController paramTableController, Card paramCard, int paramInt)
  {
    this.controller = paramTableController;
    this.card = paramCard;
    this.index = paramInt;
  }

  @Override
  public void onComplete()
  {
    Card next = this.card.getNext();
    // With 7 columns, a finished card in column 6 with no next card leads to dealStock; in column
    // 2 it leads to the first card of column 3.
    if ((next == null) && (this.index + 1 >= this.controller.piles.length))
      this.controller.dealStock();
    else if ((next == null) && (this.index + 1 < this.controller.piles.length))
      this.controller.dealCard(this.index + 1, (Card)this.controller.piles[(this.index + 1)].getCards().get(0));
    else
      this.controller.dealCard(this.index, this.card.getNext());
  }

  @Override
  public void onCancel()
  {
  }
}
