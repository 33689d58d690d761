/*
 * A game step that can be run and reversed; ActionSequence chains these steps and applies them in
 * order.
 */
package com.solnodex.solitaire.model;

import com.solnodex.solitaire.exception.InaccessibleCardException;
import com.solnodex.solitaire.exception.InvalidMoveException;

public interface UndoableAction {
  public void execute() throws InvalidMoveException, InaccessibleCardException;
  public void undo();
}
