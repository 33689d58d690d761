/*
 * Keeps the GameBoard passed at construction by reference; the board is not copied.
 */
package com.solnodex.solitaire.solver;

import com.solnodex.solitaire.model.GameBoard;

/**
 * Looks for hints on one board.
 */
public class HintFinder {
  private GameBoard board;

  public HintFinder(GameBoard board) {
    this.board = board;
  }

}
