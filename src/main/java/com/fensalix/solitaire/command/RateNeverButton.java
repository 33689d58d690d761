/*
 * Rate-screen button that, unlike RateLaterButton, sets no ScreenManager flag before submitting.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.Screen;
import com.fensalix.solitaire.game.RateScreen;

public class RateNeverButton extends TouchButton {
  public RateNeverButton(Screen parent, int indexId) {
    super(parent, indexId);
  }

  /**
   * Works only on a RateScreen, and always submits rating 2.
   */
  @Override
  void onRelease()
  {
    ((RateScreen)screen).submitRating(2);
  }
}
