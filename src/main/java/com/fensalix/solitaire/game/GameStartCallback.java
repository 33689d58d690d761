package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.anim.Effect;
import com.fensalix.solitaire.anim.WaitEffect;

// 시작, 클릭 가능, 타이머 작동
class GameStartCallback implements DragListener {
  final PlayScreen scene;

  GameStartCallback(PlayScreen scene) {
	  this.scene = scene;
  }

  @Override
  public void onComplete() {}

  @Override
  public void onCancel()
  {
    // State 2 is STATE_RUNNING. There was nothing to undo, so touches and the timer go on at
    // once, while the message still shows.
    scene.state = 2;   // 터치 핸들링 작동
    
    Effect action = new WaitEffect();
    action.setListener(new IntroCleanupCallback(this));
    scene.bottomZone.setAction(action);
  }
}
