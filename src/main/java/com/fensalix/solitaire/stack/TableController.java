/*
 * Connects the solitaire model and its action sequence to the card views and slots on screen. Two
 * static maps are shared by all slots and callbacks: one from model card to card view, one from
 * model pile to the slot that draws it. Foundation slots are bound to a suit's model foundation
 * only when a first card reaches them. Slots are made by createTableau, createFoundations or
 * createEmptyFoundations, and createStock, after the constructor and with setView done before any
 * method touching the view. Moves and undos run through the model first, then animate, and
 * listener callbacks carry the sequence on.
 */
package com.fensalix.solitaire.stack;

import com.solnodex.solitaire.MoveSearch;
import com.solnodex.solitaire.exception.GameException;
import com.solnodex.solitaire.exception.InaccessibleCardException;
import com.solnodex.solitaire.exception.InvalidMoveException;
import com.solnodex.solitaire.model.AbstractPile;
import com.solnodex.solitaire.model.ActionSequence;
import com.solnodex.solitaire.model.DrawAction;
import com.solnodex.solitaire.model.FlipAction;
import com.solnodex.solitaire.model.FoundationPile;
import com.solnodex.solitaire.model.GameBoard;
import com.solnodex.solitaire.model.MoveAction;
import com.solnodex.solitaire.model.UndoableAction;
import com.fensalix.solitaire.anim.DealEffect;
import com.fensalix.solitaire.anim.DragListener;
import com.fensalix.solitaire.anim.DragSource;
import com.fensalix.solitaire.anim.Effect;
import com.fensalix.solitaire.anim.MoveEffect;
import com.fensalix.solitaire.cards.CardTables;
import com.fensalix.solitaire.command.Card;
import com.fensalix.solitaire.storage.LogUtil;
import com.fensalix.solitaire.game.PlayScreen;
import com.rabbit.gbd.Engine;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TableController {
    /**
     * One view per model card, filled by the constructor. Being static, a new controller replaces
     * the views for the same model cards.
     */
    public static Map<com.solnodex.solitaire.model.Card, Card> cardViews = new HashMap<com.solnodex.solitaire.model.Card, Card>();
    /**
     * Raw map from model pile to its CardSlot, so every read is cast. Tableau and stock piles are
     * added at creation, and foundation piles when a slot is bound.
     */
    public static Map slotsByCard = new HashMap();
    /**
     * Tableau slots in model column order, set by createTableau.
     */
    Tableau[] piles;
    WastePile stock;
    PlayScreen view;
    private GameBoard model;
    /**
     * Always four slots; a slot whose getCard() is null is free for any suit.
     */
    private Foundation[] foundations;

    public TableController(GameBoard model) {
        this.model = model;
        com.solnodex.solitaire.model.Card[] cards = GameBoard.FULL_DECK;
        Card[] views = new Card[cards.length];

        // Each view is linked back to this controller and registered in the shared map.
        for (int i = 0; i < cards.length; ++i) {
            views[i] = new Card(cards[i]);
            views[i].setBoard(this);
            cardViews.put(cards[i], views[i]);
        }

    }

    public static int cardIndex(com.solnodex.solitaire.model.Card card) {
        // Suits occupy blocks of 13 and ranks count from 1, so suit 2 rank 1 gives index 26. Rank
        // must be 1 to 13.
        return CardTables.cardIds[card.getSuit() * 13 + card.getRank() - 1];
    }

    public static int difficultyLevel(String level) {
        // Any other value, including null, gives 3.
        return "easy".equals(level) ? 1 : 3;
    }

    /**
     * Resolves the slot for a model pile. Non-foundation piles are a plain map lookup and may give
     * null. A foundation pile with no slot yet claims the first free foundation slot. It binds
     * that slot to the foundation of the card's suit rather than to the pile passed in, and gives
     * null if all four slots are bound.
     */
    private CardSlot findSlot(AbstractPile pile, Card card) {
        CardSlot slot;
        if (pile instanceof FoundationPile) {
            slot = (CardSlot) slotsByCard.get(pile);
            if (slot == null) {
                // Bind the first free foundation slot to the card's suit.
                for (int i = 0; i < this.foundations.length; ++i) {
                    if (this.foundations[i].getCard() == null) {
                        slot = this.foundations[i];
                        FoundationPile fp = this.model.getFoundation(card.getCard().getSuit());
                        this.foundations[i].setCard(fp);
                        slotsByCard.put(fp, this.foundations[i]);
                        return slot;
                    }
                }
            }
        } else {
            slot = (CardSlot) slotsByCard.get(pile);
        }
        return slot;
    }

    void dealCard(final int column, final Card card) {
        // A null card ends the deal chain without dealing the stock.
        if (card != null) {
            Engine.audio.playSound(0, 3, false, 1.0F, 0.4F);
            Effect action = new DealEffect((float) card.getX(), (float) card.getY());
            action.setListener(new PileDealCallback(this, card, column));
            card.setAction(action);
        }
    }

    private void undoMove(ActionSequence actions, final DragListener callback) {
        // The previous action must be a MoveAction. The card flies from its current spot back to
        // its source slot.
        final MoveAction previous = (MoveAction) actions.getPrevious();
        final Card pc = (Card) cardViews.get(previous.getCard());
        final CardSlot from = findSlot(previous.getSource(), pc);
        final CardSlot to = findSlot(previous.getTarget(), pc);

        // The card gets depth 2 for the flight. The completion handlers shown here reset cards to
        // depth 1.
        pc.setDepth(2);
        Engine.audio.playSound(0, 4, false, 1.0F, 0.6F);
        Effect action = new MoveEffect(pc.getX(), pc.getY(), from.getX() - pc.getX(), from.getY() - pc.getY());
        // The listener receives target then source, the reverse of the original move.
        action.setListener(new UndoMoveCallback(this, to, from, pc, callback));
        // The action leaves the sequence before the animation starts, not when it ends.
        actions.removeLast();
        pc.setAction(action);
    }

    /**
     * Replays the remaining actions one at a time. Each finished step calls back here with the
     * same value until the sequence is at its end, which then shows the win message.
     */
    void playRemainingMoves(final int score) {
        if (this.model.getActions().isAtEnd()) {
            this.view.showWinMessage();
        } else {
            Engine.audio.playSound(0, 3, false, 1.0F, 0.4F);
            processMove(this.model.getActions(), new FinishStepCallback(this, score), score);
        }
    }

    /**
     * Gives the cards drawn since a given top index, newest first. With top index 5 and
     * lastStackSize 2 it returns 3 cards, at indices 5, 4 and 3. An equal index gives an empty
     * array; only a lower current index gives null.
     */
    private com.solnodex.solitaire.model.Card[] collectCards(int lastStackSize) {
        com.solnodex.solitaire.model.Card[] cards;
        int numCards = this.model.getStock().getTopIndex() - lastStackSize;
        if (numCards < 0) {
            cards = null;
        } else {
            cards = new com.solnodex.solitaire.model.Card[numCards];
            int topCard = this.model.getStock().getTopIndex();
            for (int i = 0; i < numCards; ++i) {
                cards[i] = this.model.getStock().cardAt(topCard - i);
            }
        }
        return cards;
    }

    private void playDraw(ActionSequence actions, final DragListener callback)
            throws InvalidMoveException, InaccessibleCardException {
        // The model draw runs first, so the visible cards and top index read next describe the
        // state after the draw.
        actions.execute();
        com.solnodex.solitaire.model.Card[] cards = this.model.getStock().getVisibleCards();
        Engine.audio.playSound(0, 2, false, 1.0F, 0.5F);
        // When the draw left no visible cards or a top index of -1, fanOutCards runs; otherwise
        // the visible cards animate through moveCards.
        if ((cards == null) || (this.model.getStock().getTopIndex() == -1))
            this.stock.fanOutCards(callback);
        else
            this.stock.moveCards(cards, callback);
    }

    /**
     * The slots are looked up before the model executes the move; a target foundation without a
     * slot yet takes the first free one. The score goes to the status bar as its second
     * counter.
     */
    private void playMoveAction(ActionSequence actions, final DragListener callback, final int score)
            throws InvalidMoveException, InaccessibleCardException {
        MoveAction next = (MoveAction) actions.getNext();
        final Card nc = (Card) cardViews.get(next.getCard());
        // The source is a plain lookup and never binds a foundation; only the target goes through
        // findSlot.
        final CardSlot from = ((CardSlot) slotsByCard.get(next.getSource()));
        final CardSlot to = findSlot(next.getTarget(), nc);

        // The model runs only after both slots are resolved, so they reflect the board before the
        // move.
        actions.execute();

        nc.setDepth(2);
        // The effect takes a start point and the offset to the target slot, which here is the
        // target position minus the card position.
        Effect action = new MoveEffect((float) (nc.getX()), (float) (nc.getY()), to.getX() - nc.getX(), to.getY() - nc.getY());

        action.setListener(new MoveDoneCallback(this, from, to, nc, score, callback));
        nc.setAction(action);
    }

    /**
     * Undoes a draw. At draw index -1 the action is dropped and the stock restored at once.
     * Otherwise the drawn cards animate back and UndoDrawCallback drops the action. If no cards
     * are collected, the action stays and the callback never fires.
     */
    private void undoDraw(ActionSequence actions, DragListener callback) {
        if (this.model.getStock().getTopIndex() == -1) {
            actions.removeLast();
            this.stock.restoreCards(callback);
            this.view.setState(2);
            this.view.getStatusBar().setCounters(1, 0);
            callback.onComplete();
        } else {
            // The cast holds because undo sends only draw actions here. The draw's recorded
            // previous top index marks which cards to take back.
            com.solnodex.solitaire.model.Card[] cards = collectCards(((DrawAction) actions.getPrevious()).getPreviousTopIndex());

            if (cards != null)
                this.stock.removeCards(cards, new UndoDrawCallback(this, actions, callback));
            else
                this.view.setState(2);
        }
    }

    /**
     * Picks the foundation for a card. The first pass takes the first bound slot whose model pile
     * accepts the card. Failing that, the second pass gives an ace the first free slot, binding it
     * to that suit's model foundation. Any other card with no accepting slot yields null.
     */
    private Foundation findFoundation(Card nc) {
        Foundation foundation = null;
        for (int i = 0; i < this.foundations.length; ++i) {
            if ((this.foundations[i].getCard() == null) || (!this.foundations[i].getCard().canPlace(nc.getCard())))
                continue;
            foundation = this.foundations[i];
            break;
        }
        if (foundation == null) {
            // Only an ace may start an empty foundation.
            for (int i = 0; i < this.foundations.length; ++i) {
                if ((this.foundations[i].getCard() != null) || (nc.getCard().getRank() != 1))
                    continue;
                foundation = this.foundations[i];
                FoundationPile fp = this.model.getFoundation(nc.getCard().getSuit());
                this.foundations[i].setCard(fp);
                slotsByCard.put(fp, this.foundations[i]);
                return foundation;
            }
        }
        return foundation;
    }

    final void dealStock() {
        // Every stock card gets its own deal effect starting from where it sits.
        for (int i = 0; i < this.stock.getCards().size(); ++i) {
            Card card = (Card) this.stock.getCards().get(i);
            card.setAction(new DealEffect((float) card.getX(), (float) card.getY()));
            // Only the first card's effect carries the finishing listener, so it fires once. An
            // empty stock gets no listener at all.
            if (i == 0)
                card.getAction().setListener(new DealDoneCallback(this));
        }
    }

    /**
     * Unlike findSlot, this only finds the first free slot and binds nothing; it gives null when
     * all four are bound.
     */
    private Foundation findEmptyFoundation() {
        for (int i = 0; i < this.foundations.length; ++i) {
            if (this.foundations[i].getCard() == null) {
                return this.foundations[i];
            }
        }
        return null;
    }

    public GameBoard getModel() {
        return this.model;
    }

    public void playMove(UndoableAction move) {
        // The null listener is passed on, so the move runs with no completion callback.
        playMove(move, null);
    }

    public void playMove(UndoableAction move, DragListener callback) {
        // The move is appended and then processed as the next action, with a score of 20.
        this.model.getActions().addAction(move);
        processMove(this.model.getActions(), callback, 20);
    }

    /**
     * Dispatches on the type of the next action. A flip runs in the model at once with no
     * animation, and the listener is not called. Any other type, or no next action, does nothing.
     * A GameException is logged and reported, not rethrown, and the listener is then not called
     * either.
     */
    public void processMove(ActionSequence actions, DragListener callback, int score) {
        try {
            if ((actions.getNext() instanceof MoveAction))
                playMoveAction(actions, callback, score);
            else if ((actions.getNext() instanceof DrawAction))
                playDraw(actions, callback);
            else if ((actions.getNext() instanceof FlipAction))
                actions.execute();
        } catch (GameException e) {
            LogUtil.logException(e);
            LogUtil.report(LogUtil.describe(e));
        }
    }

    public void undo(DragListener callback) {
        ActionSequence actions = this.model.getActions();
        // An empty sequence cancels at once; a previous action of another type leaves the listener
        // uncalled.
        if (!actions.isEmpty()) {
            if ((actions.getPrevious() instanceof MoveAction))
                undoMove(actions, callback);
            else if ((actions.getPrevious() instanceof FlipAction)) {
                // A flip is dropped and the move before it undone in the same step. This needs the
                // action before a flip to be a MoveAction, because undoMove casts it.
                actions.removeLast();
                undoMove(actions, callback);
            } else if ((actions.getPrevious() instanceof DrawAction))
                undoDraw(actions, callback);
        } else
            callback.onCancel();
    }

    public void setView(PlayScreen view) {
        this.view = view;
    }

    /**
     * Places a card automatically with no regard to where it sits. Only a single card that is not
     * already on a foundation tries foundations first. Otherwise the first tableau column whose
     * model pile accepts the card takes it. If nothing fits, returnOrSettle runs.
     */
    public void placeCard(Card card) {
        if ((!(card.getPile() instanceof Foundation)) && (card.getNext() == null)) {
            Foundation foundation = findFoundation(card);
            if (foundation != null) {
                card.moveToPile(foundation);
                return;
            }
        }
        for (int i = 0; i < this.piles.length; ++i) {
            if (!this.piles[i].getCard().canPlace(card.getCard()))
                continue;
            card.moveToPile(this.piles[i]);
            return;
        }

        card.returnOrSettle();
    }

    public Tableau[] createTableau(float x, float y) {
        // One slot per model column. Column i sits at x + 64 * i, so x = 10 gives 10, 74, 138 and
        // so on.
        this.piles = new Tableau[this.model.getColumns().length];

        for (int i = 0; i < this.model.getColumns().length; ++i) {
            this.piles[i] = new Tableau((float) (x + i * 64), y, this.model.getColumns()[i]);
            this.piles[i].setController(this);
            slotsByCard.put(this.model.getColumns()[i], this.piles[i]);
        }

        return this.piles;
    }

    /**
     * For each of four slots, ids gives the model foundation to bind, and values below 0 leave the
     * slot free. Bound slots restack their current cards. ids must hold at least four entries. A
     * null array falls back to four empty slots.
     */
    public Foundation[] createFoundations(float x, float y, int[] ids) {
        if (ids != null) {
            this.foundations = new Foundation[4];
            for (int i = 0; i < 4; ++i) {
                this.foundations[i] = new Foundation((float) (x + i * 64), y, null);
                this.foundations[i].setController(this);
                if (ids[i] > -1) {
                    this.foundations[i].setCard(this.model.getFoundation(ids[i]));
                    this.foundations[i].restack();
                    slotsByCard.put(this.model.getFoundation(ids[i]), this.foundations[i]);
                }
            }
            return this.foundations;
        }
        return createEmptyFoundations(x, y);
    }

    public PlayScreen getView() {
        return this.view;
    }

    public void showHint(final DragListener callback) {
        // The search result is cast, so it must be a MoveAction or null.
        MoveAction hint = (MoveAction) MoveSearch.findNextMove(this.model);

        if (hint != null) {
            CardSlot target = (CardSlot) slotsByCard.get(hint.getTarget());

            // A foundation target with no slot shows the first free slot but does not bind it.
            if ((target == null) && ((hint.getTarget() instanceof FoundationPile)))
                target = findEmptyFoundation();
            if (target != null) {
                final Card pc = (Card) cardViews.get(hint.getCard());
                final float startX = pc.getX();
                final float startY = pc.getY();
                pc.setX(startX);
                pc.setY(startY);
                pc.setDepth(2);
                Effect action = new MoveEffect((float) pc.getX(), (float) pc.getY(), target.getX() - pc.getX(), target.getY() - pc.getY());

                // After the card flies to the target, ReturnCardCallback puts it back at its start
                // and then calls the listener.
                action.setListener(new ReturnCardCallback(this, pc, startX, startY, callback));
                pc.setAction(action);
            } else {
                // A hint with no reachable slot still completes; no hint at all cancels. The
                // listener must not be null.
                callback.onComplete();
            }
        } else
            callback.onCancel();
    }

    /**
     * Like placeCard, but the card's position decides. A foundation is tried only when the card
     * lies inside the foundation drop area. A column is tried only when the card lies inside its
     * hit box and its model pile accepts the card.
     */
    public void dropCard(Card card) {
        if ((!(card.getPile() instanceof Foundation)) && (card.getNext() == null) && (Foundation.isInDropArea((float) card.getX(), (float) card.getY()))) {
            Foundation foundation = findFoundation(card);
            if (foundation != null) {
                card.moveToPile(foundation);
                return;
            }
        }
        for (int i = 0; i < this.piles.length; ++i) {
            if ((!this.piles[i].contains((float) card.getX(), (float) card.getY())) || (!this.piles[i].getCard().canPlace(card.getCard())))
                continue;
            card.moveToPile(this.piles[i]);
            return;
        }

        card.returnOrSettle();
    }

    public Foundation[] createEmptyFoundations(float x, float y) {
        // Four slots at x + 64 * i, none bound, so the first aces claim them in order.
        this.foundations = new Foundation[4];
        for (int i = 0; i < 4; ++i) {
            this.foundations[i] = new Foundation((float) (x + i * 64), y, null);
            this.foundations[i].setController(this);
        }
        return this.foundations;
    }

    public WastePile createStock(float x, float y) {
        // The stock slot is bound to the model stock and registered so move lookups find it.
        this.stock = new WastePile((float) x, (float) y, this.model.getStock());
        this.stock.setController(this);
        slotsByCard.put(this.model.getStock(), this.stock);
        return this.stock;
    }

    public void updateCardViews() {
        // Every card view gets the same action from DragSource.getActive().
        for (com.solnodex.solitaire.model.Card oldCard : (Set<com.solnodex.solitaire.model.Card>) cardViews.keySet()) {
            Card nc = (Card) cardViews.get(oldCard);

            nc.setAction(DragSource.getActive());
        }
    }

    public void startDeal() {
        // Starts the deal chain at the first card of column 0, so createTableau must have run and
        // that column must not be empty.
        dealCard(0, (Card) this.piles[0].getCards().get(0));
    }

    public void finishIfWon() {
        // On a won board the view goes to state 9 and a score is taken from it. The remaining
        // moves found by MoveSearch are appended and replayed. A GameException is logged and
        // reported, and no replay starts.
        if (this.model.isWon()) {
            this.view.setState(9);
            int score = this.view.calculateMoveScore();
            try {
                ActionSequence moves = MoveSearch.buildMoveChain(this.model);
                this.model.getActions().addSequence(moves);
                playRemainingMoves(score);
            } catch (GameException e) {
                LogUtil.logException(e);
                LogUtil.report(LogUtil.describe(e));
            }
        }
    }
}
