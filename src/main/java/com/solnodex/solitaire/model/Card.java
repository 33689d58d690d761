/*
 * Fixed rank and suit with a mutable face-up flag that starts face up. Rank runs from 1 to 13, and
 * the suit is the index into SUIT_SYMBOLS.
 */
package com.solnodex.solitaire.model;

public final class Card {

  public static final String[] RANK_NAMES = { "A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
  public static final String[] SUIT_SYMBOLS = { "\u2665", "\u2660", "\u2666","\u2663" }; // hearts spades diamonds clubs
  private int rank;
  private int suit;
  private boolean faceUp = true;

  public Card(int rank, int suit) {
    this.rank = rank;
    this.suit = suit;
  }

  public boolean isFaceUp() {
    return faceUp;
  }
  
  public Card turnFaceUp() {
    faceUp = true;
    return this;
  }

  public Card turnFaceDown() {
    faceUp = false;
    return this;
  }

  public int getSuit() {
    return suit;
  }
  
  public int getRank() {
    return rank;
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if(obj != null) {
      // Equality uses rank and suit only, not the face-up flag; a non-Card argument throws
      // ClassCastException.
      Card card = (Card) obj;
      if(getRank() == card.getRank() && getSuit() == card.getSuit()) {
        equal = true;
      }
    }
    return equal;
  }

  public int getColor() {
    // Suits 0 and 2 give color 0, suits 1 and 3 give color 1, and any other suit gives -1.
    int clr = -1; 
    if(suit == 0 || suit == 2) {
      clr = 0;
    } else if(suit == 1 || suit == 3) {
      clr = 1;
    }
    return clr;
  }
  
  public String toString() {
    // Rank is 1-based, so rank 12 reads RANK_NAMES[11].
    return SUIT_SYMBOLS[suit] + RANK_NAMES[rank-1];
  }
}
