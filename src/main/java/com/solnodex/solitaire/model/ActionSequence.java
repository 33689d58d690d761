/*
 * Ordered list of undoable steps with a cursor: position counts how many leading actions have been
 * executed, so the actions before it are done and the rest are pending. execute and undo move the
 * cursor one step, and executeAll and undoAll run it to either end. Being an UndoableAction
 * itself, a sequence can be run as one step.
 */
package com.solnodex.solitaire.model;

import com.solnodex.solitaire.exception.InaccessibleCardException;
import com.solnodex.solitaire.exception.InvalidMoveException;
import java.util.ArrayList;

public final class ActionSequence implements UndoableAction {
  private ArrayList actions = new ArrayList();
  private int position = 0;
  
  public ActionSequence addAction(UndoableAction a) {
    actions.add(a);
    return this;
  }

  public ActionSequence addSequence(ActionSequence seq) {
    if(seq != null) {
      // Appends the other sequence's action objects but not its cursor, so both sequences share
      // those objects.
      actions.addAll(seq.getActions());
    }
    return this;
  }

  public void execute() throws InvalidMoveException, InaccessibleCardException {
    if(position < actions.size()) {
      UndoableAction a = (UndoableAction) actions.get(position);
      // A null entry is neither run nor passed, so later execute calls stay stuck on it.
      if(a != null) {
        a.execute();
        position++;
      }
    }
  }

  public void undo() {
    if(position > 0) {
      UndoableAction a = (UndoableAction) actions.get(position-1);
      if(a != null) {
        a.undo();
        position--;
      }
    }
  }

  public ArrayList getActions() {
    return actions;
  }
  
  public void removeLast() {
    // Needs at least one executed action; at position zero, get(-1) throws.
    UndoableAction a = (UndoableAction) actions.get(position-1);
    undo();
    actions.remove(a);
  }
    

  public void executeAll() throws InvalidMoveException, InaccessibleCardException {
    int i;
    for(i = position; i < actions.size(); i++) {
      ((UndoableAction) actions.get(i)).execute();
      // Position is updated after each success, so if an action throws, position still marks the
      // ones already done.
      position = i + 1;
    }
  }

  public void undoAll() {
    int i;
    for(i = position;  i > 0; i--) {
     ((UndoableAction) actions.get(i-1)).undo();
    }
    // The loop ends with i at zero, so position is reset only after every undo has run.
    position = i;
  }

  public boolean isEmpty() {
    return actions.isEmpty();
  }
  
  public UndoableAction getNext() {
    // Throws IndexOutOfBoundsException when isAtEnd is true.
    return (UndoableAction) actions.get(position);
  }

  public UndoableAction getPrevious() {
    return (UndoableAction) actions.get(position-1);
  }

  public boolean isAtEnd() {
    return position == actions.size();
  }

  public int getPosition() {
    return position;
  }

  public int size() {
    return actions.size();
  }
  
  public String toString() {
    StringBuffer buf = new StringBuffer();
    for(int i = 0; i < actions.size(); i++) {
      buf.append(actions.get(i)+"\n");
    }
    return buf.toString();
  }
}
