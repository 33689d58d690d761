/*
 * Tableau column with its top card at index 0, built downward in alternating colors.
 */
package com.solnodex.solitaire.model;

import java.util.LinkedList;

public final class TableauPile extends AbstractPile {
  private boolean closed = false;

  public int getTopRank() {
    Card card = cards.isEmpty() ? null : (Card) cards.get(0);
    // An empty column reports rank 14, so only a king (rank 13) can be placed on it.
    return card != null ? card.getRank() : 14;
  }
  
  public int getTopColor() {
    Card card = cards.isEmpty() ? null : (Card) cards.get(0);
    // An empty column reports -1, which differs from any card color 0 or 1.
    return card != null ? card.getColor() : -1;
  }
  
  public boolean canPlace(Card card) {
    return
      !closed &&
      card.isFaceUp() && 
      card.getRank() == getTopRank() - 1 &&
      card.getColor() != getTopColor(); 
  }
  
  public Card[] getOpenRun() {
    // Collects face-up cards from the top until the first face-down one, prepending each, so the
    // deepest face-up card comes first. For a column reading 5, 6, then a face-down 8 from the
    // top, it returns [6, 5].
    LinkedList list = new LinkedList();
    int i = 0;
    while(i < cards.size() && (((Card)cards.get(i))).isFaceUp()) {
      list.add(0, cards.get(i));
      i++;
    }
    return (Card[]) list.toArray(new Card[list.size()]);
  }

  public Card getTopCard() {
    return cards.isEmpty() ? null : (Card)cards.get(0);
  }

  public boolean canTake(Card card) {
    // Any face-up card may be taken, not only the top one.
    return contains(card) && card.isFaceUp();
  }
  
  public boolean isAllFaceUp() {
    // An empty column counts as all face up.
    for(int i = 0; i < cards.size(); i++) {
      if(!((Card)cards.get(i)).isFaceUp()) {
        return false;
      }
    }
    return true;
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    // Prints the bottom card first, with face-down cards in brackets.
    for(int i = cards.size()-1; i >= 0; i--) {
      Card card = (Card) cards.get(i);
      if(!card.isFaceUp()) {
        buf.append("[" + card + "]");
      } else {
        buf.append(cards.get(i));
      }
    }
    return getName() + ":" + buf.toString();
  }
}
