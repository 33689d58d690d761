/*
 * Builds small piles by hand and checks what TableauPile, FoundationPile and StockPile accept and
 * give. It then checks DrawAction, MoveAction and FlipAction, each with its undo. The constants
 * fix the suit numbers the checks rely on, with hearts and diamonds on one colour and spades and
 * clubs on the other. The column helper turns every card but the last face down, so tests that
 * need more open cards turn them up afterwards.
 */
package com.solnodex.solitaire.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solnodex.solitaire.exception.InaccessibleCardException;

import org.junit.Test;

/**
 * What each pile accepts and gives, and the actions that move cards between them.
 */
public class PileRulesTest {
  private static final int HEARTS = 0, SPADES = 1, DIAMONDS = 2, CLUBS = 3;

  private static Card card(int rank, int suit) {
    return new Card(rank, suit);
  }

  /** A column holding the cards bottom first; only the last is face up. */
  private static TableauPile column(Card... bottomFirst) {
    TableauPile column = new TableauPile();
    for (int i = 0; i < bottomFirst.length; i++) {
      if (i < bottomFirst.length - 1) {
        // Cards are turned down before being pushed; the last is pushed as constructed.
        bottomFirst[i].turnFaceDown();
      }
      column.pushCard(bottomFirst[i]);
    }
    return column;
  }

  @Test
  public void columnTakesOneRankLowerOfTheOtherColourAndAKingWhenEmpty() {
    TableauPile empty = new TableauPile();
    assertTrue(empty.canPlace(card(13, CLUBS)));
    assertFalse(empty.canPlace(card(12, HEARTS)));

    TableauPile column = column(card(13, SPADES));
    assertTrue(column.canPlace(card(12, HEARTS)));
    assertTrue(column.canPlace(card(12, DIAMONDS)));
    assertFalse(column.canPlace(card(12, CLUBS)));
    assertFalse(column.canPlace(card(11, HEARTS)));
    // A face-down card is refused even when rank and colour fit; turnFaceDown returns the card,
    // which lets it be passed inline.
    assertFalse(column.canPlace(card(12, HEARTS).turnFaceDown()));
  }

  @Test
  public void columnGivesFaceUpCardsOnly() {
    Card hidden = card(9, CLUBS);
    Card open = card(8, HEARTS);
    TableauPile column = column(hidden, open);
    assertTrue(column.canTake(open));
    assertFalse(column.canTake(hidden));
    // A card that is not in the column cannot be taken either.
    assertFalse(column.canTake(card(2, HEARTS)));
  }

  @Test
  public void foundationBuildsItsSuitFromTheAceAndGivesItsTop() throws Exception {
    FoundationPile hearts = new FoundationPile(HEARTS);
    assertFalse(hearts.canPlace(card(2, HEARTS)));
    assertFalse(hearts.canPlace(card(1, SPADES)));
    // An empty foundation gives nothing, and only its top can be taken, so the ace under the two
    // is refused.
    assertFalse(hearts.canTake(card(1, HEARTS)));
    Card ace = card(1, HEARTS);
    hearts.addCard(ace);
    assertTrue(hearts.canPlace(card(2, HEARTS)));
    assertFalse(hearts.canPlace(card(3, HEARTS)));
    Card two = card(2, HEARTS);
    hearts.addCard(two);
    assertTrue(hearts.canTake(two));
    assertFalse(hearts.canTake(ace));
  }

  @Test
  public void stockTakesNoCardAndGivesTheVisibleOne() {
    StockPile stock = new StockPile();
    for (int rank = 1; rank <= 6; rank++) {
      stock.pushCard(card(rank, CLUBS));
    }
    assertFalse(stock.canPlace(card(7, CLUBS)));
    DrawAction draw = new DrawAction(stock);
    draw.execute();
    // After one draw at the default count, the top index points at the visible card; the card at
    // the next index is still undrawn and cannot be taken.
    Card visible = stock.cardAt(stock.getTopIndex());
    assertTrue(stock.canTake(visible));
    assertFalse(stock.canTake(stock.cardAt(stock.getTopIndex() + 1)));
  }

  @Test
  public void drawTurnsOverDrawCountCardsAndWrapsWhenSpent() throws Exception {
    StockPile stock = new StockPile();
    for (int rank = 1; rank <= 7; rank++) {
      stock.pushCard(card(rank, SPADES));
    }
    assertNull(stock.getVisibleCards());
    ActionSequence draws = new ActionSequence();
    int[] tops = new int[4];
    for (int i = 0; i < tops.length; i++) {
      draws.addAction(new DrawAction(stock));
      draws.execute();
      tops[i] = stock.getTopIndex();
    }
    // three at a time over seven cards: up to 2, 5, the last one, then none shown again
    assertArrayEquals(new int[] {2, 5, 6, -1}, tops);
    // Undoing the fourth draw restores top 6, and the visible cards are listed from the top index
    // down, three of them.
    draws.undo();
    assertEquals(6, stock.getTopIndex());
    assertArrayEquals(new Card[] {stock.cardAt(6), stock.cardAt(5), stock.cardAt(4)}, stock.getVisibleCards());

    // With the top already on the last card, even a one-card draw has nothing left to turn and
    // wraps back to −1.
    stock.setDrawCount(1);
    draws.addAction(new DrawAction(stock));
    draws.execute();
    assertEquals(-1, stock.getTopIndex());
  }

  @Test
  public void runMovesWithItsDeepestCardAndUndoPutsItBack() throws Exception {
    Card nine = card(9, HEARTS);
    // The ten of spades is turned up by hand, because the helper leaves only the last card open;
    // the nine and eight pushed after it give the open run 10, 9, 8.
    TableauPile from = column(card(4, CLUBS), card(10, SPADES));
    from.getTopCard().turnFaceUp();
    from.pushCard(nine);
    from.pushCard(card(8, CLUBS));
    TableauPile to = column(card(10, CLUBS));
    String before = from + " " + to;

    // Moving by the nine carries every card above it, so the nine and the eight land on the ten of
    // clubs; undo must restore both piles' text exactly.
    MoveAction move = new MoveAction(from, to, nine);
    move.execute();
    assertEquals("9 of hearts and the 8 on it move together", 3, to.size());
    assertEquals(card(8, CLUBS), to.getTopCard());
    assertEquals(card(10, SPADES), from.getTopCard());

    move.undo();
    assertEquals(before, from + " " + to);
  }

  @Test
  public void stockCardMovesOutAndUndoRestoresTheDraw() throws Exception {
    StockPile stock = new StockPile();
    for (int rank = 1; rank <= 5; rank++) {
      stock.pushCard(card(rank, DIAMONDS));
    }
    stock.setDrawCount(1);
    DrawAction draw = new DrawAction(stock);
    // Two one-card draws leave the top index at 1; indexes count from the last card pushed, so
    // index 1 holds rank 4 of the five pushed in the order 1 to 5.
    draw.execute();
    draw.execute();
    Card shown = stock.cardAt(stock.getTopIndex());
    FoundationPile foundation = new FoundationPile(DIAMONDS);
    foundation.addCard(card(1, DIAMONDS));
    foundation.addCard(card(2, DIAMONDS));
    foundation.addCard(card(3, DIAMONDS));
    assertEquals(4, shown.getRank());

    MoveAction move = new MoveAction(stock, foundation, shown);
    // Taking the shown card drops the top index to 0, so the card drawn before it shows again;
    // undo puts the card back at index 1 and returns the foundation's top to 3.
    move.execute();
    assertEquals(4, foundation.getTopRank());
    assertEquals(0, stock.getTopIndex());
    move.undo();
    assertEquals(1, stock.getTopIndex());
    assertEquals(shown, stock.cardAt(1));
    assertEquals(3, foundation.getTopRank());
  }

  @Test
  public void flipTurnsOnlyTheTopCardAndUndoTurnsItDown() throws Exception {
    Card hidden = card(6, CLUBS);
    TableauPile column = column(card(2, HEARTS), hidden);
    // The helper may leave the last card face up, so it is turned down explicitly before the flip.
    hidden.turnFaceDown();
    FlipAction flip = new FlipAction(column);
    flip.execute();
    assertTrue(hidden.isFaceUp());
    flip.undo();
    assertFalse(hidden.isFaceUp());

    try {
      // Naming a card that is not the top must throw InaccessibleCardException before anything
      // changes, so that card stays face down.
      new FlipAction(column, column.cardAt(1)).execute();
      fail("a card under another one cannot be turned");
    } catch (InaccessibleCardException e) {
      assertFalse(column.cardAt(1).isFaceUp());
    }
  }
}
