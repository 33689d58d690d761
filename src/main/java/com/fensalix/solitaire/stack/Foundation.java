/*
 * A foundation slot that stacks its card views at one point and passes touches only to the top
 * card. Its model pile is bound lazily: TableController assigns it when the first card arrives.
 * Removing the last card unbinds the pile from slotsByCard and clears it, so any suit can claim
 * the slot again.
 */
package com.fensalix.solitaire.stack;

import android.view.MotionEvent;

import com.solnodex.solitaire.model.AbstractPile;
import com.fensalix.solitaire.command.Card;
import com.rabbit.gbd.Engine;

public class Foundation extends Pile
{
  public Foundation(float x, float y, AbstractPile card)
  {
    super(x, y, card);
  }

  // Screen area of the foundation row that accepts dropped cards.
  public static boolean isInDropArea(float x, float y)
  {
    // Lower bounds are exclusive and upper bounds inclusive, so x = 14 is rejected and x = 271 is
    // accepted.
    return (x > 14.0F) && (x <= 271.0F) && (y > 126.0F) && (y <= 226.0F);
  }

  public void restack()
  {
    if (this.card == null)
      return;
    // Walks the bound model pile from its highest index down to 0 and adds each card's view. A
    // pile of three cards is therefore added as index 2, 1, 0, leaving index 0 last in the list
    // and on top. Existing views in the list are kept.
    for (int i = this.card.size() - 1; i >= 0; --i)
      addCard( (Card)TableController.cardViews.get(this.card.cardAt(i)));
  }

  public void render(float f)
  {
    // The slot image is drawn first so the cards updated in the loop appear over it.
    Engine.graphics.drawImage(44, this.posX + 1.0F, this.posY + 2.0F, 0);
    for (int i = 0; i < this.cards.size(); ++i)
      ((Card)this.cards.get(i)).update(f);
  }

  public void setCard(AbstractPile card)
  {
    this.card = card;
  }

  public boolean onTouch(MotionEvent event)
  {
    Card top = getTopCard();
    if (top != null) {
        return top.onTouch(event);
    }
    return false;
  }

  @Override
  public float getX()
  {
    return this.posX;
  }

  @Override
  public void addCard(Card card)
  {
	synchronized(cards){
	    // All foundation cards share the slot position and carry no next link, so dragging the top
	    // card never pulls others with it.
	    this.cards.add(card);
	    card.setPile(this);
	    card.setNext((Card)null);
	    card.setDepth(1);
	    card.setX(posX);
	    card.setY(posY);
	}
  }

  @Override
  public float getY()
  {
    return this.posY;
  }

  @Override
  public void removeCard(Card card)
  {
	  synchronized(cards){
		    this.cards.remove(card);
		    if (isEmpty()) {
		    	// Unbinding here lets findSlot and findFoundation treat the slot as free again.
		    	TableController.slotsByCard.remove(this.card);
		      setCard((AbstractPile)null);
		    }
	  }
  }
}
