/*
 * Shared card storage for every pile kind, kept in a LinkedList whose index 0 is the top card. The
 * package-private add and take methods check the subclass's canPlace and canTake first. The insert
 * and remove methods skip those checks, so undo can restore any layout.
 */
package com.solnodex.solitaire.model;

import com.solnodex.solitaire.exception.InaccessibleCardException;
import com.solnodex.solitaire.exception.InvalidMoveException;
import java.util.LinkedList;

public abstract class AbstractPile implements PlacementRules {
  protected LinkedList cards = new LinkedList();
  protected String name = "<ValidateArea>";

  public Card cardAt(int index) {
    // Out-of-range indexes, including negative ones, give null instead of throwing.
    return index < cards.size() && index >= 0 ? (Card) cards.get(index) : null;
  }
  
  public String getName() {
    return name;
  }

  void insertCard(int index, Card card) {
    // An index past the end appends; an index equal to size also appends through add(index, card).
    if(index > cards.size()) {
      cards.add(card);
    } else {
      cards.add(index, card);
    }
  } 

  void insertCards(int index, Card[] card) {
    // Each card goes to the same index, so the array ends up reversed: inserting A then B at 0
    // leaves B above A.
    for(int i = 0; i < card.length; i++) {
      insertCard(index, card[i]);
    }
  }

  void pushCard(Card card) {
    cards.add(0, card);
  }

  public void setName(String name) {
    this.name = name;
  }

  Card[] removeCards(Card[] card) {
    Card[] ret = new Card[card.length];
    // Removal runs from the last element back; a card not in the pile leaves null in its slot.
    for(int i = card.length-1; i >= 0; i--) {
      ret[i] = removeCard(card[i]);
    }
    return ret;
  }

  Card removeCard(Card card) {
    if(!cards.remove(card)) {
      return null;
    }
    return card;
  }

  void addCards(Card[] cards) throws InvalidMoveException {
    // Each card is pushed on top in array order, so the last element ends on top; if one is
    // refused, the cards before it stay placed.
    for(int i = 0; i < cards.length; i++) {
      addCard(cards[i]); 
    }
  }

  public boolean isEmpty() {
    return cards.isEmpty();
  }

  public int size() {
    return cards.size();
  }

  void addCard(Card card) throws InvalidMoveException {
    if(!canPlace(card)) {
      throw new InvalidMoveException(card + " is not acceptable!" + toString());
    }
    pushCard(card);
  }

  Card[] takeCards(Card[] card) throws InaccessibleCardException {
    Card[] ret = new Card[card.length];
    // Cards are taken from last to first; an exception part way leaves the cards already taken out
    // of the pile.
    for(int i = card.length-1; i >= 0; i--) {
      ret[i] = takeCard(card[i]);
    }
    return ret;
  }

  Card takeCard(Card card) throws InaccessibleCardException {
    if(!canTake(card)) {
      throw new InaccessibleCardException(card + " is not accessable!" + toString());
    }
    return removeCard(card);
  }

  /**
   * Returns the live list, so changes made by callers alter the pile.
   */
  public LinkedList getCards() {
    return cards;
  }

  public boolean contains(Card card) {
    return cards.contains(card);
  }

  public int indexOf(Card card) {
    return cards.indexOf(card);
  }
}
