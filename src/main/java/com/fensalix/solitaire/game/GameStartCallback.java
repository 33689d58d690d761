package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.anim.Effect;
import com.fensalix.solitaire.anim.StartEffect;

// 시작, 클릭 가능, 타이머 작동
class GameStartCallback implements DragListener {
  final GameScene2 scene;

  GameStartCallback(GameScene2 scene) {
	  this.scene = scene;
  }

  @Override
  public void onComplete() {}

  @Override
  public void onReady()
  {
    // State 2 is STATE_RUNNING. Touches and the timer start once the start animation is ready,
    // while the start effect still plays.
    scene.state = 2;   // 터치 핸들링 작동
    
    Effect action = new StartEffect();
    action.setListener(new IntroCleanupCallback(this));
    scene.bottomZone.setAction(action);
  }
}
