/*
 * A drawable at sprite index 106 and depth 0, driven by a FloatEffect that update advances while
 * it is enabled. setEnabled(false) stops the effect, and setY is the only way to move it
 * otherwise.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.anim.Effect;
import com.fensalix.solitaire.anim.FloatEffect;

// 이펙트로 움직이는 스프라이트
public class FloatingSprite implements Placeable {
  private float x;
  private float y;
  /**
   * Created with the object and never replaced, so update needs no null check.
   */
  private Effect action = new FloatEffect();

  private boolean enabled = true;

  public FloatingSprite(float x, float y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public int getIndex() {
    return 106;
  }

  @Override
  public int getDepth() {
    return 0;
  }

  @Override
  public float getX() {
    return x;
  }

  @Override
  public float getY() {
    return y;
  }

  public void update(float delta) {
    if (enabled) {
      action.update(this, delta);
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setY(float y) {
    this.y = y;
  }
}
