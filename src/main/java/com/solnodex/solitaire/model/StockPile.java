/*
 * Draw pile whose cards are drawn from index 0 upward, with topIndex marking the current playable
 * card and -1 meaning none is open. DrawAction moves topIndex forward, and takeCard sets it to the
 * card below the one taken. Nothing can be placed here, so MoveAction's undo puts cards back with
 * insertCards.
 */
package com.solnodex.solitaire.model;

import com.solnodex.solitaire.exception.InaccessibleCardException;

// drawCount = number of visible cards when drawing from the stock.
public final class StockPile extends AbstractPile {
  /**
   * Must be positive, since canTake takes the index modulo drawCount.
   */
  private int drawCount = 3;
  private int topIndex = -1;
  private Card[] visibleCards;
  
  public void setDrawCount(int count) {
    drawCount = count;
  }

  void setTopIndex(int index) {
    topIndex = index;
  }

  Card takeCard(Card card) throws InaccessibleCardException {
    int index = cards.indexOf(card);
    Card ret = super.takeCard(card);
    // The index is read before removal; taking the card at index 5 leaves topIndex at 4.
    topIndex = index-1;
    return ret;
    
  }
  
  public int getDrawCount() {
    return drawCount;
  }

  public int getTopIndex() {
    return topIndex;
  }
  
  public boolean canPlace(Card card) {
    // Always false, so addCard on the stock always throws.
    return false;
  }

  public Card[] getVisibleCards() {
    if(topIndex == -1) {
      return null;
    }
    // Returns up to drawCount cards counting down from topIndex, so visible[0] is the playable
    // card; with topIndex 1 and drawCount 3, only two cards are returned.
    visibleCards = new Card[Math.min(drawCount, topIndex+1)];
    for(int i = 0; i < visibleCards.length; i++) {
      visibleCards[i] = (Card)cards.get(topIndex-i);
    }
    return visibleCards;
  }

  public boolean canTake(Card card) {
    int index = cards.indexOf(card);
    // With drawCount 3 and topIndex -1, indexes 2, 5, 8 and the last card can be taken; after
    // topIndex becomes 4, indexes 4, 7 and 10 also qualify.
    return index >= 0 && 
      ((index == cards.size()-1 || // top of the stock
        ((index+1) % drawCount == 0) || // beginning of a 'set'
        (index >= topIndex && ((index-topIndex) % drawCount == 0))));
  }

  public Card[] getOpenCards() {
    if(topIndex == -1) {
      return null;
    }
    // Returns all cards from topIndex down to index 0, current card first.
    Card[] ret = new Card[topIndex+1];
    for(int i = 0; i < ret.length; i++) {
      ret[i] = (Card)cards.get(topIndex-i);
    }
    return ret;
  }
  
  public String toString() {
    StringBuffer buf = new StringBuffer();
    for(int i = 0; i < cards.size(); i++) {
      Card card = (Card) cards.get(i);
      // Untakeable cards are shown in brackets and the current card in angle brackets.
      if(!canTake(card)) {
        buf.append("[" + card + "]");
      } else { 
        if(topIndex == i) {
          buf.append("<" + card + ">");
        } else {
          buf.append(card);
        }
      }
    }
    return buf.toString();
  }
}
