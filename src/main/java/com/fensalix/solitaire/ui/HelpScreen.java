/*
 * A help screen made of two pages on a scroll strip, a panel, a back button and a banner. start
 * arms the screen and runs startIntro, which gives every part a tween with its own listener.
 * update moves the parts only while running is true. The back button and the scroller react only
 * once the intro has brought state to 2. onBackToMenu gives every part an outgoing tween, and the
 * first card's ExitListener finishes the screen. The other parts' listeners decide when state
 * moves on.
 */
package com.fensalix.solitaire.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.anim.Tween;
import com.fensalix.solitaire.command.FloatingSprite;
import com.fensalix.solitaire.command.Marker;
import com.fensalix.solitaire.command.PlaceableItem;
import com.fensalix.solitaire.command.BackButton;
import com.fensalix.solitaire.game.Screen;
import com.rabbit.gbd.c_2;

public class HelpScreen implements Screen{
  /**
   * This array is shared with the strip, which updates both pages.
   */
  PlaceableItem[] cards = new PlaceableItem[2];
  private ScrollStrip strip;
  private DragScroller dragger;
  boolean running = false;
  Marker panel;
  BackButton button;
  FloatingSprite banner;
  /**
   * 0 during the intro, 2 once the first card has dealt in, 4 while sliding out.
   */
  int state;
  DragListener onExit;
  
  public HelpScreen() {
    // The ints 101 and 102 are passed to PlaceableItem as they are. The two items are then set as
    // the strip's reels, and the dragger scrolls that strip across the full 480 by 800 area.
    cards[0] = new PlaceableItem(101);
    cards[1] = new PlaceableItem(102);
    strip = new ScrollStrip(0, 0);
    strip.setReels(cards);
    dragger = new DragScroller(0, 0, 480, 800);
    dragger.setStrip(strip);
    // The dragger keeps a reference back to this screen.
    dragger.setScreen(this);
    panel = new Marker(0, 680);
    // The back button is placed at x 436, y 773, near the bottom-right corner of the 480x800
    // screen.
    button = new BackButton(this, 72);
    button.setPointerId(73);
    button.setX(436);
    button.setY(773);
    banner = new FloatingSprite(240, 771);
    // The banner starts disabled and shows only after setBannerVisible(true).
    banner.setEnabled(false);
  }

  /** slides all parts in from the left */
  private void startIntro() {
    // Resetting the strip to the origin makes each start begin at the first page, not where the
    // last scroll stopped.
    strip.setPosition(0, 0);
    cards[0].setListener(new Tween(-480, 480, 0, 1, new DealListener(this)));
    cards[1].setListener(new Tween(-480, 480, 0, 1, new SecondDealListener(this)));
    panel.setAction(new Tween(-480, 480, 0, 1, new PileListener(this)));
    button.setAction(new Tween(-42, 478, 0, 1, new ResetListener(this)));
  }

  @Override
  public void update(float delta) {
    // Cards move only through dragger.update; while running is false no tween advances.
    if (running) {
      dragger.update(delta);
      
      panel.update(delta);
      button.update(delta);
      banner.update(delta);
    }
  }
  
  public void setBannerVisible(boolean value) {
    banner.setEnabled(value);
  }
  
  /**
   * Must be called before onBackToMenu, whose exit path calls the listener kept here. With reStart
   * false the intro stays frozen.
   */
  public void start(boolean reStart, DragListener listener) {
    // With reStart true, update starts moving the parts on the next frame.
    running = reStart;
    // Each start puts state back to 0, so keys and touches are ignored until the intro brings it
    // to 2.
    state = 0;
    startIntro();
    onExit = listener;
  }
  
  @Override
  public boolean onAppPause() {
    return false;
  }

  @Override
  public void onReplay() {
  }
  
  @Override
  public void onEnter() {
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The button reacts only in state 2, but every key is consumed either way.
    if (state == 2 && button != null) {
      // The call is made only when the key-down arrives in state 2.
      c_2.e.a(0, 0);
      // The button is pressed on key down and released on key up. The exit happens only on the up
      // event, and only if state is still 2 at that point.
      button.setPressed(true);
    }
    return true;
  }
  
  @Override
  public boolean onTouch(MotionEvent event) {
    // The touch is never consumed, even in state 2.
    if (running && state == 2) {
      // The button sees each touch before the dragger, and both receive every touch in state 2.
      button.onTouch(event);
      dragger.handleTouch(event);
    }
    return false;
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (state == 2 && button != null) {
      button.setPressed(false);
      onBackToMenu();
    }
    return true;
  }

  @Override
  public void onExit() {
  }

  /** slides all parts out to the left */
  @Override
  public void onBackToMenu() {
    // State 4 blocks key and touch input during the slide-out.
    state = 4;
    // The banner is switched off at once instead of sliding out with the other parts.
    banner.setEnabled(false);
    // Only this tween reports completion, so the exit follows the first card.
    cards[0].setListener(new Tween(cards[0].getX(), -480, 1, -1, new ExitListener(this)));
    // The second card, the panel and the button get tweens without listeners, so their arrival off
    // screen triggers nothing.
    cards[1].setListener(new Tween(cards[1].getX(), -480, 1, -1));
    panel.setAction(new Tween(panel.getX(), -480, 1, -1));
    button.setAction(new Tween(button.getX(), -478, 1, -1));
    }

  @Override
  public void onContinue() {
    }
}
