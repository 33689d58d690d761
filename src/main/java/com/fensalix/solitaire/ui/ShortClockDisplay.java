/*
 * Turns a seconds count into minutes and seconds with both always two digits: five entries, four
 * from digits plus the separator value as is, each passed to c_2.f.a one spacing further from x.
 */
package com.fensalix.solitaire.ui;

import com.rabbit.gbd.c_2;

public class ShortClockDisplay {
	private int totalSeconds;
	private int separator;
  private float x, y;
  private int[] digits;
  private float spacing;
  
  public ShortClockDisplay(float x, float y, int[] digits, float spacing) {
  	this.x = x;
  	this.y = y;
  	this.digits = digits;
  	this.spacing = spacing;
  }
  
  /** draws mm:ss from left to right */
  public void draw(float delta) {
  	float px = x;
  	int minutes = totalSeconds / 60;
  	int seconds = totalSeconds % 60;
  	int nm10 = minutes / 10;
  	int nm1 = minutes % 10;
  	int ns10 = seconds / 10;
  	int ns1 = seconds % 10;
  	
  	// Leading zeros stay: 65 s gives 0, 1, separator, 0, 5; 754 s gives 1, 2, separator, 3, 4.
  	c_2.f.a(digits[nm10], px, y, 0);
  	px += spacing;
  	c_2.f.a(digits[nm1], px, y, 0);
  	px += spacing;
  	c_2.f.a(separator, px, y, 0);
  	px += spacing;
  	c_2.f.a(digits[ns10], px, y, 0);
  	px += spacing;
  	c_2.f.a(digits[ns1], px, y, 0);
  }
  
  
  public void setSeparator(int separator) {
  	this.separator = separator;
  }
  
  public void setTotalSeconds(int totalSeconds) {
  	this.totalSeconds = totalSeconds;
  }
}
