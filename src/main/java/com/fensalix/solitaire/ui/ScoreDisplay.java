/*
 * Lays out a value of 0 to 99999 as digits entries passed to c_2.f.a, highest digit at x and each
 * lower one a spacing further; the branch chosen by magnitude keeps out leading zeros, and values
 * outside the range produce no calls.
 */
package com.fensalix.solitaire.ui;

import com.rabbit.gbd.c_2;

public class ScoreDisplay {
  private int value = 0;
  private float x, y;
  private int[] digits;
  private float spacing;
  
  public ScoreDisplay(float x, float y, int[] digits, float spacing) {
  	this.x = x;
  	this.y = y;
  	this.digits = digits;
  	this.spacing = spacing;
  }
  
  /** draws the value from its highest digit on */
  public void draw(float delta) {
  	float px = x;
  	if (value >= 0 && value < 10) {
  		c_2.f.a(digits[value], px, y, 0);
  	}
  	else if (value >= 10 && value < 100) {
  		// Reversed from MoveDisplay: for 58, 5 goes at x and 8 one spacing later.
  		int n1 = value % 10, n10 = value / 10;
    	c_2.f.a(digits[n10], px, y, 0);
  		px += spacing;
    	c_2.f.a(digits[n1], px,y, 0);
  	}
  	else if (value >= 100 && value < 1000) {
  		int n1 = value % 100 % 10, n10 = value % 100 / 10, n100 = value / 100;
    	c_2.f.a(digits[n100], px, y, 0);
  		px += spacing;
    	c_2.f.a(digits[n10], px, y, 0);
  		px += spacing;
    	c_2.f.a(digits[n1], px, y, 0);
  	}
  	else if (value >= 1000 && value < 10000) {
  		// For 4072: n1000 is 4, 4072 % 1000 is 72 so n100 is 0, n10 is 7 and n1 is 2; the inner
  		// zero is still passed, giving 4, 0, 7, 2.
  		int n1 = value % 1000 % 100 % 10, n10 = value % 1000 % 100 / 10;
  		int n100 = value % 1000 / 100, n1000 = value / 1000;
    	c_2.f.a(digits[n1000], px, y, 0);
  		px += spacing;
    	c_2.f.a(digits[n100], px, y, 0);
  		px += spacing;
    	c_2.f.a(digits[n10], px, y, 0);
  		px += spacing;
    	c_2.f.a(digits[n1], px, y, 0);
  	}
  	else if (value >= 10000 && value < 100000) {
  		int n1 = value % 10000 % 1000 % 100 % 10, n10 = value % 10000 % 1000 % 100 / 10;
  		int n100 = value % 10000 % 1000 / 100, n1000 = value % 10000 / 1000;
  		int n10000 = value / 10000;
    	c_2.f.a(digits[n10000], px, y, 0);
  		px += spacing;
    	c_2.f.a(digits[n1000], px, y, 0);
  		px += spacing;
    	c_2.f.a(digits[n100], px, y, 0);
  		px += spacing;
    	c_2.f.a(digits[n10], px, y, 0);
  		px += spacing;
    	c_2.f.a(digits[n1], px, y, 0);
    }
  }
  
  public void setValue(int value) {
  	this.value = value;
  }
}
