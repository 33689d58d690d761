package com.fensalix.solitaire.command;

import com.fensalix.solitaire.anim.Effect;

/**
 * A drawable at sprite index 105 and depth 0, whose position is set only at construction. An
 * effect installed by setAction advances on each update.
 */
public class Marker implements Placeable {
  private float x;
  private float y;

  /**
   * Null until setAction is called, and null can be set again to stop updates.
   */
  private Effect action;

  public Marker(float x, float y)
  {
    this.x = x;
    this.y = y;
  }

  @Override
  public int getIndex()
  {
    return 105;
  }

  @Override
  public int getDepth()
  {
    return 0;
  }

  @Override
  public float getX()
  {
    return x;
  }

  @Override
  public float getY()
  {
    return y;
  }

  public void update(float delta)
  {
    if (action != null)
      action.update(this, delta);
  }

  public void setAction(Effect action)
  {
    this.action = action;
  }
}
