/*
 * Shows the stock and the fan of open cards beside it. A tap released inside a fixed rectangle
 * plays a DrawAction through the controller, and WasteDrawListener updates the screen when the
 * draw finishes; other touches go to the first visible card. Open cards occupy up to three Slots
 * at x 364, 336 and 308, filled from slot 2 toward slot 0. Shifts and pushes animate each card
 * with a MoveEffect over its horizontal distance. setController and setView must be called before
 * any touch or draw, since both are used directly.
 */
package com.fensalix.solitaire.stack;

import android.view.MotionEvent;

import com.solnodex.solitaire.model.AbstractPile;
import com.solnodex.solitaire.model.DrawAction;
import com.solnodex.solitaire.model.StockPile;
import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.anim.MoveEffect;
import com.fensalix.solitaire.command.Card;
import com.fensalix.solitaire.game.PlayScreen;
import com.rabbit.gbd.Engine;

import java.util.ArrayList;
import java.util.LinkedList;

public class WastePile extends Pile {
	/**
	 * Index 0 is rightmost at x 364 and index 2 leftmost at 308; all slots sit at posY.
	 */
	private Slot[] slots = new Slot[3];
	/**
	 * True from an ACTION_DOWN inside the hit area until the matching UP, or until a MOVE leaves
	 * the area.
	 */
	private boolean dragging;
	PlayScreen view;
	
	public WastePile(float ii, float jj, AbstractPile card) {
		super(ii, jj, card);
		int i = 0;
		for (i = 0; i < 3; i++) {
			slots[i] = new Slot(i, 364 - 28 * i, posY);
		}
	
		// Every model card starts stacked at the pile origin, and its view is added in model
		// order.
		for (i = 0; i < card.getCards().size(); i++) {
			Card f = TableController.cardViews.get(card.getCards().get(i));
			f.setX(posX);
			f.setY(posY);
			f.setPile(this);
			f.setDepth(1);
			cards.add(f);
		}
	}

	/**
	 * Compares model cards with equals, so a card counts as slotted if any slot holds a view of an
	 * equal card.
	 */
	private boolean containsCard(com.solnodex.solitaire.model.Card c) {
		boolean result = false;
		for (int i = 0; i < slots.length; i++) {
			if (slots[i].getCard() != null) {
				if (slots[i].getCard().getCard().equals(c)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Keeps the input order; an empty input gives an empty array, not null.
	 */
	private com.solnodex.solitaire.model.Card[] withoutSlotted(com.solnodex.solitaire.model.Card[] cards) {
		ArrayList<com.solnodex.solitaire.model.Card> ff = new ArrayList<com.solnodex.solitaire.model.Card>();
		for (int i = 0; i < cards.length; i++) {
			if (!containsCard(cards[i])) {
				ff.add(cards[i]);
			}
		}
		return ff.toArray(new com.solnodex.solitaire.model.Card[0]);
	}

	/**
	 * Does nothing while the model pile is empty. A down inside the fixed area starts a press, a
	 * move outside cancels it, and an up while still pressed sets screen state 7 and plays a
	 * DrawAction. Returns true for each event that belongs to a press.
	 */
	private boolean handleDragTouch(MotionEvent event) {
		boolean ok = false;

		if (!card.isEmpty()) {
			int action = event.getAction();
			float x = event.getX();
			float y = event.getY();

			switch (action) {
			case MotionEvent.ACTION_DOWN:
				if (this.contains(x, y)) {
					dragging = true;
					ok = true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (dragging) {
					// Staying inside keeps the press alive; in both cases the event is consumed.
					if (this.contains(x, y)) {
					} else {
						dragging = false;
					}
					ok = true;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (dragging) {
					dragging = false;

					view.setState(7);
					controller.playMove(new DrawAction(
							(StockPile) card),
							new WasteDrawListener(this));
					
					ok = true;
				}
				break;
			}
		}

		return ok;
	}

	/**
	 * Passes the event only to the view of the first visible card; a null result from
	 * getVisibleCards means nothing is touched.
	 */
	private boolean handleTopTouch(MotionEvent event) {
		boolean ok = false;
		if (card.isEmpty())
			return false;

		com.solnodex.solitaire.model.Card[] o = ((StockPile) card).getVisibleCards();

		if (o != null) {
			Card c = TableController.cardViews.get(o[0]);
			ok = c.onTouch(event);
		}
		return ok;
	}

	/**
	 * Compares views by identity and clears every slot that holds this exact view.
	 */
	private void clearSlotOf(Card rc) {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i].getCard() == rc) {
				slots[i].clear();
			}
		}
	}

	private void clearSlots() {
		for (int i = 0; i < slots.length; i++) {
			slots[i].clear();
		}
	}

	/**
	 * Returns the highest-numbered empty slot among 1 and 2, and otherwise slot 0, whether or not
	 * slot 0 is empty. Example: slot 2 full and slot 1 empty gives slot 1; both full gives slot 0.
	 */
	private Slot topSlot() {
		Slot topSlot = slots[0];
		for (int i = 1; i < slots.length; i++) {
			if (slots[i].isEmpty())
				topSlot = slots[i];
		}
		return topSlot;
	}

	private int countEmptySlots() {
		int count = 0;
		for (int i = 0; i < slots.length; i++) {
			if (slots[i].isEmpty())
				count++;
		}
		return count;
	}

	/**
	 * Frees slot 0 for one new card: (A, B, C) becomes (empty, A, B), and C only loses its slot
	 * reference. Slot 1 is moved before slot 0 so that A does not overwrite B.
	 */
	private void shiftSlotsOne() {
		Card ra = slots[0].getCard();
		Card rb = slots[1].getCard();
		if (rb != null) {
			slots[1].clear();
			rb.setAction(new MoveEffect(slots[2].getX() - rb.getX()));
			slots[2].setCard(rb);
		}
		if (ra != null) {
			slots[0].clear();
			ra.setAction(new MoveEffect(slots[1].getX() - ra.getX()));
			slots[1].setCard(ra);
		}
	}

	/**
	 * Frees slots 0 and 1: (A, B, C) becomes (empty, empty, A). B slides to slot 2's x without
	 * being assigned, and C is dropped. If slot 0 was empty, slot 2 keeps its card.
	 */
	private void shiftSlotsTwo() {
		Card ra = slots[0].getCard();
		Card rb = slots[1].getCard();
		slots[0].clear();
		slots[1].clear();
		if (ra != null) {
			ra.setAction(new MoveEffect(slots[2].getX() - ra.getX()));
			slots[2].setCard(ra);
		}
		if (rb != null) {
			rb.setAction(new MoveEffect(slots[2].getX() - rb.getX()));
		}
	}

	/**
	 * Empties all three slots. The cards from slots 0 and 1 slide to slot 2's x, and slot 2's card
	 * is not moved.
	 */
	private void shiftSlotsThree() {
		Card ra = slots[0].getCard();
		Card rb = slots[1].getCard();
		slots[0].clear();
		slots[1].clear();
		slots[2].clear();
		if (ra != null) {
			ra.setAction(new MoveEffect(slots[2].getX() - ra.getX()));
		}
		if (rb != null) {
			rb.setAction(new MoveEffect(slots[2].getX() - rb.getX()));
		}
	}

	/**
	 * Rebuilds the fan from the model's open cards. One card goes to slot 2, two cards fill slots
	 * 1 and 2 in array order, and three or more put the first three into slots 0, 1 and 2. Each
	 * assigned card animates from its current x; a null array empties every slot.
	 */
	public void refreshSlots() {
		com.solnodex.solitaire.model.Card[] i;
		i = ((StockPile) card).getOpenCards();

		if (i != null) {
			if (i.length == 1) {
				Card rc = TableController.cardViews.get(i[0]);
				slots[0].clear();
				slots[1].clear();
				slots[2].setCard(rc);
				rc.setAction(new MoveEffect(slots[2].getX() - rc.getX()));
			} else if (i.length == 2) {
				slots[0].clear();
				Card rc = TableController.cardViews.get(i[0]);
				slots[1].setCard(rc);
				rc.setAction(new MoveEffect(slots[1].getX() - rc.getX()));
				rc = TableController.cardViews
						.get(i[1]);
				slots[2].setCard(rc);
				rc.setAction(new MoveEffect(slots[2].getX() - rc.getX()));
			} else if (i.length >= 3) {
				for (int j = 0; j < 3; j++) {
					Card rc = TableController.cardViews.get(i[j]);
					slots[j].setCard(rc);
					rc.setAction(new MoveEffect(slots[j].getX() - rc.getX()));
				}
			}
		} else {
			clearSlots();
		}
	}

	/**
	 * In screen state 8 every card is updated. Otherwise image 28 is drawn on the pile while the
	 * top index is below size - 1, and only movable cards are updated, so cards outside a slot or
	 * an animation are skipped.
	 */
	public void drawCards(float delta) {
		Engine.renderer.drawImage(
				48,
				posX + 1,
				posY + 2,
				0);
		
		if (controller.getView().getState() == 8) {
			for (int i = 0; i < cards.size(); i++) {
				Card f = cards.get(i);
				f.update(delta);
			}
		} else {
			if (((StockPile) card).getTopIndex() < card.size() - 1) {
				Engine.renderer.drawImage(28, posX,
						posY, 0);
			}
			for (int i = 0; i < cards.size(); i++) {
				Card f = cards.get(i);
				if (f.isMovable())
					f.update(delta);
			}
		}
	}

	/**
	 * Ignores posX and posY, so moving the pile does not move this area.
	 */
	@Override
	public boolean contains(float x, float y) {
		// fixed touch area
		return x >= 401.0F
				&& x <= 480.0F
				&& y >= 128.0F
				&& y <= 228.0F;
	}

	/**
	 * The stock press is tried first, so a press that starts in the fixed area is consumed before
	 * the visible card sees it.
	 */
	public boolean handleTouch(MotionEvent event) {
		if (handleDragTouch(event)) {
			return true;
		}
		if (handleTopTouch(event)) {
			return true;
		}

		return false;
	}

	@Override
	public float getX() {
		// Gives the x where the next card would land. Example: 336 when slot 2 is filled and slot
		// 1 is empty.
		return topSlot().getX();
	}

	/**
	 * Sends each given card back to posX and frees its slot first. The first card's arrival locks
	 * it and then calls actionListener, which therefore must be non-null; the other cards are only
	 * locked.
	 */
	public void removeCards(final com.solnodex.solitaire.model.Card[] cards, final DragListener actionListener) {
		for (int i = 0; i < cards.length; i++) {
			final Card rc = TableController.cardViews.get(cards[i]);
			clearSlotOf(rc);
			MoveEffect move = new MoveEffect(posX - rc.getX());
			rc.setAction(move);
			if (i == 0) {
				move.setListener(new MoveThenCallbackListener(this, rc, actionListener));
			} else {
				move.setListener(new ReleaseListener(this, rc));
			}
		}
	}

	@Override
	public void setController(TableController controller) {
		this.controller = controller;

	}
	
	/**
	 * The TableController plays moves; the PlayScreen receives state and status-bar updates.
	 */
	public void setView(PlayScreen view) {
		this.view = view;

	}

	@Override
	public float getY() {
		return posY;
	}

	/**
	 * Puts every model card's view at slot 2's x and marks it movable, then fans the visible cards
	 * into slots through moveCards.
	 */
	public void restoreCards(DragListener actionListener) {
		StockPile pile = (StockPile) card;
		com.solnodex.solitaire.model.Card[] dc = pile.getVisibleCards();

		LinkedList<com.solnodex.solitaire.model.Card> vis = pile.getCards();
		for (int i = 0; i < vis.size(); i++) {
			com.solnodex.solitaire.model.Card vc = vis.get(i);
			Card rc = TableController.cardViews.get(vc);
			rc.setX(slots[2].getX());
			rc.setMovable(true);
		}
		moveCards(dc, actionListener);
	}

	/**
	 * refreshSlots reads the model, so the remaining slots follow whatever the model's open cards
	 * are at this moment.
	 */
	@Override
	public void removeCard(Card card) {
		synchronized (cards) {
			cards.remove(card);
			clearSlotOf(card);
			refreshSlots();
		}
	}

	/**
	 * Places open cards without animation. All of them are first stacked at slot 2 and marked
	 * movable, then at most three are assigned through topSlot, from the last toward the first.
	 * Example: with two open cards and empty slots, dc[1] lands in slot 2 at x 308 and dc[0] in
	 * slot 1 at x 336.
	 */
	public void layoutCards() {
		StockPile pile = (StockPile) card;
		com.solnodex.solitaire.model.Card[] dc = pile.getOpenCards();

		if (dc != null) {
			for (int i = 0; dc != null && i < dc.length; i++) {
				Card rc = TableController.cardViews.get(dc[i]);
				rc.setX(slots[2].getX());
				rc.setY(slots[2].getY());
				rc.setMovable(true);
			}

			if (dc.length > 3) {
				for (int i = 2; i >= 0; i--) {
					Card rc = TableController.cardViews.get(dc[i]);

					Slot top = topSlot();
					top.setCard(rc);

					rc.setX(top.getX());
					rc.setY(top.getY());
				}
			} else {
				for (int i = dc.length - 1; i >= 0; i--) {
					Card rc = TableController.cardViews.get(dc[i]);

					Slot top = topSlot();
					top.setCard(rc);

					rc.setX(top.getX());
					rc.setY(top.getY());
				}
			}
		}
	}

	/**
	 * Inserts the view at the model's top index, parks it at the target x, unlinks it from any
	 * chain, then fans it into a slot with no listener.
	 */
	@Override
	public void addCard(Card card) {
		synchronized (cards) {
			int idx = ((StockPile)(this.card)).getTopIndex();
			cards.add(idx, card);
			card.setPile(this);
			card.setX(getX());
			card.setY(posY);
			card.setNext(null);
			card.setDepth(1);
			com.solnodex.solitaire.model.Card[] dc = { card.getCard() };
			moveCards(dc, null);
		}

	}

	/**
	 * Slides every view back to posX. The first card's arrival snaps it to the pile origin and
	 * calls actionListener if one is given, and the others just snap. All slots are cleared at
	 * once, before the moves finish.
	 */
	public void fanOutCards(DragListener actionListener) {
		for (int i = 0; i < cards.size(); i++) {
			Card rc = cards.get(i);
			MoveEffect move = new MoveEffect(posX - rc.getX());
			rc.setAction(move);
			if (i == 0) {
				move.setListener(new PlaceAndCallbackListener(this, rc, actionListener));
			} else {
				move.setListener(new PlaceListener(this, rc));
			}
		}
		clearSlots();
	}

	/**
	 * Fills the empty slot with the highest index, which is the leftmost; if all three slots are
	 * full, the card is neither slotted nor moved.
	 */
	public void pushToSlot(Card rc) {
		for (int i = slots.length - 1; i >= 0; i--) {
			if (slots[i].isEmpty()) {
				slots[i].setCard(rc);
				rc.setAction(new MoveEffect(slots[i].getX() - rc.getX()));
				break;
			}
		}
	}

	/**
	 * Skips cards that are already slotted, then chooses a strategy by how many remain. Example:
	 * two cards with slots full means shiftSlotsTwo, then ja[1] goes to slot 1 and ja[0] to slot
	 * 0. If every card is already slotted, nothing moves and actionListener is never called. With
	 * more than three cards no shift runs, so pushes stop once the slots fill.
	 */
	public void moveCards(com.solnodex.solitaire.model.Card[] ja, DragListener actionListener) {
		if (ja != null) {
			ja = withoutSlotted(ja);
			if (countEmptySlots() >= ja.length) {
				// no movement required
				for (int i = ja.length - 1; i >= 0; i--) {
					Card rc = TableController.cardViews.get(ja[i]);
					pushToSlot(rc);
					// Each push here finds an empty slot, so ja[0], pushed last, holds a fresh
					// MoveEffect that carries actionListener.
					if (i == 0)
						rc.getAction().setListener(actionListener);
				}
			} else if (ja.length == 1) {
				shiftSlotsOne();
				Card rc = TableController.cardViews.get(ja[0]);
				pushToSlot(rc);
				rc.getAction().setListener(actionListener);
			} else {
				if (ja.length == 2) {
					shiftSlotsTwo();
				} else if (ja.length == 3) {
					shiftSlotsThree();
				}
				for (int i = ja.length - 1; i >= 0; i--) {
					Card rc = TableController.cardViews.get(ja[i]);
					pushToSlot(rc);
					if (i == 0)
						rc.getAction().setListener(actionListener);
				}
			}
		}
	}
}
