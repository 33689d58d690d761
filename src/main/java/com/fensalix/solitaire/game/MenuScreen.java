/*
 * Lets the player pick easy, medium or hard, then starts or resumes that game on the play screen.
 * The first update builds four sliding buttons and a hidden MenuPanel, and onEnter opens them to
 * touches and keys. A choice either opens the panel, when SaveData holds a game for that key, or
 * primes the play screen with a pickSeed value and starts the leave. startGame, restartGame and
 * enableInput close the panel again and either start play or give input back to the buttons. State
 * 3 starts the fade on the next update, and onExit hands over to nextMode.
 */
package com.fensalix.solitaire.game;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fensalix.solitaire.SolitaireApp;
import com.fensalix.solitaire.anim.Effect;
import com.fensalix.solitaire.anim.MoveTween;
import com.fensalix.solitaire.ui.MenuPanel;
import com.fensalix.solitaire.command.MediumButton;
import com.fensalix.solitaire.command.EasyButton;
import com.fensalix.solitaire.command.HardButton;
import com.fensalix.solitaire.command.BackButton;
import com.fensalix.solitaire.storage.LogUtil;
import com.fensalix.solitaire.storage.SaveData;
import com.fensalix.solitaire.stats.LevelInfo;
import com.rabbit.gbd.Gbd;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class MenuScreen implements Screen {
	HardButton hardButton;
	EasyButton easyButton;
	MediumButton mediumButton;
	BackButton backButton;

	/**
	 * Current state
	 * <ul>
	 *   <li>0 Not initialized</li>
	 *   <li>1 Built, waiting to be entered</li>
	 *   <li>2 Actively displayed, accepts input</li>
	 *   <li>3 Leaving, fade out about to start</li>
	 *   <li>4 Fading out</li>
	 *   <li>7 Input captured by the overlay panel</li>
	 * </ul>
	 */
	private int state = 0;

	/**
	 * ScreenManager key for onExit: "play" for a game, "cover" for going back.
	 */
	private String nextMode;
	private ScreenManager host;
	/**
	 * Created hidden in buildScene; while it is visible in state 7, it gets the touches instead of
	 * the buttons.
	 */
	private MenuPanel overlay;

	public MenuScreen(ScreenManager host) {
		this.host = host;
	}

	/**
	 * Reads the index-th big-endian 4-byte int from the asset, so index 10 skips 40 bytes. On
	 * IOException the index itself is returned.
	 */
	private static int readDataInt(int index) {
		int value = index;
		try {
			// The asset is opened afresh on every call and read from its start.
			InputStream stream = SolitaireApp.getInstance().getAssets().open("data/solitaire.d");
			BufferedInputStream buffered = new BufferedInputStream(stream);
			DataInputStream data = new DataInputStream(buffered);
			final int offset = index * 4;
			data.skip(offset);
			value = data.readInt();
			data.close();
			buffered.close();
			stream.close();
		} catch (IOException e) {
			// After a logged failure, value still holds the index, which pickSeed then returns as
			// the seed.
			LogUtil.logException(e);
		}
		return value;
	}

	/**
	 * Each tween starts off-screen and its delta lands on the set position: -80 + 216.5 = 136.5.
	 * Keep both in step when moving a pile.
	 */
	private void buildScene() {
		easyButton = new EasyButton(this, 68);
		easyButton.setX(136.5f);
		easyButton.setY(360.5f);
		// The three difficulty buttons share pointer id 71; the back button uses 73.
		easyButton.setPointerId(71);
		// set up action
		Effect action = new MoveTween(-80f, 360.5f, 216.5f, 0f);
		action.setListener(new LeftPileRelease(this));
		easyButton.setAction(action);

		mediumButton = new MediumButton(this, 69);
		mediumButton.setX(338.5f);
		mediumButton.setY(360.5f);
		mediumButton.setPointerId(71);
		// set up action
		action = new MoveTween(560.0f, 360.5f, -221.5f, 0f);
		action.setListener(new RightPileRelease(this));
		mediumButton.setAction(action);

		hardButton = new HardButton(this, 70);
		hardButton.setX(238.5f);
		hardButton.setY(587.5f);
		hardButton.setPointerId(71);
		// set up action
		action = new MoveTween(238.5f, 899.5f, 0f, -312f);
		action.setListener(new BottomPileRelease(this));
		hardButton.setAction(action);

		backButton = new BackButton(this, 72);
		backButton.setX(432.5f);
		backButton.setY(769.5f);
		backButton.setPointerId(73);
		// set up action
		action = new MoveTween(521.5f, 769.5f, -89f, 0f);
		action.setListener(new ActionBarRelease(this));
		backButton.setAction(action);

		overlay = new MenuPanel(this);
		overlay.setVisible(false);
		// In state 1, update draws only the header image until onEnter switches to 2.
		state = 1;
	}

	@Override
	public void onBackToMenu() {
		// Reached from the back button's release and from onKeyUp; the cover screen is the next
		// stop.
		this.nextMode = "cover";
		state = 3;
	}

	@Override
	public boolean onAppPause() {
		return false;
	}

	@Override
	public void onEnter() {
		state = 2;
	}

	/**
	 * Any key release unpresses the action bar and leaves for the cover screen. Keys are always
	 * reported as consumed.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Outside state 2, including while the panel holds input in state 7, keys do nothing.
		if (state == 2 && backButton != null) {
			backButton.setPressed(false);
			onBackToMenu();
		}
		return true;
	}

	@Override
	public void onExit() {
		state = 0;
		// Hands over to the next screen before dropping the widgets. State 0 makes the next update
		// rebuild them.
		host.setCurrentScreen(nextMode);
		easyButton = null;
		mediumButton = null;
		hardButton = null;
		backButton = null;
		overlay = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (state == 2 && backButton != null) {
			// A key press calls Gbd.audio.play(0, 0) and shows the back button as pressed; the
			// release in onKeyUp then acts on it.
			Gbd.audio.play(0, 0);
			backButton.setPressed(true);
		}
		return true;
	}

	@Override
	public boolean onTouch(MotionEvent event) {
		if (state == 2) {
			easyButton.onTouch(event);
			mediumButton.onTouch(event);
			hardButton.onTouch(event);
			backButton.onTouch(event);
		} else if (state == 7 && overlay.getVisible()) {
			overlay.handleTouch(event);
		}

		return true;
	}

	@Override
	public void onContinue() {
	}

	@Override
	public void onReplay() {
	}

	@Override
	public void update(float delta) {
		// Image 74 is drawn in every state, including the frame that builds the scene.
		Gbd.graphics.drawImage(74, 240.5f, 146.0f, 0);
		// State 0 builds the scene on the first frame.
		if (state == 0) {
			Backdrop.showBackground("poke_bg.tex");
			buildScene();
		} else if (state != 1) {
			// States 2, 3, 4 and 7 all run the buttons and the panel, so both stay drawn under the
			// panel and during the fade.
			easyButton.update(delta);
			mediumButton.update(delta);
			hardButton.update(delta);
			backButton.update(delta);
			// if alerts active
			if (overlay.getVisible())
				overlay.draw(delta);
			// Moving to 4 in the same frame makes the fade start only once.
			if (state == 3) {
				state = 4;
				Backdrop.fadeOut();
			}
		}
	}

	/**
	 * A saved easy game opens the overlay in state 7 to let the player choose. Otherwise a fresh
	 * deal starts.
	 */
	public void startEasyGame() {
		if (SaveData.hasGame("easy")) {
			overlay.fadeIn();
			overlay.setVisible(true);
			// The key tells the panel which save its choice refers to, and state 7 routes touches
			// to it.
			overlay.setKey("easy");
			state = 7;
		} else {
			// With no save, the play screen gets a seed, the board name and the new-game flag
			// before state 3 starts the leave.
			int seed = pickSeed("easy");
			host.getPlayScreen().setLevel(seed);
			host.getPlayScreen().setBoardName("easy");
			host.getPlayScreen().setNewGame(true);
			this.nextMode = "play";
			state = 3;
		}
	}

	/**
	 * Easy and medium read one of 5576 table entries (index 0 to 5575). Any other key, including
	 * null, gets a random 0 to 9999.
	 */
	public static int pickSeed(String difficulty) {
		Random r = new Random();
		int value;
		// easy and medium deals come from the bundled seed table
		if ("easy".equals(difficulty) || "medium".equals(difficulty)) {
			// nextInt(5576) yields 0 to 5575, so the farthest read starts at byte 22300.
			int location = r.nextInt(5576);
			value = readDataInt(location);
		} else {
			value = r.nextInt(10000);
		}
		return value;
	}

	public void startMediumGame() {
		// Same flow as startEasyGame, with the "medium" key.
		if (SaveData.hasGame("medium")) {
			overlay.fadeIn();
			overlay.setVisible(true);
			overlay.setKey("medium");
			state = 7;
		} else {
			int seed = pickSeed("medium");
			host.getPlayScreen().setLevel(seed);
			host.getPlayScreen().setBoardName("medium");
			host.getPlayScreen().setNewGame(true);
			state = 3;
			this.nextMode = "play";
		}
	}

	public void startHardGame() {
		if (SaveData.hasGame("hard")) {
			overlay.fadeIn();
			overlay.setVisible(true);
			overlay.setKey("hard");
			state = 7;
		} else {
			// pickSeed gives "hard" a random 0 to 9999 instead of a table entry.
			int seed = pickSeed("hard");
			host.getPlayScreen().setLevel(seed);
			host.getPlayScreen().setBoardName("hard");
			host.getPlayScreen().setNewGame(true);
			state = 3;
			this.nextMode = "play";
		}
	}

	public void restartGame(String key) {
		// The saved game is deleted first, so the new deal takes its place.
		SaveData.deleteGame(key);// purge saved data
		overlay.setVisible(false);
		// The key doubles as the difficulty, so an easy restart reads a table seed and a hard one
		// gets a random seed.
		int seed = pickSeed(key);
		host.getPlayScreen().setLevel(seed);
		host.getPlayScreen().setBoardName(key);
		host.getPlayScreen().setNewGame(true);
		this.nextMode = "play";
		state = 3;
	}

	/**
	 * Resumes the saved record when one exists, else deals a new game under the same key.
	 */
	public void startGame(String key) {
		overlay.setVisible(false);
		// The board name is set before the branch, so both paths keep the key.
		host.getPlayScreen().setBoardName(key);
		LevelInfo info = SaveData.loadGameRecord(key);
		if (info != null) {
			host.getPlayScreen().setLevel(info.getSeed());
			host.getPlayScreen().setElapsedTime(info.getElapsedTime());
			host.getPlayScreen().setMoves(info.getMoves());
			host.getPlayScreen().setScore(info.getScore());
			host.getPlayScreen().setNewGame(false);
		} else {
			// With no record for the key, this is a fresh deal, as in the start methods but
			// without deleting anything.
			int seed = pickSeed(key);
			host.getPlayScreen().setLevel(seed);
			host.getPlayScreen().setNewGame(true);
		}
		this.nextMode = "play";
		state = 3;
	}

	/**
	 * Closes the overlay and gives input back to the piles.
	 */
	public void enableInput() {
		// State 2 lets the buttons take touches and keys again; nothing else changes.
		overlay.setVisible(false);
		state = 2;
	}
}
