/*
 * Stock draw step: advances the stock's topIndex by drawCount and restores the old index on undo.
 */
package com.solnodex.solitaire.model;

public class DrawAction implements UndoableAction {
  private int previousTopIndex = -1;
  private StockPile pile;
  public DrawAction(AbstractPile pile) {
    this.pile = (StockPile)pile;
  }

  public void execute() {
    int currTopIndex = pile.getTopIndex();
    int drawCount = pile.getDrawCount();
    
    previousTopIndex = currTopIndex;

    // From the last index the stock wraps to -1 with nothing open; otherwise it moves on, capped
    // at the last card. With 24 cards and drawCount 3 it goes -1, 2, 5, ..., 20, 23, then -1.
    int newTopIndex = currTopIndex == pile.size()-1 ? -1 :  
      Math.min(currTopIndex + drawCount, pile.size()-1);
    pile.setTopIndex(newTopIndex);
  }

  public void undo() {
    pile.setTopIndex(previousTopIndex);
  }

  public int getPreviousTopIndex() {
    return previousTopIndex;
  }
  public StockPile getPile() {
    return pile;
  }

  public String toString() {
    return pile.getName() + " ->  open";
  }
}
