/*
 * Positions a column of PlaceableItem pages: setReels places item i at x offset and y baseY + i *
 * 489 and links each to this strip via setFrame, scroll forwards each frame's delta to every item,
 * and getBottom reports baseY plus a fixed 980.
 */
package com.fensalix.solitaire.ui;

import com.fensalix.solitaire.command.PlaceableItem;

public class ScrollStrip {
  private float offset;
  private float baseY;
  private PlaceableItem[] reels;

  public ScrollStrip(float x, float y) {
    offset = x;
    baseY = y;
  }

  /**
   * getter
   *
   * @return x position
   */
  public float getOffset() {
    return offset;
  }
  
  public void scroll(float delta) {
    // Requires setReels first; reels is unset until then.
    for (int i = 0; i < reels.length; ++i)
      reels[i].update(delta);
  }
  
  public void setPosition(float x, float y) {
    offset = x;
    baseY = y;
  }

  public void setReels(PlaceableItem[] source) {
    reels = source;
    // pages are stacked vertically, 489 apart
    for (int i = 0; i < source.length; ++i) {
      reels[i].setX(offset);
      reels[i].setY(baseY + i * 489);
      reels[i].setFrame(this);
    }
  }
  
  /**
   * getter
   *
   * @return Y position
   */
  public float getBaseY() {
    return baseY;
  }
  
  /**
   * setter
   *
   * @param	y Y position
   */
  public void setBaseY(float y) {
    baseY = y;
  }
  
  public float getBottom() {
    return baseY + 980;
  }
}
