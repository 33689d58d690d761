package com.fensalix.solitaire.game;

import com.fensalix.solitaire.anim.DragListener;

// intro 정리
class IntroCleanupCallback implements DragListener {
  final GameStartCallback parent;

  IntroCleanupCallback(GameStartCallback parent) {
	  this.parent = parent;
  }

  // 이펙트가 끝나면 드랍존의 이펙트를 null로 초기화
  @Override
  public void onComplete() {
    // Clears the finished start effect so bottomZone stops updating it every frame.
    parent.scene.bottomZone.setAction(null);
  }

  @Override
  public void onCancel() {}
}
