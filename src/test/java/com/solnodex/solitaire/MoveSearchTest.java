/*
 * Plays known deals with MoveSearch to check hints and the auto-finish chain. It also provides two
 * static builders for other tests. playByHints drives deal 0 by its hints. wonBoard plays the deal
 * to the end, then moves high cards from the foundations back to the columns so that an
 * auto-finish has work left. Every move and draw goes through the board's own ActionSequence.
 */
package com.solnodex.solitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnodex.solitaire.model.ActionSequence;
import com.solnodex.solitaire.model.Card;
import com.solnodex.solitaire.model.DrawAction;
import com.solnodex.solitaire.model.FlipAction;
import com.solnodex.solitaire.model.GameBoard;
import com.solnodex.solitaire.model.MoveAction;
import com.solnodex.solitaire.model.TableauPile;
import com.solnodex.solitaire.model.UndoableAction;

import org.junit.Test;

/**
 * Hints and the auto-finish chain on known deals.
 */
public class MoveSearchTest {

  /**
   * Seed 0, the first deal of the seed table, drawn one at a time and played by its hints as a
   * player would, for the given number of moves and draws or until it is won.
   */
  public static GameBoard playByHints(int steps) throws Exception {
    GameBoard board = GameBoard.newShuffledGame(0);
    board.getStock().setDrawCount(1);
    ActionSequence played = board.getActions();
    for (int step = 0; step < steps && !board.isWon(); step++) {
      UndoableAction move = MoveSearch.findNextMove(board);
      // With no hint the step draws instead, so each step is exactly one move or one draw, and the
      // step count bounds both.
      played.addAction(move != null ? move : new DrawAction(board.getStock()));
      played.execute();
      // After each step, any face-down top card of a column is turned by its own recorded
      // FlipAction, so hints always see the column's top card open.
      for (TableauPile column : board.getColumns()) {
        Card top = column.getTopCard();
        if (top != null && !top.isFaceUp()) {
          played.addAction(new FlipAction(column));
          played.execute();
        }
      }
    }
    return board;
  }

  /**
   * Seed 0 played by its hints until it is won, then its cards from the kings down to the eights
   * taken back onto the columns: a won board with cards left to finish.
   */
  public static GameBoard wonBoard() throws Exception {
    return wonBoard(8);
  }

  /** The same, with the cards taken back down to the given rank; 1 leaves every foundation empty. */
  public static GameBoard wonBoard(int lowest) throws Exception {
    // The loop below reads cardAt(0) of every foundation, so each must hold a card after these up
    // to 1000 steps.
    GameBoard board = playByHints(1000);
    // Ranks go from 13 down, so with lowest 8 all four kings return first, then queens onto
    // columns that accept them, down to the eights: 6 ranks times 4 suits, 24 cards.
    for (int rank = 13; rank >= lowest; rank--) {
      for (int suit = 0; suit < 4; suit++) {
        Card top = board.getFoundation(suit).cardAt(0);
        if (top.getRank() == rank) {
          board.getActions().addAction(new MoveAction(board.getFoundation(suit), board.findColumnAccepting(top), top));
          board.getActions().execute();
        }
      }
    }
    return board;
  }

  @Test
  public void hintOnAKnownDealMovesARunToAnotherColumn() {
    GameBoard board = GameBoard.newShuffledGame(0);
    MoveAction hint = (MoveAction) MoveSearch.findNextMove(board);
    // In deal 0 the first hint moves the five of hearts from column index 1 to column index 5.
    assertEquals("♥5", hint.getCard().toString());
    assertSame(board.getColumns()[1], hint.getSource());
    assertSame(board.getColumns()[5], hint.getTarget());
  }

  @Test
  public void hintPlaysTheFirstCardDrawnFromTheStock() throws Exception {
    GameBoard board = GameBoard.newShuffledGame(4);
    board.getStock().setDrawCount(1);
    // Deal 4 has no move before any draw; after one draw the hint takes the drawn card from the
    // stock to foundation 0.
    assertNull(MoveSearch.findNextMove(board));
    new DrawAction(board.getStock()).execute();
    MoveAction hint = (MoveAction) MoveSearch.findNextMove(board);
    assertSame(board.getStock(), hint.getSource());
    assertEquals(board.getStock().cardAt(0), hint.getCard());
    assertSame(board.getFoundation(0), hint.getTarget());
  }

  @Test
  public void autoFinishChainLeavesTheBoardAsItWasAndThenFinishesIt() throws Exception {
    GameBoard board = wonBoard();
    assertTrue(board.isWon());
    String before = board.toString();

    ActionSequence chain = MoveSearch.buildMoveChain(board);
    // Building the chain must not touch the board: its text is unchanged and the chain's position
    // is 0, so nothing runs until executeAll.
    assertEquals(before, board.toString());
    assertEquals(0, chain.getPosition());
    chain.executeAll();
    for (int suit = 0; suit < 4; suit++) {
      assertEquals(13, board.getFoundation(suit).size());
    }
  }
}
