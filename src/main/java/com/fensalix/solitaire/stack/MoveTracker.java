/*
 * Holds one pending card move, plus move and score counts, until finishMove applies them. setMove
 * and setCounters only store values. finishMove first sends the counters to the view and zeroes
 * them, then moves the card between slots if a complete move was stored.
 */
package com.fensalix.solitaire.stack;

import com.fensalix.solitaire.command.Card;
import com.fensalix.solitaire.game.PlayScreen;

public class MoveTracker
{
  private int score = 0;
  private int moves;
  private CardSlot from;
  private CardSlot to;
  private Card card;
  private PlayScreen view;

  public MoveTracker(PlayScreen paramGameView)
  {
    this.view = paramGameView;
  }

  private boolean commitMove()
  {
    // A move is applied only when source, target and card are all set; otherwise nothing moves and
    // false is returned.
    if ((this.from != null) && (this.to != null) && (this.card != null))
    {
      this.from.removeCard(this.card);
      this.to.addCard(this.card);
      this.card.setDepth(1);
      // Clearing the pending move means a second finishMove without a new setMove moves nothing.
      this.from = null;
      this.to = null;
      this.card = null;
      return true;
    }
    return false;
  }

  private void applyCounters()
  {
    this.view.addMoves(this.moves);
    this.view.addScore(this.score);
    this.moves = 0;
    this.score = 0;
  }

  public void finishMove(int paramInt)
  {
    // Counters are applied even when no move is pending, and zeroed so they are never added twice.
    applyCounters();
    if ((commitMove()) && (paramInt == 7))
      this.view.setState(2);
  }

  public void setCounters(int paramInt1, int paramInt2)
  {
    this.moves = paramInt1;
    this.score = paramInt2;
  }

  public void setMove(CardSlot paramCardSlot1, CardSlot paramCardSlot2, Card paramCard)
  {
    this.from = paramCardSlot1;
    this.to = paramCardSlot2;
    this.card = paramCard;
  }
}
