/*
 * Thrown when a pile refuses a card; carries a descriptive message.
 */
package com.solnodex.solitaire.exception;

public class InvalidMoveException extends GameException {

  public InvalidMoveException(String message) {
    super(message);
  }

}
