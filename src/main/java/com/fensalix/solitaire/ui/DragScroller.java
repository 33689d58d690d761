/*
 * Drags a ScrollStrip vertically within a touch rectangle: a press inside starts the drag, each
 * move adds the finger's y change to the strip's baseY and clamps it, and release stops it.
 * setStrip and setScreen must be called before update and drag moves.
 */
package com.fensalix.solitaire.ui;

import android.view.MotionEvent;

public class DragScroller {
  private float left, top, right, bottom;
  private boolean dragging;
  private float lastY;
  private ScrollStrip strip;
  private HelpScreen screen;
  
  public DragScroller(float x, float y, float w, float h) {
    left = x;
    top = y;
    right = x + w;
    bottom = y + h;
  }

  private boolean contains(float x, float y) {
    return x >= left && x <= right && y >= top && y <= bottom;
  }

  public void update(float delta) {
    strip.scroll(delta);
  }
  
  public void setStrip(ScrollStrip target) {
    strip = target;
  }
  
  public void setScreen(HelpScreen screen) {
  	this.screen = screen;
  }
  
	public boolean handleTouch(MotionEvent event) {
    float x = event.getX(), y = event.getY();
      switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (contains(x, y)) {
          dragging = true;
          lastY = y;
        }
        break;
      case MotionEvent.ACTION_UP:
        dragging = false;
        break;
      case MotionEvent.ACTION_MOVE:
        if (dragging) {
          float dy = y - lastY;
          strip.setBaseY(dy + strip.getBaseY());
          screen.setBannerVisible(true);
          // keep the strip within the drag area
          if (strip.getBaseY() >= top)
            strip.setBaseY(top);
          else if (strip.getBottom() <= bottom) {
          	// bottom - 980 makes getBottom() equal bottom; with top 100 and bottom 500, a baseY of
          	// -500 is raised to -480 and the banner is hidden.
          	strip.setBaseY(bottom - 980);
          	screen.setBannerVisible(false);
          }
          lastY = y;
        }
        break;
      }
    // True from a press inside the area until release.
    return dragging;
  }
}
