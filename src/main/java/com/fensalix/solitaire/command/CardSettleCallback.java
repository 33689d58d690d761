/*
 * Once the return move effect completes, puts the card and its stacked cards back at the saved
 * spot and sets the view state to 2.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.anim.DragListener;

// 이동 애니메이션이 끝나면 카드를 원래 자리로 정리
class CardSettleCallback implements DragListener {
  final Card card;

  CardSettleCallback(Card card) {
	  this.card = card;
  }

  @Override
  public void onComplete() {
    card.setX(card.savedX);
    card.setY(card.savedY);
    card.alignStackX();
    card.alignStackY();
    // The saved depth is applied later, by PendingCardMove.fire.
    PendingCardMove.schedule(card, card.savedDepth);
    card.board.getView().setState(2);
  }

  @Override
  public void onCancel() {}
}
