/*
 * Game state error type whose only constructor passes a null message.
 */
package com.solnodex.solitaire.exception;

public class GameStateException extends GameException {

  protected GameStateException() {
    super(null);
  }

}
