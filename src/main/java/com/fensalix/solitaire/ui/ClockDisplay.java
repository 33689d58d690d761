/*
 * Turns a seconds count into minutes and seconds: draw splits it into four decimal digits and
 * passes their digits entries, plus the separator value as is, to c_2.f.a one spacing apart from
 * x.
 */
package com.fensalix.solitaire.ui;

import com.rabbit.gbd.c_2;

public class ClockDisplay {
	private int totalSeconds;
	private int separator;
  private float x, y;
  private int[] digits;
  private float spacing;
  
  public ClockDisplay(float x, float y, int[] digits, float spacing) {
  	this.x = x;
  	this.y = y;
  	this.digits = digits;
  	this.spacing = spacing;
  }
  
  /** draws the time from its last digit on; the leading minute digit only when not zero */
  public void draw(float delta) {
  	float px = x;
  	int minutes = totalSeconds / 60;
  	int seconds = totalSeconds % 60;
  	int nm10 = minutes / 10;
  	int nm1 = minutes % 10;
  	int ns10 = seconds / 10;
  	int ns1 = seconds % 10;
  	
  	// For 754 s: minutes 12, seconds 34, so 4, 3, separator, 2, 1 go from x onward; for 125 s the
  	// zero tens-of-minutes is dropped.
  	c_2.f.a(digits[ns1], px, y, 0);
  	px += spacing;
  	c_2.f.a(digits[ns10], px, y, 0);
  	px += spacing;
  	c_2.f.a(separator, px, y, 0);
  	px += spacing;
  	c_2.f.a(digits[nm1], px, y, 0);
  	if (nm10 > 0) {
    	px += spacing;
    	c_2.f.a(digits[nm10], px, y, 0);
    }
  }
  
  public void setSeparator(int separator) {
  	this.separator = separator;
  }
  
  public void setTotalSeconds(int totalSeconds) {
  	this.totalSeconds = totalSeconds;
  }
}
