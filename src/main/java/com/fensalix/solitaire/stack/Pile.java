/*
 * Base for card slots. It keeps a screen position, the card views placed on it in bottom-to-top
 * order, the model pile it mirrors, and the controller set after construction.
 */
package com.fensalix.solitaire.stack;

import java.util.ArrayList;

import com.solnodex.solitaire.model.AbstractPile;
import com.fensalix.solitaire.command.Card;

public abstract class Pile
  implements CardSlot
{
  float posX;
  float posY;
  ArrayList<Card> cards = new ArrayList<Card>();
  AbstractPile card;
  TableController controller;

  public Pile(float paramFloat1, float paramFloat2, AbstractPile paramAbstractPile)
  {
    this.card = paramAbstractPile;
    this.posX = paramFloat1;
    this.posY = paramFloat2;
  }

  public void setController(TableController paramTableController)
  {
    this.controller = paramTableController;
  }

  public boolean contains(float paramFloat1, float paramFloat2)
  {
    // Hit box is 64 wide and 91 tall, centred on the slot. With posX = 100, x from 68 to 132
    // inclusive counts as inside.
    float f1 = this.posX - 32.0F;
    float f2 = this.posX + 32.0F;
    float f3 = this.posY - 45.5F;
    float f4 = this.posY + 45.5F;
    return (paramFloat1 >= f1) && (paramFloat1 <= f2) && (paramFloat2 >= f3) && (paramFloat2 <= f4);
  }

  @Override
  public AbstractPile getCard()
  {
    return this.card;
  }

  public boolean isEmpty()
  {
    return this.cards.isEmpty();
  }

  public Card getTopCard()
  {
    // The last list element is the top card; an empty slot yields null.
    return isEmpty() ? null : (Card)this.cards.get(this.cards.size() - 1);
  }

  public ArrayList<Card> getCards()
  {
    // Returns the live list, so callers that change it change this slot.
    return this.cards;
  }
}
