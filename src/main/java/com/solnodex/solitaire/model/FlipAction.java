/*
 * Turns a column's top card face up, and face down again on undo.
 */
package com.solnodex.solitaire.model;

import com.solnodex.solitaire.exception.InaccessibleCardException;

public final class FlipAction implements UndoableAction {
  private TableauPile column;
  private Card card;
  
  public FlipAction(TableauPile column) {
    this.column = column;
    // Captures the top card at construction, not at execute time.
    this.card = column.getTopCard();
  }

  public FlipAction(TableauPile column, Card card) {
    this.column = column;
    this.card = card;
  }

  public void execute() throws InaccessibleCardException {
    // The match is by rank and suit; if another card now lies on top, the flip is refused.
    if(!card.equals(column.getTopCard())) {
      throw new InaccessibleCardException(card + " is not accessable!\n" + column.toString());
    }
    card.turnFaceUp();
  }

  public void undo() {
    // Always turns the card face down, whatever its state was before execute.
    card.turnFaceDown();
  }

  public Card getCard() {
    return card;
  }

  public TableauPile getColumn() { 
    return column;
  }

  public String toString() {
    return card + ":" + column.getName() + "->" + "open";
  }
}
