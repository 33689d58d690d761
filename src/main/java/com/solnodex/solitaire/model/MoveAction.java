package com.solnodex.solitaire.model;

import com.solnodex.solitaire.exception.InaccessibleCardException;
import com.solnodex.solitaire.exception.InvalidMoveException;

public final class MoveAction implements UndoableAction {
  private Card[] movedCards;
  private AbstractPile source;
  private int savedTopIndex;
  private AbstractPile target;
  private Card card;
  private int fromPosition;

  public MoveAction(AbstractPile source, AbstractPile target, Card card) {
    this.source = source;
    this.target = target;
    this.card = card;
  }

  /**
   * Example: with a column reading 5 6 7 K from the top, moving the 7 gives count 3 and
   * movedCards 7 6 5. takeCards removes the 5 first and addCards places the 7 first, keeping the
   * run in order.
   */
  public void execute() throws InvalidMoveException, InaccessibleCardException {
    if(source instanceof TableauPile) {
      // the index of the card is the number of cards lying on top of it;
      // one more includes the card itself, so the card moves together
      // with all the cards on top of it.
      int count = source.indexOf(card)+1; 
      movedCards = new Card[count];
      for(int i = 0; i < count; i++) {
        // put the moved cards in in reverse order
        movedCards[count-i-1] = source.cardAt(i);
      }
    } else {
      // single card to move
      movedCards = new Card[1];
      movedCards[0] = card;
      // Only non-tableau sources record a position. Tableau moves leave it at 0, their top.
      fromPosition = source.indexOf(card);
    }
    
    // save the top index if this is from a stock
    if(source instanceof StockPile) {
      savedTopIndex = ((StockPile)source).getTopIndex();
    }
    source.takeCards(movedCards);
    target.addCards(movedCards);
  }

  public void undo() {
    target.removeCards(movedCards);
    // Inserting each card at fromPosition in array order rebuilds the run, so the last card
    // inserted ends on top.
    source.insertCards(fromPosition, movedCards);
    if(source instanceof StockPile) {
      ((StockPile)source).setTopIndex(savedTopIndex);
    }
    
  }

  public AbstractPile getSource() {
    return source;
  }

  public AbstractPile getTarget() {
    return target;
  }
  
  public Card getCard() {
    return card;
  }

  public String toString() {
    return card + ":" + source.getName() + "->" + target.getName() + " | from position " + fromPosition; 
  }
}
