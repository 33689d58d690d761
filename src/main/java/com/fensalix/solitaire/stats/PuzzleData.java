/*
 * Holder for a puzzle's name, card array and ActionSequence layout; setters keep the given
 * references and getters return them, so the caller's int array is shared, not copied.
 */
package com.fensalix.solitaire.stats;

import com.solnodex.solitaire.model.ActionSequence;

public final class PuzzleData {

	private String name;
	private int[] cards;
	private ActionSequence layout;
	
	public void setLayout(ActionSequence layout) {
		this.layout = layout;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setCards(int[] cards) {
		this.cards = cards;
	}
	
	public int[] getCards() {
		return cards;
	}
	
	public ActionSequence getLayout() {
		return layout;
	}
	
	public String getName() {
		return name;
	}
}
