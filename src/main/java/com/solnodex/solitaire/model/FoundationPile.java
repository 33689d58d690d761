/*
 * Single-suit pile built upward from rank 1, with its top card at index 0.
 */
package com.solnodex.solitaire.model;

public final class FoundationPile extends AbstractPile {
  private int suit;

  public FoundationPile(int suit) {
    this.suit = suit;
  }
  
  public int getTopRank() {
    Card card = cards.isEmpty() ? null : (Card) cards.get(0);
    // An empty pile reports rank 0, so only rank 1 can be placed first.
    return card != null ? card.getRank() : 0;
  }

  public int getTopSuit() {
    Card card = cards.isEmpty() ? null : (Card) cards.get(0);
    return card != null ? card.getSuit() : -1;
  }

  public boolean canPlace(Card card) {
    return 
      card.isFaceUp() && 
      card.getSuit() == suit &&
      card.getRank() == getTopRank() + 1;
  }

  public boolean canTake(Card card) {
    // Only the current top card can leave; on an empty pile, equals(null) gives false.
    return card.equals(cards.isEmpty() ? null : (Card) cards.get(0));
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    for(int i = 0; i < cards.size(); i++) {
      buf.append(cards.get(i));
    }
    return getName() + ":[" + buf.toString() + "]";
  }
}
