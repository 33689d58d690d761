/*
 * Finds moves for a GameBoard. buildMoveChain plays foundation moves and the flips they expose on
 * the live board, recursing on each changed board, and hands back a sequence at position zero that
 * can be replayed. findNextMove only reads the board and returns a single move or null. It tries
 * face-up runs onto other columns first, then column tops to a foundation, then the current stock
 * card.
 */
package com.solnodex.solitaire;

import com.solnodex.solitaire.exception.InaccessibleCardException;
import com.solnodex.solitaire.exception.InvalidMoveException;
import com.solnodex.solitaire.model.ActionSequence;
import com.solnodex.solitaire.model.Card;
import com.solnodex.solitaire.model.FlipAction;
import com.solnodex.solitaire.model.FoundationPile;
import com.solnodex.solitaire.model.GameBoard;
import com.solnodex.solitaire.model.MoveAction;
import com.solnodex.solitaire.model.StockPile;
import com.solnodex.solitaire.model.TableauPile;
import com.solnodex.solitaire.model.UndoableAction;

public class MoveSearch {
  
  // collects the chain of foundation moves (and the flips they uncover),
  // then undoes them again so the board is left unchanged
  public static ActionSequence buildMoveChain(GameBoard game) throws InvalidMoveException, InaccessibleCardException {
    TableauPile[] columns = game.getColumns();
    
    ActionSequence moves = new ActionSequence();
    for(int i = 0; i < columns.length; i++) {
      Card card = columns[i].getTopCard();
      // Only the first column in index order that passes canMoveToFoundation starts the chain.
      if(card != null && game.canMoveToFoundation(card)) {
        moves.addAction(new MoveAction(columns[i], game.getFoundation(card.getSuit()), card));
        // Runs the action just added, since position equals the count already executed.
        moves.execute();
        Card top = columns[i].getTopCard();
        if(top != null && !top.isFaceUp()) {
          moves.addAction(new FlipAction(columns[i], top));
          moves.execute();
        }
        // The recursive chain has already undone its own actions, and they land after position, so
        // undoAll below does not reverse them twice.
        ActionSequence chain = buildMoveChain(game);
        if(chain != null) {
          moves.addSequence(chain);
        }
        
        moves.undoAll();
        return moves;
      }
    }
    return null;
  }

  public static UndoableAction findNextMove(GameBoard game) {
    TableauPile[] columns = game.getColumns();

    for(int i = 0; i < columns.length; i++) {
      if(columns[i].isEmpty()) {
        continue;
      }
      // a column that is all face up and starts with a king is not moved
      if(!columns[i].isAllFaceUp() || ((Card)columns[i].getCards().getLast()).getRank() != 13) {
        // open[0] is the deepest face-up card, so the whole face-up run moves with it.
        Card[] open = columns[i].getOpenRun();
        Card top = open[0]; 
        TableauPile moveTo = game.findOtherColumnAccepting(columns[i], top);
        if(moveTo != null) {
          return new MoveAction(columns[i], moveTo, top);
        }
      }
    }
    // Unlike buildMoveChain, no rank-spread limit applies to these foundation moves.
    for(int i = 0; i < columns.length; i++) {
      if(columns[i].isEmpty()) {
        continue;
      }
      Card top = columns[i].getTopCard();
      FoundationPile foundation = game.findFoundationAccepting(top);
      if(foundation != null) {
        return new MoveAction(columns[i], foundation, top);
      }
    }
    
    StockPile stock = game.getStock();
    // Only the stock card at topIndex is offered, to a foundation first and then to a column.
    if(!stock.isEmpty() && stock.getTopIndex() >= 0) {
      Card top = stock.cardAt(stock.getTopIndex());
      FoundationPile foundation = game.findFoundationAccepting(top);
      if(foundation != null) {
        return new MoveAction(stock, foundation, top);
      }
      TableauPile column = game.findColumnAccepting(top);
      if(column != null) {
        return new MoveAction(stock, column, top);
      }
    }
    return null;
  }

}
