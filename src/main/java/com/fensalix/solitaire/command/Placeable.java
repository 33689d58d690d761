/*
 * Contract for an indexed item with a screen position and a drawing depth.
 */
package com.fensalix.solitaire.command;

public abstract interface Placeable
{
  public abstract int getIndex();
  
  public abstract float getX();
  
  public abstract float getY();
  
  public abstract int getDepth();
}
