/*
 * Subclass of GameException, so a handler for GameException also catches it. It carries only a
 * message.
 */
package com.solnodex.solitaire.exception;

/**
 * Thrown when a pile's canTake refuses a card being taken, or a flip finds another card on top.
 */
public class InaccessibleCardException extends GameException {

  public InaccessibleCardException(String message) {
    super(message);
  }

}
