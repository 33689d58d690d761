/*
 * Contract for table slots that hold card views: adding and removing cards, reporting the screen
 * position and the bound model pile.
 */
package com.fensalix.solitaire.stack;

import com.solnodex.solitaire.model.AbstractPile;
import com.fensalix.solitaire.command.Card;

public abstract interface CardSlot
{
  public abstract void addCard(Card paramCard);

  public abstract AbstractPile getCard();

  public abstract float getX();

  public abstract float getY();

  public abstract void removeCard(Card paramCard);
}
