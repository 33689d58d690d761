/*
 * Base for on-screen buttons. onTouch sets pressed and calls onPress when a touch goes down on the
 * sprite, and calls onRelease when the finger lifts while still pressed. Subclasses must supply
 * onRelease. The button id doubles as the sprite index, so hitTest measures that sprite's bounds
 * around (x, y).
 */
package com.fensalix.solitaire.command;

import android.view.MotionEvent;

import com.fensalix.solitaire.anim.DragSource;
import com.fensalix.solitaire.anim.Effect;
import com.fensalix.solitaire.game.Screen;

import com.rabbit.gbd.Engine;
import com.rabbit.gbd.graphics.g2d.SpriteBounds;

public abstract class TouchButton
  implements Placeable
{
  int buttonId;
  float x;
  float y;
  boolean pressed = false;
  /**
   * Returned as the depth, and nothing here changes it from 0.
   */
  int frame = 0;
  /**
   * Taken from DragSource.getActive() at construction and replaceable through setAction. update
   * skips it when it is null.
   */
  Effect action = DragSource.getActive();
  /**
   * Nothing here sets it false, so onTouch always handles the event and returns true.
   */
  private boolean touchEnabled = true;
  private int pointerId = -1;

  Screen screen;

  public TouchButton(Screen s, int index)
  {
    screen = s;     // 클래스 안에서 접근할 수 있도록 현재 screen 변수 설정
    buttonId = index;
  }

  @Override
  public int getIndex()
  {
    return buttonId;
  }

  @Override
  public int getDepth()
  {
    return frame;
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

  public void setX(float x)
  {
    this.x = x;
  }

  public void setY(float y)
  {
    this.y = y;
  }

  public void update(float delta)
  {
    if (action != null)
      action.update(this, delta);
  }

  public boolean isPressed() {
    return pressed;
  }

  public void setPressed(boolean pressed) {
    this.pressed = pressed;
  }

  // 해당 거리에 있는지 아닌지 체크
  public boolean hitTest(float x, float y) {
    // Bounds are offsets from (x, y): left and top are subtracted, right and bottom are added. For
    // example, x 100 with left 40 and right 40 spans 60 to 140, edges included.
    SpriteBounds dim = Engine.sprites.getBounds(getIndex());

    float leftX = this.x - dim.getLeft();
    float topY = this.y - dim.getTop();
    float rightX = this.x + dim.getRight();
    float bottomY = this.y + dim.getBottom();

    return (x >= leftX) && (x <= rightX) && (y >= topY) && (y <= bottomY);
  }

  public boolean onTouch(MotionEvent event) {
    if (touchEnabled) {
      switch (event.getAction()) {
      // Codes 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE.
      case 0:
        if (hitTest(event.getX(), event.getY()))
        {
          pressed = true;
          onPress();
        }
        break;
      case 1:
        if (pressed) {
          onRelease();
          pressed = false;
        }
        break;
      case 2:
        // Sliding off clears pressed, and sliding back does not set it again, so lifting the
        // finger afterwards skips onRelease.
        if (!hitTest(event.getX(), event.getY())) {
          pressed = false;
        }
        break;
      }

      return true;
    }

    return false;
  }

  /**
   * Default press feedback. UndoButton overrides it with nothing.
   */
  void onPress() {
    // Plays sound 0 on each press unless a subclass overrides this.
    Engine.sounds.play(0, 0);
  }

  abstract void onRelease();

  public void setPointerId(int pointerId) {
    this.pointerId = pointerId;
  }

  public int getPointerId() {
    return pointerId;
  }

  public void setAction(Effect action) {
    this.action = action;
  }
  
  public void setButtonId(int buttonId) {
	    this.buttonId = buttonId;
  }
}
