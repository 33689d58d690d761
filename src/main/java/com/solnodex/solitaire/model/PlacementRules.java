/*
 * Checks a pile uses to accept a new card or release one.
 */
package com.solnodex.solitaire.model;

public interface PlacementRules {
  public boolean canPlace(Card c);
  public boolean canTake(Card c);
}
