package com.fensalix.solitaire.command;

import com.fensalix.solitaire.game.PlayScreen;
import com.fensalix.solitaire.game.Screen;

// 게임을 바로 시작하는 버튼
public class UndoButton extends TouchButton {
  public UndoButton(Screen parent, int index) {
    super(parent, index);
  }

  /**
   * An empty override, so this button plays no press sound.
   */
  @Override
  void onPress()
  {
  }

  /**
   * Works only on PlayScreen; the cast fails on any other screen.
   */
  @Override
  void onRelease()
  {
    ((PlayScreen)screen).undoMove();
  }
}
