/*
 * Holds an index and a local position, and reports screen coordinates shifted by the attached
 * ScrollStrip: x by its offset and y by its base Y. Update ticks are forwarded to the attached
 * Effect, which may be absent. setFrame must be called before getX or getY, because both read the
 * frame directly.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.anim.Effect;

public class PlaceableItem implements Placeable
{
  private int index2;
  private Effect index;
  private com.fensalix.solitaire.ui.ScrollStrip frame;
  private float x;
  
  public PlaceableItem(int paramInt)
  {
    this.index2 = paramInt;
  }
  
  private float y;
  
  @Override
  public int getIndex()
  {
    return this.index2;
  }
  
  public void update(float paramFloat)
  {
    if (this.index != null) {
      this.index.update(this, paramFloat);
    }
  }
  
  public void setListener(Effect paramIAction)
  {
    this.index = paramIAction;
  }
  
  public void setFrame(com.fensalix.solitaire.ui.ScrollStrip paramIFrame)
  {
    this.frame = paramIFrame;
  }
  
  @Override
  public float getX()
  {
    return this.x + this.frame.getOffset();
  }
  
  public void setX(float paramFloat)
  {
    this.x = paramFloat;
  }
  
  @Override
  public float getY()
  {
    return this.y + this.frame.getBaseY();
  }
  
  public void setY(float paramFloat)
  {
    this.y = paramFloat;
  }
  
  @Override
  public int getDepth()
  {
    // Depth is fixed at zero for every item.
    return 0;
  }
}
