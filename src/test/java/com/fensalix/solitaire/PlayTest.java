/*
 * End-to-end Robolectric tests of a game, driven through GameDriver with taps at fixed 480x800
 * points and timed waits. Results are checked against the model GameBoard, against the card views
 * found through TableController's static maps, and against private screen fields read by name.
 * Most games are set up by saving a board as a difficulty's saved game and continuing it, which
 * puts a known seed or a won board on the table. The PlayScreen states are read as the messages
 * say: 8 while dealing, 2 while play goes on and 9 while finishing.
 */
package com.fensalix.solitaire;

import static com.fensalix.solitaire.GameDriver.field;
import static com.fensalix.solitaire.GameDriver.intField;
import static com.fensalix.solitaire.GameDriver.saveGame;
import static com.fensalix.solitaire.GameDriver.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fensalix.solitaire.anim.WaitEffect;
import com.fensalix.solitaire.command.Card;
import com.fensalix.solitaire.game.CompleteScreen;
import com.fensalix.solitaire.game.CoverScreen;
import com.fensalix.solitaire.game.MenuScreen;
import com.fensalix.solitaire.game.PlayScreen;
import com.fensalix.solitaire.game.PauseScreen;
import com.fensalix.solitaire.game.RateScreen;
import com.fensalix.solitaire.game.ScreenManager;
import com.fensalix.solitaire.stack.Foundation;
import com.fensalix.solitaire.stack.TableController;
import com.fensalix.solitaire.storage.SaveData;
import com.solnodex.solitaire.MoveSearch;
import com.solnodex.solitaire.MoveSearchTest;
import com.solnodex.solitaire.model.FlipAction;
import com.solnodex.solitaire.model.GameBoard;
import com.solnodex.solitaire.model.MoveAction;
import com.solnodex.solitaire.model.StockPile;
import com.solnodex.solitaire.model.TableauPile;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

/**
 * The jobs of a game, played from SolitaireApp's start with touches as a player gives them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PlayTest {
	/**
	 * Points of the controls: easy and medium on the difficulty row at y 360.5; pause; undo and
	 * hint on the bottom bar at y 780; the stock at 431, 180; and the pause menu's button column
	 * at x 237.5.
	 */
	static final float EASY_X = 136.5f, MEDIUM_X = 338.5f, LEVEL_Y = 360.5f;
	static final float PAUSE_X = 455, PAUSE_Y = 100, UNDO_X = 409.5f, HINT_X = 70.5f, BAR_Y = 780;
	static final float STOCK_X = 431, STOCK_Y = 180, MENU_X = 237.5f;

	private final GameDriver game = new GameDriver();

	private PlayScreen play() {
		return (PlayScreen) game.screen();
	}

	/** Starts the app and continues the saved easy game: the deal of the seed at its start. */
	private GameBoard continueDeal(int seed) {
		// A freshly shuffled deal of the seed with no actions is saved as easy and continued. The
		// model returned is the live one, so later taps change it.
		game.startAtCover();
		saveGame("easy", seed, GameBoard.newShuffledGame(seed));
		game.continueGame(EASY_X, LEVEL_Y);
		return game.model();
	}

	private int score() {
		return intField(play(), "score");
	}

	@Test
	public void choosingEasyDealsASeedOfTheTableWithItsAnimation() throws Exception {
		game.startAtCover();
		game.tap(232.5f, 491);
		game.pass(2);
		game.tap(EASY_X, LEVEL_Y);
		// 1.2 s after the choice the deal is still running; after 6 s more, play is under way.
		game.pass(1.2f);
		assertEquals("dealing", 8, play().getState());
		game.pass(6);
		assertEquals(2, play().getState());

		Set<Integer> table = seedTable();
		// The asset holds 5576 distinct ints, and the level that was dealt must be one of them.
		assertEquals(5576, table.size());
		int seed = intField(play(), "level");
		assertTrue(table.contains(seed));
		GameBoard model = game.model();
		assertEquals(1, model.getStock().getDrawCount());
		// Comparing toString against a fresh shuffle of the same seed with a draw count of 1
		// checks the whole layout, not only the seed.
		GameBoard dealt = GameBoard.newShuffledGame(seed);
		dealt.getStock().setDrawCount(1);
		assertEquals(dealt.toString(), model.toString());
		// The top card's view of each column must sit in the slot mapped to that column, so views
		// and model agree after the deal.
		for (TableauPile column : model.getColumns())
			assertSame(TableController.slotsByCard.get(column), view(column.getTopCard()).getPile());
	}

	/** The seed table of the assets. */
	private Set<Integer> seedTable() throws Exception {
		Set<Integer> table = new HashSet<Integer>();
		// Each 4 bytes are read as one big-endian int until nothing is left; repeated values
		// collapse in the set.
		DataInputStream in = new DataInputStream(game.app.getAssets().open("data/solitaire.d"));
		while (in.available() > 0)
			table.add(in.readInt());
		in.close();
		return table;
	}

	@Test
	public void easyAndMediumDealFromTheSeedTableHardAnyDealAndOnlyEasyDrawsOne() throws Exception {
		game.start();
		Set<Integer> table = seedTable();
		assertTrue(table.contains(MenuScreen.pickSeed("easy")));
		assertTrue(table.contains(MenuScreen.pickSeed("medium")));
		int hard = MenuScreen.pickSeed("hard");
		// For hard, the seed is only checked to lie in 0 to 9999.
		assertTrue(hard >= 0 && hard < 10000);
		// The level is 1 for easy and 3 for medium and hard, matching the draw counts checked in
		// the medium test.
		assertEquals(1, TableController.difficultyLevel("easy"));
		assertEquals(3, TableController.difficultyLevel("medium"));
		assertEquals(3, TableController.difficultyLevel("hard"));
	}

	@Test
	public void eachCardLeftToFinishScoresLessTheLongerTheGameAndTheMoreItsMoves() {
		// The screen is built with null, so calculateMoveScore must work without the app. From
		// 1220 at zero time and zero moves, 1200 seconds with 25 moves lower it by 460 to 760. An
		// hour with 25 moves is held at the floor of 20.
		PlayScreen scene = new PlayScreen(null);
		scene.setElapsedTime(1200);
		scene.setMoves(25);
		assertEquals(760, scene.calculateMoveScore());
		scene.setElapsedTime(3600);
		assertEquals("never below 20", 20, scene.calculateMoveScore());
		scene.setElapsedTime(0);
		scene.setMoves(0);
		assertEquals(1220, scene.calculateMoveScore());
	}

	@Test
	public void aTappedAceClaimsAnEmptyFoundationWhichUndoFreesAgain() throws Exception {
		// seed 4: the first card drawn is the ace of hearts
		GameBoard model = continueDeal(4);
		// Tapping the ace after the draw sends it to foundation 0, whose slot is at x 48.
		game.tap(STOCK_X, STOCK_Y);
		game.pass(0.5f);
		Card ace = view(model.getStock().cardAt(0));
		game.tap(ace.getX(), ace.getY());
		game.pass(0.5f);
		assertEquals(1, model.getFoundation(0).size());
		Foundation first = (Foundation) TableController.slotsByCard.get(model.getFoundation(0));
		assertSame(first, ace.getPile());
		assertEquals(48, first.getX(), 0.01);

		// Undo must empty both the foundation model and its slot, and put the same card view back
		// on top of the stock.
		game.tap(UNDO_X, BAR_Y);
		game.pass(0.5f);
		assertTrue(model.getFoundation(0).isEmpty());
		assertEquals(ace, view(model.getStock().cardAt(model.getStock().getTopIndex())));
		assertNull(first.getCard());
	}

	@Test
	public void tapAndDragMoveCardsTurnUncoveredCardsAndCountMovesScoreAndTime() throws Exception {
		GameBoard model = continueDeal(0);
		TableauPile[] columns = model.getColumns();
		// The counts are read after continuing, so the checks that follow are relative to them.
		int moves = intField(play(), "moves"), score = score();

		// a tap sends the 5 of hearts to the first column that takes it, the 6 of clubs
		Card five = view(columns[1].getTopCard());
		// The tap sends the card to column index 5. The card it uncovered turns over as a separate
		// FlipAction, and the game adds one move and 20 points.
		game.tap(five.getX(), five.getY());
		game.pass(0.5f);
		assertEquals("♥5", columns[5].getTopCard().toString());
		assertTrue("the 7 of spades under it turned", columns[1].getTopCard().isFaceUp());
		assertTrue(model.getActions().getPrevious() instanceof FlipAction);
		assertEquals(moves + 1, intField(play(), "moves"));
		assertEquals(score + 20, score());

		// a drag drops the 10 of spades on the jack of hearts
		Card ten = view(columns[3].getTopCard());
		// 48, 305 is the first column's drop point. The ten's final y must be 30 below the y of
		// that column's card at index 1.
		game.drag(ten.getX(), ten.getY(), 48, 305);
		game.pass(0.5f);
		assertEquals("♠10", columns[0].getTopCard().toString());
		assertEquals(ten.getY(), view(columns[0].cardAt(1)).getY() + 30, 0.01);

		// dropped where it does not fit, the 3 of clubs goes back
		Card three = view(columns[4].getTopCard());
		// A drop that no column accepts puts the card back at its exact x and y, and play stays in
		// state 2.
		float x = three.getX(), y = three.getY();
		game.drag(x, y, 176, 320);
		game.pass(0.5f);
		assertEquals("♣3", columns[4].getTopCard().toString());
		assertEquals(x, three.getX(), 0.01);
		assertEquals(y, three.getY(), 0.01);
		assertEquals(2, play().getState());

		// two points off every ten seconds
		score = score();
		// Ten seconds of looper time cost 2 points.
		game.pass(10);
		assertEquals(score - 2, score());
	}

	@Test
	public void aRunMovesWithItsTopCard() throws Exception {
		game.startAtCover();
		// the next hint moves the 6 of clubs with the 5 of hearts on it onto the 7 of hearts
		saveGame("easy", 0, MoveSearchTest.playByHints(27));
		game.continueGame(EASY_X, LEVEL_Y);
		TableauPile[] columns = game.model().getColumns();
		MoveAction hint = (MoveAction) MoveSearch.findNextMove(game.model());
		assertEquals("♣6", hint.getCard().toString());
		// The cards on top must follow the hinted card: same x, 30 lower, and linked to it through
		// getNext.
		game.drag(hint);
		assertEquals("♥5", columns[0].getTopCard().toString());
		assertEquals("♣6", columns[0].cardAt(1).toString());
		Card six = view(columns[0].cardAt(1)), five = view(columns[0].getTopCard());
		assertSame(six.getNext(), five);
		assertEquals(six.getX(), five.getX(), 0.01);
		assertEquals(six.getY() + 30, five.getY(), 0.01);
	}

	@Test
	public void stockDrawsThreeOnMediumAndTurnsOverWhenSpent() throws Exception {
		game.startAtCover();
		saveGame("medium", 0, GameBoard.newShuffledGame(0));
		game.continueGame(MEDIUM_X, LEVEL_Y);
		StockPile stock = game.model().getStock();
		assertEquals(3, stock.getDrawCount());
		// On a draw of three the top index becomes 2, and the three shown cards step 28 to the
		// left from 364: index 2 at 364, 1 at 336 and 0 at 308.
		game.tap(STOCK_X, STOCK_Y);
		game.pass(0.5f);
		assertEquals(2, stock.getTopIndex());
		for (int i = 0; i < 3; i++) {
			Card shown = view(stock.cardAt(2 - i));
			assertTrue(shown.isMovable());
			assertEquals(364 - 28 * i, shown.getX(), 0.01);
		}
		// Seven more draws of three reach top index 23, which is 24 cards over eight taps.
		for (int draw = 2; draw <= 8; draw++) {
			game.tap(STOCK_X, STOCK_Y);
			game.pass(0.5f);
		}
		assertEquals(23, stock.getTopIndex());
		// The ninth tap turns the stock over: the top index is -1 and the bottom card can no
		// longer be moved.
		game.tap(STOCK_X, STOCK_Y);
		game.pass(0.5f);
		assertEquals("turned over", -1, stock.getTopIndex());
		assertFalse(view(stock.cardAt(0)).isMovable());
	}

	@Test
	public void undoTakesBackTheLastMoveAndDrawOrSaysThereIsNone() throws Exception {
		GameBoard model = continueDeal(0);
		// Undo with nothing to take back starts a WaitEffect on the bottom zone, and play stays in
		// state 2.
		game.tap(UNDO_X, BAR_Y);
		game.pass(0.3f);
		assertTrue(field(field(play(), "bottomZone"), "action") instanceof WaitEffect);
		assertEquals("play goes on", 2, play().getState());

		String dealt = model.toString();
		Card five = view(model.getColumns()[1].getTopCard());
		float x = five.getX(), y = five.getY();
		game.tap(x, y);
		game.pass(0.5f);
		game.tap(STOCK_X, STOCK_Y);
		game.pass(0.5f);
		assertEquals(0, model.getStock().getTopIndex());
		// Undo works backwards. It first takes back the draw, bringing the top index back to -1,
		// and then the move together with its flip, so the board text, the card's position and the
		// empty action list all match the deal again.
		game.tap(UNDO_X, BAR_Y);
		game.pass(0.5f);
		assertEquals(-1, model.getStock().getTopIndex());
		game.tap(UNDO_X, BAR_Y);
		game.pass(0.5f);
		assertEquals("the move and the turn it uncovered go back", dealt, model.toString());
		assertEquals(x, five.getX(), 0.01);
		assertEquals(y, five.getY(), 0.01);
		assertTrue(model.getActions().isEmpty());
		assertEquals(2, play().getState());
	}

	@Test
	public void hintSlidesTheCardOutAndBackOrSaysThereIsNone() throws Exception {
		// seed 4 has no move until the first card is drawn, the ace of hearts
		GameBoard model = continueDeal(4);
		// With no move available, hint starts a WaitEffect on the spare zone instead.
		game.tap(HINT_X, BAR_Y);
		game.pass(0.3f);
		assertTrue(field(field(play(), "spareZone"), "action") instanceof WaitEffect);
		assertEquals(2, play().getState());

		game.tap(STOCK_X, STOCK_Y);
		game.pass(0.5f);
		Card ace = view(model.getStock().cardAt(0));
		float x = ace.getX();
		int actions = model.getActions().size();
		// 0.1 s in, the ace has moved more than 20 to the left. After 0.5 s more it is back where
		// it was, and no action has been recorded.
		game.tap(HINT_X, BAR_Y);
		game.pass(0.1f);
		assertTrue("sliding towards the foundations", ace.getX() < x - 20);
		game.pass(0.5f);
		assertEquals(x, ace.getX(), 0.01);
		assertEquals(actions, model.getActions().size());
		assertEquals(2, play().getState());
	}

	@Test
	public void pauseSavesTheBoardAndItsScreenResumesReplaysDealsAnewOrLeaves() throws Exception {
		game.startAtCover().play(EASY_X, LEVEL_Y);
		game.tap(STOCK_X, STOCK_Y);
		game.pass(0.5f);
		int seed = intField(play(), "level");
		String board = game.model().toString();
		// Pausing saves the easy game, and after 2 s the PauseScreen is current.
		game.tap(PAUSE_X, PAUSE_Y);
		game.pass(2);
		assertTrue(SaveData.hasGame("easy"));
		assertTrue(game.screen() instanceof PauseScreen);

		// The pause menu buttons are all at x 237.5: continue at y 377, replay at 484, new game at
		// 270 and menu at 591.
		game.tap(MENU_X, 377); // continue
		game.pass(2.5f);
		assertEquals(board, game.model().toString());

		game.tap(PAUSE_X, PAUSE_Y);
		game.pass(2);
		// Replay keeps the seed and clears the actions. New game deals again under the same name
		// and deletes the saved game.
		game.tap(MENU_X, 484); // replay
		game.pass(7);
		assertEquals(seed, intField(play(), "level"));
		assertTrue(game.model().getActions().isEmpty());

		game.tap(PAUSE_X, PAUSE_Y);
		game.pass(2);
		game.tap(MENU_X, 270); // new game
		game.pass(7);
		assertEquals("easy", field(play(), "boardName"));
		assertTrue(game.model().getActions().isEmpty());
		assertFalse(SaveData.hasGame("easy"));

		game.tap(PAUSE_X, PAUSE_Y);
		game.pass(2);
		game.tap(MENU_X, 591); // menu
		game.pass(2);
		assertTrue(game.screen() instanceof MenuScreen);
	}

	@Test
	public void leavingTheAppWhilePlayingSavesTheBoardAndShowsThePauseScreen() throws Exception {
		game.startAtCover().play(EASY_X, LEVEL_Y);
		// Only the lifecycle cycle happens here, so the app has to save and pause by itself.
		game.leave();
		game.pass(2);
		assertTrue(game.screen() instanceof PauseScreen);
		assertTrue(SaveData.hasGame("easy"));
	}

	@Test
	public void aSavedGameAsksToContinueStartAnewOrCancel() throws Exception {
		game.startAtCover();
		saveGame("easy", 0, GameBoard.newShuffledGame(0));
		game.tap(232.5f, 491);
		game.pass(2);
		game.tap(EASY_X, LEVEL_Y);
		game.pass(1);
		// The dialog is the screen's overlay field. Cancel at 354, 490 hides it, and the
		// difficulty screen goes back to state 2.
		Object dialog = field(game.screen(), "overlay");
		assertTrue((Boolean) field(dialog, "visible"));
		game.tap(354, 490); // cancel
		game.pass(0.5f);
		assertFalse((Boolean) field(dialog, "visible"));
		assertEquals(2, intField(game.screen(), "state"));

		game.tap(EASY_X, LEVEL_Y);
		game.pass(1);
		// 133, 490 is New. Two seconds later the deal may still be running, so both state 8 and
		// state 2 are accepted.
		game.tap(133, 490); // new
		game.pass(2);
		assertTrue(play().getState() == 8 || play().getState() == 2);
		assertFalse(SaveData.hasGame("easy"));
	}

	@Test
	public void aSaveThatNoLongerReplaysIsReportedAndItsDealStartsOverRunning() throws Exception {
		game.startAtCover();
		// played drawing one card at a time: the record does not replay on medium's draw of three
		saveGame("medium", 0, MoveSearchTest.wonBoard());
		game.continueGame(MEDIUM_X, LEVEL_Y);
		// LogUtil.report appends to this file. It must hold a stack trace with a frame in the
		// model package.
		String report = new String(Files.readAllBytes(new File(game.app.getFilesDir(), "report.log").toPath()), "UTF-8");
		assertTrue(report, report.contains("Exception") && report.contains("at com.solnodex.solitaire."));

		// After the failure the seed is dealt again with medium's draw of three, no actions, zero
		// score and moves, and a stock that works: the first draw reaches index 2.
		assertEquals(2, play().getState());
		GameBoard dealt = GameBoard.newShuffledGame(0);
		dealt.getStock().setDrawCount(3);
		assertEquals(dealt.toString(), game.model().toString());
		assertTrue(game.model().getActions().isEmpty());
		assertEquals(0, intField(field(play(), "scoreLabel"), "value"));
		assertEquals(0, intField(field(play(), "movesLabel"), "value"));
		game.tap(STOCK_X, STOCK_Y);
		game.pass(0.5f);
		assertEquals(2, game.model().getStock().getTopIndex());
	}

	@Test
	public void wonBoardFinishesItselfShowsTheBannerThenTheResults() throws Exception {
		game.startAtCover();
		saveGame("easy", 0, MoveSearchTest.wonBoard());
		game.continueGame(EASY_X, LEVEL_Y);
		GameBoard model = game.model();
		// A won board enters state 9 straight away. After 0.3 s some but not all cards have
		// reached the foundations, and after 0.5 s more the score has grown.
		assertEquals("finishing", 9, play().getState());
		int foundations = 0;
		for (int suit = 0; suit < 4; suit++)
			foundations += model.getFoundation(suit).size();
		game.pass(0.3f);
		int after = 0;
		for (int suit = 0; suit < 4; suit++)
			after += model.getFoundation(suit).size();
		assertTrue("one by one", after > foundations && after < 52);
		int score = score();
		game.pass(0.5f);
		assertTrue("each with its score", score() > score);

		// Once state 9 is over, all four foundations hold 13 cards and the centre zone has an
		// action running.
		while (play().getState() == 9)
			game.pass(0.1f);
		for (int suit = 0; suit < 4; suit++)
			assertEquals(13, model.getFoundation(suit).size());
		assertNotEquals(null, field(field(play(), "centerZone"), "action"));
		PlayScreen finished = play();
		// Five seconds later the results screen shows the same score, moves and time, and the
		// saved game is gone.
		game.pass(5);
		CompleteScreen results = (CompleteScreen) game.screen();
		assertEquals(intField(finished, "score"), intField(results, "scoreValue"));
		assertEquals(intField(finished, "moves"), intField(results, "movesValue"));
		assertEquals(intField(finished, "elapsedTime"), intField(results, "timeValue"));
		assertFalse(SaveData.hasGame("easy"));
	}

	@Test
	public void aWonBoardWithEveryFoundationEmptyFinishesIntoItsFreeSlots() throws Exception {
		game.startAtCover();
		saveGame("easy", 0, MoveSearchTest.wonBoard(1));
		game.continueGame(EASY_X, LEVEL_Y);
		GameBoard model = game.model();
		while (play().getState() == 9)
			game.pass(0.1f);
		Set<Object> slots = new HashSet<Object>();
		for (int suit = 0; suit < 4; suit++) {
			assertEquals(13, model.getFoundation(suit).size());
			slots.add(TableController.slotsByCard.get(model.getFoundation(suit)));
		}
		// Four distinct slot views show that each suit took a slot of its own.
		assertEquals(4, slots.size());
	}

	@Test
	public void backButtonAndBackKeyOnTheDifficultyScreenLeadToTheCover() {
		game.startAtCover();
		game.tap(232.5f, 491);
		game.pass(2);
		// Both the back key and the on-screen back button at 432.5, 769.5 lead back to the cover.
		game.key(KeyEvent.KEYCODE_BACK);
		game.pass(2);
		assertTrue(game.screen() instanceof CoverScreen);
		game.tap(232.5f, 491);
		game.pass(2);
		game.tap(432.5f, 769.5f);
		game.pass(2);
		assertTrue(game.screen() instanceof CoverScreen);
	}

	@Test
	public void afterHalfAnHourAWinAsksForARatingAndRateOpensTheStorePage() throws Exception {
		game.winAfterHalfAnHour();
		assertTrue(game.screen() instanceof RateScreen);
		// Rate now must start the store's intent for the app. Once rated, a later win goes
		// straight to the results.
		game.tap(234, 507.5f); // rate now
		game.pass(0.3f);
		Intent store = shadowOf(game.app).getNextStartedActivity();
		assertEquals("market://details?id=com.fensalix.solitaire", store.getDataString());
		game.pass(1);
		assertTrue(game.screen() instanceof CompleteScreen);

		game.tap(243, 705.5f); // menu
		game.pass(2);
		game.finishWonGame();
		assertTrue("rated: no more prompts", game.screen() instanceof CompleteScreen);
	}

	@Test
	public void laterAsksAgainInANewSessionAndNeverDoesNot() throws Exception {
		game.winAfterHalfAnHour();
		// Later at 234, 587.5 stores 3 as the settings' selected index, and the prompt is not
		// shown again in the same session.
		game.tap(234, 587.5f); // later
		game.pass(1.5f);
		assertEquals(3, SaveData.loadSettings().getSelectedIndex());
		game.tap(243, 705.5f);
		game.pass(2);
		game.finishWonGame();
		assertTrue("not again in this session", game.screen() instanceof CompleteScreen);

		ScreenManager.initialized = false; // a new session
		game.tap(243, 705.5f);
		game.pass(2);
		game.finishWonGame();
		assertTrue(game.screen() instanceof RateScreen);
		// Never at 234, 667.5 stores 2.
		game.tap(234, 667.5f); // never
		game.pass(1.5f);
		assertEquals(2, SaveData.loadSettings().getSelectedIndex());
		// Even in a new session, no prompt follows once Never has been chosen.
		ScreenManager.initialized = false;
		game.tap(243, 705.5f);
		game.pass(2);
		game.finishWonGame();
		assertTrue(game.screen() instanceof CompleteScreen);
	}
}
