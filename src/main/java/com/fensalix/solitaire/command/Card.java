package com.fensalix.solitaire.command;

import android.view.MotionEvent;

import com.solnodex.solitaire.model.MoveAction;
import com.fensalix.solitaire.anim.Effect;
import com.fensalix.solitaire.anim.MoveEffect;
import com.fensalix.solitaire.stack.CardSlot;
import com.fensalix.solitaire.stack.TableController;

import com.rabbit.gbd.Engine;
import com.rabbit.gbd.graphics.g2d.SpriteBounds;

/**
 * View of a model card. Cards link through next into a stack, and the following cards take their
 * position and depth from the card they hang from.
 */
public class Card implements Placeable {
	
	/**
	 * Movement in pixels on either axis that separates a drag from a tap.
	 */
	private static final int drop_threshold = 20;   // drop 임계치
	private boolean dragging;
	private boolean moved;
	private float touchStartX;
	private float touchStartY;
	
	// 현재 카드가 놓인 슬롯
	private CardSlot pile;

	TableController board;

	// 현재 카드의 정보(x, y 좌표) 저장
	private float x;
	private float y;
	private int depth = 0;
	private Card next = null;
	private com.solnodex.solitaire.model.Card card;
	private boolean movable = false;
	private Effect action;
	float savedX;
	float savedY;
	int savedDepth;

	public Card(com.solnodex.solitaire.model.Card card) {
		this.card = card;
	}

	// 터치 시작할 때 처음 눌려진 놈들 좌표따고, touch 업할 때
	// 첫 눌린 좌표에서 drop_threshold 만큼 차이가 나는지 구별 해주는 것
	private boolean exceedsDragThreshold(float x, float y) {
		float deltaX = Math.abs(x - touchStartX);
		float deltaY = Math.abs(y - touchStartY);

		return (deltaX >= drop_threshold) || (deltaY >= drop_threshold) ? true: false;
	}

	final void alignStackX() {
		// 같은 x좌표 공유해야 해서...
		Card tmp = next;
		while (tmp != null) {
			tmp.setX(x);
			tmp = tmp.getNext();
		}
	}

	// 만들어 놓은 card stack에서 쌓인 값에 따라 바로 뒤로 쌓이게
	final void alignStackY() {
		Card par = this;
		
		// Each following card sits 30 below a face-up card and 12 below a face-down one. E.g. a
		// face-down card at 100 puts the next at 112, and if that one is face-up the card after it
		// goes to 142.
		Card tmp = next;
		while (tmp != null) {
			
			// stack에서 앞면이 보인다면
			if(par.getCard().isFaceUp()) {
				tmp.setY(par.getY() + 30);  // 윗 카드보다 30 아래에 놓고
			}
			else {
				tmp.setY(par.getY() + 12.0F);
			}
			
			par = tmp;
			tmp = tmp.getNext();  // 다음으로 쌓인 카드 가져옴
		}
	}
	
	// 카드 영역의 왼쪽 경계
	private float getLeftBound() {
	    SpriteBounds dim = Engine.sprites.getBounds(getIndex());  // card에 해당하는 dimension 가져옴
	    return getX() - dim.getLeft();
	  }

	  private float getRightBound() {
	    SpriteBounds dim = Engine.sprites.getBounds(getIndex());
	    return getX() + dim.getRight();
	  }
	  
		private float getTopBound() {
		    SpriteBounds dim = Engine.sprites.getBounds(getIndex());
		    return getY() - dim.getTop();
		}

		private float getBottomBound() {
		    SpriteBounds dim = Engine.sprites.getBounds(getIndex());
		    return getY() + dim.getBottom();
		}

	@Override
	public int getIndex() {
		// All face-down cards use sprite 28, so a hidden card has the bounds of the back.
		return (card.isFaceUp()) ? TableController.cardIndex(card) : 28;
	}

	@Override
	public int getDepth() {
		return depth;
	}

	@Override
	public float getX() {
		return x;
	}

	@Override
	public float getY() {
		return y;
	}
	
	public com.solnodex.solitaire.model.Card getCard() {
		return card;
	}

	// 업데이트 해주고
	public void update(float delta) {
		if (action != null) {
			action.update(this, delta);  // action(안의 내용) 수행
		}
	}

	public void setDepth(int depth) {
		this.depth = depth;
		
		Card tmp = next;
		while (tmp != null) {
			tmp.setDepth(depth);
			tmp = tmp.getNext();
		}
	}
	
	public void setAction(Effect action)
	{
	  this.action = action;
	}
	
	public Effect getAction()
	{
	  return action;
	}
	
	public void setNext(Card next)
	{
	  this.next = next;
	}
	
	public Card getNext()
	{
	  return next;
	}
	
	public boolean isMovable()
	{
	  return movable;
	}
	
	public void setBoard(TableController board) {
		this.board = board;
	}
	
	public void setMovable(boolean movable) {
		this.movable = movable;
	}

	// 카드가 현재 등록된 슬롯 설정
	public void setPile(CardSlot pile) {
		this.pile = pile;
	}
	
	public CardSlot getPile() {
		return pile;
	}
	
	public void setX(float x) {
		this.x = x;
		
		// 위에 쌓인 카드들도 같이 바뀌게끔
		alignStackX();
	}
	
	public void setY(float y) {
		this.y = y;
		
		alignStackY();
	}

	// 카드 히트 테스트
	public boolean hitTest(float x, float y) {
	    boolean hit = false;
	    
	    // Face-down cards never register a hit.
	    if (card.isFaceUp()) {
	      float leftX = getLeftBound();
	      float rightX = getRightBound();
	      float topY = getTopBound();
	      float bottomY = getBottomBound();

	      // With cards on top, only the exposed strip counts: from this card's top to 20 past the
	      // next card's top, as wide as the next card's right edge.
	      if (next != null) {
	        rightX = next.getRightBound();
	        bottomY = next.getTopBound() + 20.0F;
	      }
	      hit = (x >= leftX) && (x <= rightX) && (y >= topY) && (y <= bottomY);
	    }

	    return hit;
	  }

	// 터치 처리: 드래그 및 배치
	public boolean onTouch(MotionEvent event) {
		boolean handled = false;
		
	    // Cards that are not in a slot ignore touches.
	    if (pile != null) {
	    	float totalX = event.getX();
	    	float totalY = event.getY();
	      
	      switch(event.getAction()) {
	      case MotionEvent.ACTION_DOWN:
	    	
	    	moved = false;  // 움직이지 않는다~
	        if (hitTest(totalX, totalY)) {  // 터치로 찍은 곳이 현재 안에 있는 카드니

	          dragging = true;  // 드레깅도 되고~!
	          
	          // The start position is saved so returnOrSettle can put the card back.
	          saveOrigin();  /// 현재 좌표값을 저장한다!
	          touchStartX = totalX;
	          touchStartY = totalY;

	          handled = true;
	        }

	        break;
	      case MotionEvent.ACTION_MOVE: 
	        if (dragging && exceedsDragThreshold(totalX, totalY)) {
	          moved = true;
	          // Depth 2 lifts the stack while it follows the finger. The card is anchored at the
	          // touch point itself, not at an offset from where it was grabbed.
	          setDepth(2);
	          setX(totalX);
	          setY(totalY);
	          
	          handled = true;
	        }
	        break;
	      case MotionEvent.ACTION_UP: 
	        if (dragging) {
	          // A release far enough from the press point counts as a drop. Otherwise it is a tap,
	          // handled by placeCard.
	          if (exceedsDragThreshold(totalX, totalY))
	          {
	            board.dropCard(this);
	          }
	          else {
	            board.placeCard(this);
	          }
	          dragging = false;
	          
	          handled = true;
	        }
	        break;
	      }
	    }

	    return handled;
	}

	public void moveToPile(CardSlot pile) {
		// Input is locked (state 7) while the move plays. The move is recorded from this card's
		// current slot to the target slot.
		Engine.sounds.playWithOptions(0, 2, false, 1.0F, 0.5F);
		board.getView().setState(7);
		board.playMove(new MoveAction(this.pile.getCard(), pile.getCard(), getCard()));
	}
	// 다시 자리 정착
	public void returnOrSettle() {
		// After a real drag, the stack animates back and input stays locked until
		// CardSettleCallback restores it. A tap snaps back at once.
		if (moved) {
			board.getView().setState(7);
			Effect action = new MoveEffect(x, y, savedX - x, savedY - y);  // 바로 set하는 거 말고 요런 애니메이션을 통해서 set해줌
			action.setListener(new CardSettleCallback(this));
			setAction(action);
		} 
		else {
			setX(savedX);
			setY(savedY);
			setDepth(savedDepth);
			alignStackX();
			alignStackY();
		}
	}
	
	// x, y, depth 저장
	public void saveOrigin() {
	    savedX = getX();
	    savedY = getY();
	    savedDepth = getDepth();
	}
}
