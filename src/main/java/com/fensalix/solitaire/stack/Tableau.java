/*
 * Lays out a tableau column as a chain of card views, each linked to the next through setNext.
 * Face-up cards are stacked 30 units apart and face-down ones 12. Adding a card appends it and
 * every card chained after it. Removing a card cuts it and everything above it, then asks the
 * controller to flip a newly exposed face-down card. getY reports where the next card would go,
 * and that value also bounds the touch area.
 */
package com.fensalix.solitaire.stack;

import android.view.MotionEvent;

import com.solnodex.solitaire.model.AbstractPile;
import com.solnodex.solitaire.model.FlipAction;
import com.solnodex.solitaire.model.TableauPile;
import com.fensalix.solitaire.command.Card;
import com.rabbit.gbd.Engine;

public class Tableau extends Pile {


	public Tableau(float x, float y, AbstractPile card) {
		super(x, y, card);
		// Walks the model from its last card to its first: the first view placed sits at posY, and
		// each later view is offset from the current top.
		for (int i = card.size() - 1; i >= 0; i--) {
			com.fensalix.solitaire.command.Card f = TableController.cardViews.get(card
					.cardAt(i));
			com.fensalix.solitaire.command.Card fr = getTopCard();
			f.setX(posX);
			if (fr == null) {
				f.setY(posY);
			} else {
				// face-up cards are spaced wider than face-down ones
				if (fr.getCard().isFaceUp()) {
					f.setY(fr.getY()
							+ 30.0F);
				} else {
					f.setY(fr.getY()
							+ 12.0F);
				}
			}
			f.setPile(this);
			f.setDepth(1);
			// Chains the previous top to this card; addCard later follows these links to move a
			// whole run.
			if (getTopCard() != null) {
				getTopCard().setNext(f);
			}
			cards.add(f);
		}
	}

	public void drawCards(float delta) {
		Engine.renderer.drawImage(
				48,
				posX + 1,
				posY + 2,
				0);
		for (int i = 0; i < cards.size(); i++) {
			Card f = cards.get(i);
			f.update(delta);
		}
	}

	@Override
	public boolean contains(float x, float y) {
		// The hit box spans 32 units on either side of posX and runs from 32 above posY to 123
		// below getY. Example: with posY 100 and one face-up card at 100, getY is 130, so touches
		// down to y 253 hit.
		return x >= posX - 32.0F
				&& x <= posX
						+ 32.0F
				&& y >= posY - 32.0F
				&& y <= getY()
						+ 32.0F
						+ 91.0F;
	}

	public boolean handleTouch(MotionEvent event) {
		boolean ok = false;
		// Offers the event to cards from bottom to top and stops at the first card that accepts
		// it.
		for (int i = 0; i < cards.size(); i++) {
			Card rc = cards.get(i);
			if (rc.onTouch(event)) {
				ok = true;
				break;
			}
		}
		return ok;
	}

	@Override
	public float getX() {
		return posX;
	}

	@Override
	public void addCard(Card card) {
		// Appends the card and then every card reachable through its next links, so dropping the
		// head of a run moves the whole run. Only the head's depth is reset.
		synchronized (cards) {
			card.setPile(this);
			Card fr = getTopCard();
			if (fr != null) {
				fr.setNext(card);
			}
			cards.add(card);
			Card nr = card.getNext();
			while (nr != null) {
				cards.add(nr);
				nr.setPile(this);
				nr = nr.getNext();
			}
			card.setDepth(1);
		}
	}

	@Override
	public void removeCard(Card card) {
		synchronized (cards) {
			// Removes this card and every card above it. If the card is not in the list, indexOf
			// gives -1 and the loop empties the whole column.
			int top = cards.indexOf(card);
			for (int i = cards.size() - 1; i >= top; i--) {
				cards.remove(i);
			}
			Card rc = getTopCard();
			// The new top loses its forward link, and if it is face down a FlipAction is played on
			// the model pile.
			if (rc != null) {
				rc.setNext(null);
				if (!rc.getCard().isFaceUp()) {
					controller
							.playMove(new FlipAction((TableauPile) getCard()));
				}
			}
		}
	}

	@Override
	public float getY() {
		// Example: a face-down top at y 112 gives 124, which is where the next card would be
		// placed.
		Card top = getTopCard();
		if (top != null) {
			if (top.getCard().isFaceUp()) {
				return top.getY() + 30.0F;
			}
			return top.getY() + 12.0F;
		}
		return posY;
	}

}
