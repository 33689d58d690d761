/*
 * Menu panel of three buttons in one row at y 458 to 523. fadeIn attaches a FadeEffect and sets
 * state 7; MenuFadeListener sets state 2 when it completes, and touches count only while the panel
 * is visible and in state 2. Releases call the owner's startGame, restartGame or enableInput.
 */
package com.fensalix.solitaire.ui;

import android.view.MotionEvent;

import com.fensalix.solitaire.anim.FadeEffect;
import com.fensalix.solitaire.command.ScheduledSprite;
import com.fensalix.solitaire.game.MenuScreen;
import com.rabbit.gbd.c_2;

public class MenuPanel {
  ScheduledSprite sprite;
  private MenuScreen owner;
  /** key */
  private String key;
  private boolean middlePressed = false, leftPressed = false, rightPressed = false;
  private boolean visible = false;
  int state = 0;
  
  public MenuPanel(MenuScreen owner) {
  	this.owner = owner;
    sprite = new ScheduledSprite(90, 244.5f, 408);
    sprite.setValue(2);
  }
  
  /**
   * Spans on x: left 80 to under 187, middle 187 to 294, right 298 to 410; they don't overlap, so
   * a touch marks at most one button, and 294 to 298 marks none.
   */
  private boolean hitLeft(float x, float y) {
    return x >= 80 && x < 80 + 107 && y >= 458 && y <= 458 + 65;
  }
  private boolean hitMiddle(float x, float y) {
    return x >= 80 + 107 && x <= 80 + 107 + 107 && y >= 458 && y <= 458 + 65;
  }
  private boolean hitRight(float x, float y) {
    return x >= 80 + 107 + 111 && x <= 480 - 70 && y >= 458 && y <= 458 + 65;
  }
  
  public void draw(float delta) {
  	if (visible) {
    	c_2.f.a(92, 240, 400, 1,
    		1, 1, 1, 1, 60, 100, 0, false, false);
  		sprite.update(delta);
  	}
  }
  
  public void setKey(String key) {
  	this.key = key;
  }
  
  public void setVisible(boolean value) {
  	visible = value;
  }

  public boolean getVisible() {
    return visible;
  }
   
  /** handles the three buttons once the panel has faded in */
	public boolean handleTouch(MotionEvent event) {
  	if (visible && state == 2) {
	    switch (event.getAction()) {
	    case MotionEvent.ACTION_DOWN:
	      middlePressed = hitMiddle(event.getX(), event.getY());
	      leftPressed = hitLeft(event.getX(), event.getY());
	      rightPressed = hitRight(event.getX(), event.getY());
	      if (middlePressed || leftPressed || rightPressed)
    	    c_2.e.a(0, 0);
	      break;
	    // Acts on the flags from the last down or move, so sliding off a button before lifting
	    // cancels it; all flags are cleared afterwards.
	    case MotionEvent.ACTION_UP:
	    	if (middlePressed)
	    		owner.startGame(key);
	    	if (leftPressed)
	    		owner.restartGame(key);
	    	if (rightPressed)
	    		owner.enableInput();
      	rightPressed = false;
      	leftPressed = false;
      	middlePressed = false;
	      break;
	    case MotionEvent.ACTION_MOVE:
	      middlePressed = hitMiddle(event.getX(), event.getY());
	      leftPressed = hitLeft(event.getX(), event.getY());
	      rightPressed = hitRight(event.getX(), event.getY());
	      break;
	    }
		}
		// Returns true for every event, including when the panel is hidden or not yet faded in.
		return true;
	}

  public void fadeIn() {
  	sprite.setAction(new FadeEffect(new MenuFadeListener(this)));
  	state = 7;
  }
}
