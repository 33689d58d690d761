/*
 * Pause menu shown over the play screen. The first frame in state 0 builds four wide buttons that
 * slide in from alternating edges, three small toggle buttons that rise from below, and a help
 * overlay. The action methods (onContinue, onReplay, restartLevel, onBackToMenu) only set nextMode
 * and state 3. update then starts the backdrop fade once by moving to 4, and onExit clears the
 * widgets and asks the host for nextMode. setLevel, and setSeed for replays, must be called before
 * any action runs, because the actions read level and seed. openMenuOverlay gives all input to the
 * help overlay through state 8.
 */
package com.fensalix.solitaire.game;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fensalix.solitaire.AudioSettings;
import com.fensalix.solitaire.anim.Effect;
import com.fensalix.solitaire.anim.MoveTween;
import com.fensalix.solitaire.ui.HelpScreen;
import com.fensalix.solitaire.command.ContinueCommand;
import com.fensalix.solitaire.command.NewGameButton;
import com.fensalix.solitaire.command.ReplayButton;
import com.fensalix.solitaire.command.MenuButton;
import com.fensalix.solitaire.command.HelpButton;
import com.fensalix.solitaire.command.SoundToggleButton;
import com.fensalix.solitaire.command.MusicToggleButton;
import com.fensalix.solitaire.storage.SaveData;
import com.fensalix.solitaire.stats.LevelInfo;
import com.rabbit.gbd.Gbd;

public class PauseScreen implements Screen {
	/**
	 * Values used: 0 unbuilt, 1 built but not entered, 2 interactive, 3 leave requested, 4 fading,
	 * 8 help overlay has input.
	 */
	int state = 0;
	/**
	 * Screen name handed to host.setCurrentScreen in onExit, either "menu" or "play", as set by
	 * the action methods.
	 */
	private String nextMode;
	private ScreenManager host;

	ContinueCommand menuUpperPile;
	ReplayButton menuThirdPile;
	MenuButton menuFourthPile;
	NewGameButton menuTopPile;

	SoundToggleButton menuButtonOne;
	MusicToggleButton menuButtonTwo;
	HelpButton menuButtonThree;

	/**
	 * Seed from setSeed. Only onReplay uses it; the other actions load or pick their own seed.
	 */
	private int seed;
	/**
	 * Board name from setLevel, used as the SaveData key and passed to pickSeed and to the play
	 * screen.
	 */
	private String level;

	private HelpScreen menuOverlay;

	public PauseScreen(ScreenManager host) {
		this.host = host;
	}

	/**
	 * Tweens land on the set positions: -112.5 + 350 and 592.5 - 355 both give 237.5. The buttons
	 * rise to 829 - 138 = 691.
	 */
	private void buildMenu() {
		Backdrop.showBackground("poke_bg.tex");
		menuTopPile = new NewGameButton(this, 76);
		menuTopPile.setX(237.5f);
		menuTopPile.setY(270.0f);
		// The four wide buttons share pointer id 80, and the three small ones share 87.
		menuTopPile.setPointerId(80);
		// set up action
		Effect action = new MoveTween(-112.5f, 270.0f, 350.0f, 0f);
		action.setListener(new MenuTopRelease(this));
		menuTopPile.setAction(action);
		
		menuUpperPile = new ContinueCommand(this,77);
		menuUpperPile.setX(237.5f);
		menuUpperPile.setY(377.0f);
		menuUpperPile.setPointerId(80);
		// Sides alternate: the first and third buttons start at -112.5 and move right, while the
		// second and fourth start at 592.5 and move left.
		action = new MoveTween(592.5f, 377.0f, -355.0f, 0f);
		action.setListener(new MenuUpperRelease(this));
		menuUpperPile.setAction(action);
		
		menuThirdPile = new ReplayButton(this,78);
		menuThirdPile.setX(237.5f);
		menuThirdPile.setY(484.0f);
		menuThirdPile.setPointerId(80);
		// set up action
		action = new MoveTween(-112.5f, 484.0f, 350.0f, 0f);
		action.setListener(new MenuThirdRelease(this));
		menuThirdPile.setAction(action);
		
		menuFourthPile = new MenuButton(this,79);
		menuFourthPile.setX(237.5f);
		menuFourthPile.setY(591.0f);
		menuFourthPile.setPointerId(80);
		// set up action
		action = new MoveTween(592.5f, 591.0f, -355.0f, 0f);
		action.setListener(new MenuFourthRelease(this));
		menuFourthPile.setAction(action);
		
		menuButtonOne = new SoundToggleButton(this, 84);
		menuButtonOne.setPointerId(87);
		menuButtonOne.setX(132.0f);
		menuButtonOne.setY(691f);
		// set up action
		action = new MoveTween(132f, 829f, 0f, -138f);
		action.setListener(new MenuButtonOneRelease(this));
		menuButtonOne.setAction(action);
		
		menuButtonTwo = new MusicToggleButton(this, 85);
		menuButtonTwo.setPointerId(87);
		menuButtonTwo.setX(237f);
		menuButtonTwo.setY(691f);
		// set up action
		action = new MoveTween(237f, 829f, 0f, -138f);
		action.setListener(new MenuButtonTwoRelease(this));
		menuButtonTwo.setAction(action);
		
		menuButtonThree = new HelpButton(this, 86);
		menuButtonThree.setPointerId(87);
		menuButtonThree.setX(342f);
		menuButtonThree.setY(691f);
		// set up action
		action = new MoveTween(342.0f, 829f, 0f, -138f);
		action.setListener(new MenuButtonThreeRelease(this));
		menuButtonThree.setAction(action);
		
		AudioSettings.link(menuButtonTwo, menuButtonOne);

		// Built together with the menu because update calls its update on every frame once state
		// is above 1.
		menuOverlay = new HelpScreen();
		// Until onEnter sets state 2, update only draws the header image.
		state = 1;
	}

	@Override
	public void onBackToMenu() {
		// Only records the target. The fade and the switch follow from state 3 in update and then
		// onExit.
		this.nextMode = "menu";
		state = 3;
	}

	@Override
	public boolean onAppPause() {
		return false;
	}

	@Override
	public void onEnter() {
		// Touches reach the buttons only after this, so the frames spent in state 1 take no input.
		state = 2;
	}

	/**
	 * Keys reach only the overlay, and only in state 8.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (state == 8) {
			menuOverlay.onKeyUp(keyCode, event);
		}
		// Key presses and releases are always consumed, whether or not the overlay is open.
		return true;
	}

	@Override
	public void onExit() {
		state = 0;
		menuTopPile = null;
		menuUpperPile = null;
		menuThirdPile = null;
		menuFourthPile = null;
		menuOverlay = null;
		// Runs after the widgets are cleared. State 0 makes the next update rebuild them.
		host.setCurrentScreen(nextMode);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (state == 8) {
			menuOverlay.onKeyDown(keyCode, event);
		}
		return true;
	}

	/**
	 * Unlike the key handlers, touches are reported as not consumed.
	 */
	@Override
	public boolean onTouch(MotionEvent event) {
		// Every widget sees each touch; none of them stops the touch from reaching the others.
		if (state == 2) {
			menuTopPile.onTouch(event);
			menuUpperPile.onTouch(event);
			menuThirdPile.onTouch(event);
			menuFourthPile.onTouch(event);
			menuButtonOne.onTouch(event);
			menuButtonTwo.onTouch(event);
			menuButtonThree.onTouch(event);
		} else if (state == 8) {
			menuOverlay.onTouch(event);
		}
		return false;
	}

	/**
	 * Resumes the saved game for level if one exists, otherwise deals a fresh seed. Level must be
	 * set first.
	 */
	@Override
	public void onContinue() {
		// A saved LevelInfo under this board name decides between resuming and a new deal.
		LevelInfo info = SaveData.loadGameRecord(level);
		if (info != null) {
			host.getPlayScreen().setLevel(info.getSeed());
			host.getPlayScreen().setElapsedTime(info.getElapsedTime());
			host.getPlayScreen().setMoves(info.getMoves());
			host.getPlayScreen().setScore(info.getScore());
			// newGame false makes PlayScreen.initLevel call restoreSavedGame, which replays the
			// solve record onto this seed.
			host.getPlayScreen().setNewGame(false);
		} else {
			int seed = MenuScreen.pickSeed(level);
			host.getPlayScreen().setLevel(seed);
			host.getPlayScreen().setNewGame(true);
		}
		// Both paths set the board name, which PlayScreen uses as its save key and for the draw
		// count.
		host.getPlayScreen().setBoardName(level);
		this.nextMode = "play";
		state = 3;
	}

	/**
	 * Discards any saved game and plays the seed given to setSeed instead of picking a new one.
	 */
	@Override
	public void onReplay() {
		SaveData.deleteGame(this.level);
		// This is the seed PlayScreen passed in saveAndPause, so the same deal is played again.
		host.getPlayScreen().setLevel(this.seed);
		host.getPlayScreen().setBoardName(this.level);
		host.getPlayScreen().setNewGame(true);
		this.nextMode = "play";
		state = 3;
	}

	@Override
	public void update(float delta) {
		// Drawn on every frame in every state, before any build.
		Gbd.graphics.drawImage(75, 238.5f, 148.5f, 0);
		if (state == 0)
			buildMenu();
		else if (state > 1) {
			this.menuTopPile.update(delta);
			this.menuUpperPile.update(delta);
			this.menuThirdPile.update(delta);
			this.menuFourthPile.update(delta);
			this.menuButtonOne.update(delta);
			this.menuButtonTwo.update(delta);
			this.menuButtonThree.update(delta);
			// The overlay is updated every frame after build, including in state 8.
			this.menuOverlay.update(delta);
			// Moving to 4 in the same frame makes the fade start only once.
			if (state == 3) {
				state = 4;
				Backdrop.fadeOut();
			}
		}
	}

	/**
	 * PlayScreen.saveAndPause passes its level number here and passes its board name to setLevel.
	 */
	public void setSeed(int seed) {
		this.seed = seed;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * Unlike onReplay, this picks a fresh seed for the level.
	 */
	public void restartLevel() {
		// Deletes the save and deals a seed from pickSeed, the same as onContinue when no record
		// exists.
		SaveData.deleteGame(this.level);
		int seed = MenuScreen.pickSeed(level);
		host.getPlayScreen().setLevel(seed);
		host.getPlayScreen().setNewGame(true);
		host.getPlayScreen().setBoardName(this.level);
		this.nextMode = "play";
		state = 3;
	}

	/**
	 * State 8 sends keys and touches to the overlay until MenuDoneCallback restores 2.
	 */
	public void openMenuOverlay() {
		menuOverlay.start(true, new MenuDoneCallback(this));
		state = 8;
	}
}
