/*
 * Eases a Placeable's scale over a set duration (0.5 s by default): update adds delta to elapsed,
 * clamps elapsed/duration to 1, runs it through Easings.backOut, and passes the result as both
 * scale factors to c_2.f.a.
 */
package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Placeable;
import com.fensalix.solitaire.easing.Easings;
import com.rabbit.gbd.c_2;

public class FadeEffect implements Effect{
  private DragListener listener;
  private float elapsed;
  private float duration;
  
  public FadeEffect(float duration, DragListener listener) {
  	this.listener = listener;
  	this.elapsed = 0;
  	this.duration = duration;
  }
  
  public FadeEffect(DragListener listener) {
  	this(0.5f, listener);
  }
  
  /**
	 * listener setter
	 *
	 * @param	listener listener
	 */
  @Override
  public void setListener(DragListener listener) {
  	this.listener = listener;
  }

  /**
	 * per frame update
	 *
	 * @param	sprite target sprite
	 * @param delta	elapsed time
	 */
  @Override
  public void update(final Placeable sprite, float delta) {
  	elapsed += delta;
  	float ratio = elapsed / duration;
  	if (ratio > 1.0f)
  		ratio = 1.0f;
  	float scale = Easings.backOut.ease(1.0f, ratio);
  	// Two 0.25 s frames of the default duration reach ratio 1; from then on every update calls
  	// onComplete again, before the call below.
  	if (ratio == 1.0f)
  		listener.onComplete();
    c_2.f.a(sprite.getIndex(), sprite.getX(), sprite.getY(), sprite.getDepth(),
    	1.0f, 1.0f, 1.0f, 1.0f, scale, scale, 0.0f, false, false);
  }
}
