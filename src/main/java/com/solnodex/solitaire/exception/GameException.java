/*
 * A checked exception, so every caller that can break a game rule must catch it or declare it.
 */
package com.solnodex.solitaire.exception;

/**
 * A move or state the rules of the game do not allow.
 */
public class GameException extends Exception {

  public GameException(String message) {
    super(message);
  }

}
