/*
 * Checks the deal made by newShuffledGame and the canMoveToFoundation rule that limits how far one
 * foundation may lead the others.
 */
package com.solnodex.solitaire.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The deal and the rule that keeps a foundation from running ahead of the others.
 */
public class GameBoardTest {

  @Test
  public void dealLaysSevenColumnsWithTheirTopsOpenAndTheRestInTheStock() {
    GameBoard board = GameBoard.newShuffledGame(123);
    TableauPile[] columns = board.getColumns();
    for (int i = 0; i < columns.length; i++) {
      // Column i holds i + 1 cards with only its top open, so 1 + 2 + … + 7 = 28 cards are dealt
      // and 52 − 28 = 24 stay in the stock, where top index −1 means none drawn yet.
      assertEquals(i + 1, columns[i].size());
      assertEquals(1, columns[i].getOpenRun().length);
    }
    assertEquals(24, board.getStock().size());
    assertEquals(-1, board.getStock().getTopIndex());
    // The same seed must give the same deal, compared through toString.
    assertEquals(board.toString(), GameBoard.newShuffledGame(123).toString());
  }

  @Test
  public void foundationCardIsHeldBackWhileMoreThanTwoAboveAnother() throws Exception {
    GameBoard board = GameBoard.newShuffledGame(1);
    FoundationPile hearts = board.getFoundation(0);
    hearts.addCard(new Card(1, 0));
    hearts.addCard(new Card(2, 0));
    assertTrue(board.canMoveToFoundation(new Card(1, 1)));
    // With hearts at 2 and the other foundations empty, a three of hearts would lead them by three
    // and is refused; once each holds its ace, the lead is two and the card is allowed.
    assertFalse(board.canMoveToFoundation(new Card(3, 0)));
    for (int suit = 1; suit < 4; suit++) {
      board.getFoundation(suit).addCard(new Card(1, suit));
    }
    assertTrue(board.canMoveToFoundation(new Card(3, 0)));
  }
}
