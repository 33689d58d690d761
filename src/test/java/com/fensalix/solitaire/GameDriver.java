/*
 * Test harness around a Robolectric ActivityController of SolitaireApp. Every touch converts
 * 480x800 game coordinates into the view's pixels and is dispatched through the activity, and
 * every action then runs the main looper forward, so animations and timers advance in simulated
 * time. Higher helpers chain taps and waits to reach a known point: the cover, a dealt game, a
 * continued save, a finished win. The reflection helpers read or set private fields by name so
 * tests can check internal state. start must run before anything that uses app or controller.
 */
package com.fensalix.solitaire;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.fensalix.solitaire.command.Card;
import com.fensalix.solitaire.game.PlayScreen;
import com.fensalix.solitaire.game.Screen;
import com.fensalix.solitaire.game.ScreenManager;
import com.fensalix.solitaire.stack.CardSlot;
import com.fensalix.solitaire.stack.TableController;
import com.fensalix.solitaire.stats.LevelInfo;
import com.fensalix.solitaire.stats.PuzzleData;
import com.fensalix.solitaire.storage.SaveData;
import com.solnodex.solitaire.MoveSearchTest;
import com.solnodex.solitaire.model.FoundationPile;
import com.solnodex.solitaire.model.GameBoard;
import com.solnodex.solitaire.model.MoveAction;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Starts SolitaireApp under Robolectric and plays it as a user does: frames in real time steps,
 * touches in game-screen coordinates (480x800), keys, leaving and coming back, screenshots.
 */
public class GameDriver {
	/**
	 * Both are null until start runs; restart replaces them with a new activity.
	 */
	public ActivityController<SolitaireApp> controller;
	public SolitaireApp app;

	public GameDriver start() {
		// setup takes the activity through create, start and resume, so the game's layout exists
		// when this returns.
		controller = Robolectric.buildActivity(SolitaireApp.class).setup();
		app = controller.get();
		return this;
	}

	/** Starts the app and waits until the cover screen takes touches. */
	public GameDriver startAtCover() {
		start();
		// 4.5 seconds of looper time lets the cover finish its intro. A tap made earlier can reach
		// the cover before it takes touches.
		pass(4.5f);
		return this;
	}

	/** From the cover: Play, then a difficulty button; waits until the deal is done. */
	public GameDriver play(float x, float y) {
		// 232.5, 491 is Play, and after 2 s the difficulty screen is up. The 7 s after the
		// difficulty tap cover the deal animation; PlayTest sees the deal still running at 1.2 s.
		tap(232.5f, 491);
		pass(2);
		tap(x, y);
		pass(7);
		return this;
	}

	public TableController board() {
		// The TableController is the current screen's private board field. On a screen with no
		// field of that name, field throws IllegalArgumentException.
		return (TableController) field(screen(), "board");
	}

	public GameBoard model() {
		return board().getModel();
	}

	/** The view of a model card. */
	public static Card view(com.solnodex.solitaire.model.Card card) {
		// cardViews is a static map from model cards to their views, shared by the whole run.
		return TableController.cardViews.get(card);
	}

	/** Drags the card of a move, with the cards on it, onto the move's target. */
	public void drag(MoveAction move) {
		Card card = view(move.getCard());
		CardSlot to = (CardSlot) TableController.slotsByCard.get(move.getTarget());
		boolean foundation = move.getTarget() instanceof FoundationPile;
		// The grab point is 20 above the card's y. Without a slot view for the target, x falls
		// back to 80. A foundation target is always dropped at y 180; any other target uses the
		// slot's own y, so a column slot at (48, 305) gets a drag to (48, 305).
		drag(card.getX(), card.getY() - 20, to != null ? to.getX() : 80, foundation ? 180 : to.getY());
		// The 0.4 s let the drop animation finish before the caller checks the board.
		pass(0.4f);
	}

	/** Saves a board and its actions as the saved game of a difficulty, as pausing it would. */
	public static void saveGame(String key, int seed, GameBoard board) {
		// The key is used both as the record's title and as the puzzle name. Moves come from the
		// action count, while score 500 and elapsed time 300 are fixed, so a continued game starts
		// from those values.
		LevelInfo info = new LevelInfo();
		info.setTitle(key);
		info.setSeed(seed);
		info.setMoves(board.getActions().size());
		info.setScore(500);
		info.setElapsedTime(300);
		SaveData.saveGameRecord(info);
		PuzzleData puzzle = new PuzzleData();
		puzzle.setName(key);
		puzzle.setLayout(board.getActions());
		// Each entry is its own index if that foundation holds cards and -1 if it is empty. With
		// only foundations 0 and 2 filled, the array is {0, -1, 2, -1}.
		int[] slots = new int[4];
		for (int i = 0; i < 4; i++)
			slots[i] = board.getFoundation(i).isEmpty() ? -1 : i;
		puzzle.setCards(slots);
		SaveData.saveSolution(puzzle);
	}

	/** From the cover: Play, a difficulty with a saved game, then Continue in its dialog. */
	public GameDriver continueGame(float x, float y) {
		// Play, 2 s, the difficulty, 1 s for the saved-game dialog, then 240, 490 for Continue,
		// and 2.5 s before returning.
		tap(232.5f, 491);
		pass(2);
		tap(x, y);
		pass(1);
		tap(240, 490);
		pass(2.5f);
		return this;
	}

	/** From the difficulty screen: a won easy game is continued and finishes itself. */
	public void finishWonGame() throws Exception {
		// Overwrites any saved easy game with a won board on seed 0.
		saveGame("easy", 0, MoveSearchTest.wonBoard());
		// The caller must already be on the difficulty screen, because this taps the easy button
		// directly.
		tap(136.5f, 360.5f);
		pass(1);
		tap(240, 490);
		pass(1);
		// The loop has no limit and ends only when the current screen is no longer a PlayScreen.
		while (screen() instanceof PlayScreen)
			pass(0.5f);
		pass(1);
	}

	/** A new session that has run for half an hour: from the cover, an easy game is won. */
	public void winAfterHalfAnHour() throws Exception {
		// Clearing the static flag before starting makes the run count as a new session.
		ScreenManager.initialized = false;
		startAtCover();
		// startTime is moved 31 minutes into the past, one minute beyond the half hour, so no real
		// waiting is needed.
		setField(manager(), "startTime", System.currentTimeMillis() - 31 * 60 * 1000L);
		tap(232.5f, 491);
		pass(2);
		finishWonGame();
	}

	public void pass(float seconds) {
		// idleFor runs every main-looper task due within the span and moves the clock forward, so
		// 0.05 s becomes 50 ms. The cast truncates, so 0.0009 s moves nothing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private View view() {
		// The game view is taken to be the first child of the app's layout.
		return app.getLayout().getChildAt(0);
	}

	private void touch(int action, float x, float y, long downTime) {
		View view = view();
		int[] at = new int[2];
		// getLocationInWindow gives the view's offset. Each game coordinate is then scaled by view
		// size over 480 or 800, so on a 960x1600 view the game point (240, 400) becomes (480, 800)
		// plus that offset.
		view.getLocationInWindow(at);
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
				at[0] + x * view.getWidth() / 480f, at[1] + y * view.getHeight() / 800f, 0);
		// The event goes through the activity as a real touch would and is recycled afterwards.
		// The 50 ms wait lets the game see each event on its own frame.
		app.dispatchTouchEvent(event);
		event.recycle();
		pass(0.05f);
	}

	public void tap(float x, float y) {
		// Both events carry the same down time, so they form one gesture.
		long down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, x, y, down);
		touch(MotionEvent.ACTION_UP, x, y, down);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		long down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, x1, y1, down);
		// Eight evenly spaced move events. Dragging from y 600 to 300 sends 562.5, 525 and so on
		// down to 300, so the last move is already on the end point before the up.
		for (int i = 1; i <= 8; i++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8, down);
		touch(MotionEvent.ACTION_UP, x2, y2, down);
	}

	public void key(int keyCode) {
		// Down and up are sent back to back with no wait between them, and only then do 50 ms
		// pass.
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		pass(0.05f);
	}

	/** The app goes to the background and comes back. */
	public void leave() {
		// The activity is paused, stopped, restarted, started and resumed without being destroyed,
		// as when the app goes to the background and comes back.
		controller.pause().stop();
		controller.restart().start().resume();
		pass(0.05f);
	}

	/** The app is closed. */
	public void close() {
		// The activity is destroyed, but app and controller still point at it until start replaces
		// them.
		controller.pause().stop().destroy();
	}

	/** The app is closed and started again. */
	public void restart() {
		close();
		start();
	}

	public ScreenManager manager() {
		// The manager is the app's private field of that name.
		return (ScreenManager) field(app, "manager");
	}

	public Screen screen() {
		return manager().getCurrentScreen();
	}

	public static Object field(Object owner, String name) {
		// The search starts at the runtime class and walks up the superclasses, so inherited
		// private fields are found. The first class that declares the name wins, so a subclass
		// field hides a parent field of the same name.
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// No class in the chain declares the name.
		throw new IllegalArgumentException("no field " + name + " in " + owner.getClass());
	}

	public static void setField(Object owner, String name, Object value) {
		try {
			// Only the object's own class is searched here. A field declared in a superclass ends
			// in IllegalStateException, unlike in field.
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			f.set(owner, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static int intField(Object owner, String name) {
		// A null or non-Integer value throws at the unboxing cast.
		return (Integer) field(owner, name);
	}

	/** The current screen with its number and text fields, e.g. PlayScreen state=2 score=20. */
	public String describe() {
		Screen screen = screen();
		StringBuilder text = new StringBuilder(screen.getClass().getSimpleName());
		// Only the screen's own non-static int, boolean and String fields are listed, in
		// reflection order, which need not match the order they are declared in.
		for (Field f : screen.getClass().getDeclaredFields()) {
			Class<?> t = f.getType();
			if ((t == int.class || t == boolean.class || t == String.class)
					&& !java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
				f.setAccessible(true);
				try {
					text.append(' ').append(f.getName()).append('=').append(f.get(screen));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return text.toString();
	}

	/** What the game shows. */
	public Bitmap frame() {
		return frame(view());
	}

	/** What a view shows. */
	public static Bitmap frame(View view) {
		// The bitmap has the view's current size. A view that has not been laid out has width or
		// height 0, and createBitmap throws for that.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Saves what the game shows as target/screens/NAME.png. */
	public File shot(String name) throws IOException {
		return shot(view(), name);
	}

	/** Saves what a view shows as target/screens/NAME.png. */
	public static File shot(View view, String name) throws IOException {
		Bitmap bitmap = frame(view);
		// The path is relative to the working directory, and mkdirs creates target/screens when it
		// is missing.
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless, so the quality value of 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}
}
