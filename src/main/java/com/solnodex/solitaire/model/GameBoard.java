/*
 * Holds one game's layout: four single-suit foundations, seven tableau columns, the stock, and an
 * ActionSequence. The constructor deals from a 52-card array, and newShuffledGame builds that
 * array with a seeded shuffle. The query methods let move finders test placements without changing
 * any pile. FULL_DECK holds one Card object per rank and suit, and every array that copyFullDeck
 * returns shares those objects.
 */
package com.solnodex.solitaire.model;

import com.solnodex.solitaire.solver.AutoPlayer;
import com.solnodex.solitaire.solver.HintFinder;
import java.util.Random;

public final class GameBoard {
  public static final Card[] FULL_DECK = createDeck();
  private FoundationPile[] foundations = new FoundationPile[4];
  private TableauPile[] columns = new TableauPile[7];
  private StockPile stock;
  private ActionSequence actions = new ActionSequence();
  private int moveCount = 0;
  private HintFinder hintFinder;
  private AutoPlayer autoPlayer;

  public GameBoard(Card[] cards) {
    // The passed Card objects are changed in place: all are turned face up, then most tableau
    // cards are turned face down.
    for(int i = 0; i < cards.length; i++) {
      cards[i].turnFaceUp();
    }
    for(int j = 0; j < foundations.length; j++) {
      foundations[j] = new FoundationPile(j);
      foundations[j].setName("collection " + Card.SUIT_SYMBOLS[j]);
    }

    int i = 0;
    // Column j gets j+1 cards, 28 in all; every card but the last one dealt is face down, and
    // pushCard puts that last card on top.
    for(int j = 0; j < 7; j++) {
      columns[j] = new TableauPile();
      columns[j].setName("group " + j);
      for(int k = 0; k < j+1; k++) {
        Card card = cards[i];
        if(k != j) {
          card.turnFaceDown();
        }
        columns[j].pushCard(cards[i]);
        i++;
      }
    }
    stock = new StockPile();
    stock.setName("box");
    // The remaining 24 cards go to the stock; indexes up to 51 are read, so the array needs at
    // least 52 entries.
    while(i < 52) { 
      stock.pushCard(cards[i]);
      i++;
    }
    hintFinder = new HintFinder(this);
    autoPlayer = new AutoPlayer(this);
  }

  public static Card cardAt(int rank, int suit) {
    // Inverse of createDeck's order: rank 2, suit 2 gives index 2*13+1 = 27, and createDeck maps
    // 27 back to rank 27%13+1 = 2, suit 27/13 = 2.
    return FULL_DECK[suit*13+(rank-1)];
  }

  public static GameBoard newShuffledGame(int seed) {
    // A given seed always produces the same deal.
    Random r = new Random(seed);
    Card[] cards = copyFullDeck();
    for(int i = 1; i < cards.length; i++) {
      // choose random card from the current subset of cards
      // [0,1] [0,1,2] ... [0,1,2,..i]
      // and swap with i, placing on top of the already selected set
      // of cards.
      int idx = r.nextInt(i+1);
      Card c = cards[i];
      cards[i] = cards[idx];
      cards[idx] = c;
    }
    return new GameBoard(cards);
  }

  public static Card[] copyFullDeck() {
    Card[] cards = new Card[52];
    for(int i = 0; i < FULL_DECK.length; i++) {
      // Copies references only, so face changes made by a board also show on FULL_DECK's cards.
      cards[i] = FULL_DECK[i];
    }
    return cards;
  }

  private static Card[] createDeck() {
    Card[] cards = new Card[52];
    for(int i = 0;  i < cards.length; i++) {
      cards[i] = new Card(i%13+1, i/13);
    }
    return cards;
  }
  public StockPile getStock() {
    return stock;
  }

  public FoundationPile getFoundation(int suit) {
    return foundations[suit];
  }

  public TableauPile findOtherColumnAccepting(TableauPile column, Card top) {
    for(int i = 0; i < columns.length; i++) {
      // The passed column is skipped; the first other column in index order that accepts the card
      // wins.
      if(!column.equals(columns[i]) && columns[i].canPlace(top)) {
        return columns[i];
      }
    }
    return null;
  }
  
  public boolean canMoveToFoundation(Card card) {
    if(getFoundation(card.getSuit()).canPlace(card)) {
      for(int i = 0; i < Card.SUIT_SYMBOLS.length; i++) {
        // A card may go up only when its rank is at most two above every foundation's top. With
        // one foundation empty (top 0), a 3 is refused even if its own foundation holds the 2.
        if(card.getRank() > getFoundation(i).getTopRank() + 2) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  public TableauPile findColumnAccepting(Card top) {
    for(int i = 0; i < columns.length; i++) {
      if(columns[i].canPlace(top)) {
        return columns[i];
      }
    }
    return null;
  }

  public TableauPile[] getColumns() {
    return columns;
  }

  public FoundationPile findFoundationAccepting(Card top) {
    for(int i = 0; i < foundations.length; i++) {
      if(foundations[i].canPlace(top)) {
        return foundations[i];
      }
    }
    return null;
  }

  public ActionSequence getActions() {
    return actions;
  }
  
  public boolean isWon() {
    // The game is won once the stock is empty and no column holds a face-down card; empty columns
    // count as all face up.
    if(stock.isEmpty()) {
      for(int i = 0; i < columns.length; i++) {
        if(!columns[i].isAllFaceUp()) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append(stock + "\n");
    buf.append("---------- groups --------- \n");
    for(int i = 0; i < columns.length; i++) {
      buf.append(columns[i]+"\n");
    }

    buf.append("----------  collections ----------- \n");
    for(int i = 0; i < foundations.length; i++) {
      buf.append(foundations[i]+"\n");
    }
    return buf.toString();
  }
}
