/*
 * Keeps the GameBoard passed at construction by reference; the board is not copied.
 */
package com.solnodex.solitaire.solver;

import com.solnodex.solitaire.model.GameBoard;

/**
 * Plays one board on its own.
 */
public class AutoPlayer {
  private GameBoard board;

  public AutoPlayer(GameBoard board) {
    this.board = board;
  }

}
