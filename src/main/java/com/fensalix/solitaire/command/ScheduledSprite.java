/*
 * A drawable whose sprite index and position are fixed at construction and whose depth comes from
 * setValue, starting at 0.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.anim.Effect;

public class ScheduledSprite implements Placeable {
  private int id;
  private int value;
  private float x;
  private float y;
  private Effect action; // 이펙트

  public ScheduledSprite(int index, float x, float y) {
    id = index;
    this.x = x;
    this.y = y;
  }

  @Override
  public int getIndex() {
    return id;
  }

  @Override
  public float getX() {
    return x;
  }

  @Override
  public float getY() {
    return y;
  }

  @Override
  public int getDepth() {
    return value;
  }

  /**
   * There is no null check, so setAction must be called before the first update.
   */
  public void update(float delta) {
    action.update(this, delta);
  }

  public void setValue(int value) {
    this.value = value;
  }

  public void setAction(Effect action) {
    this.action = action;
  }
}
