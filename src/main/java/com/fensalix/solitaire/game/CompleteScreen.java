/*
 * Shows the result of a finished game and lets the player move on. The host sets score, moves,
 * time, level id and level code through the setters. The first update then builds the labels and
 * three sliding buttons, and onEnter opens them to touches. A button release calls onReplay,
 * onBackToMenu or startLevel, which prime the play screen when needed, record nextScreen and set
 * phase 3. The next update starts Backdrop.fadeOut, and onExit then switches the manager to
 * nextScreen and drops the widgets.
 */
package com.fensalix.solitaire.game;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fensalix.solitaire.cards.CardTables;
import com.fensalix.solitaire.anim.Effect;
import com.fensalix.solitaire.moregames.MoreGamesManager;
import com.rabbit.gbd.c_2;

/**
 * Level-complete screen. Phase 0 builds on the next update, 1 means built, 2 means entered and
 * interactive, 3 means a leave was requested, and 4 means fading out.
 */
public class CompleteScreen implements Screen {
	
	/**
	 * ScreenManager key handed to setCurrentScreen in onExit: "play" or "menu".
	 */
	private String nextScreen;
	private ScreenManager manager;
	private int phase;
	
	/**
	 * Created by buildScreen and set back to null in onExit, so they exist only between a build
	 * and the next exit.
	 */
	com.fensalix.solitaire.command.NewGameButton nextGameButton;
	com.fensalix.solitaire.command.ReplayButton replayButton;
	com.fensalix.solitaire.command.MenuButton menuButton;
	
	private int scoreValue;
	private int movesValue;
	private int timeValue;
	private int levelId;
	private String levelCode;
	
	private com.fensalix.solitaire.ui.MoveDisplay scoreLabel;
	private com.fensalix.solitaire.ui.MoveDisplay movesLabel;
	private com.fensalix.solitaire.ui.ClockDisplay counter;

	public CompleteScreen(ScreenManager manager) {
		phase = 0;
		scoreValue = 0;
		movesValue = 0;
		timeValue = 0;
		this.manager = manager;
	}

	/**
	 * Widgets read score, moves and time only here. Set them with the setters before the update
	 * that builds the screen.
	 */
	private void buildScreen() {
		// The more-games content is refreshed and shown on every build, not only the first.
		MoreGamesManager.refresh();
		MoreGamesManager.show();
		
		// The three labels sit at x 326, 44 apart in y (413.5, 369.5, 325.5), all built from
		// CardTables.secondPileIds and -20f.
		scoreLabel = new com.fensalix.solitaire.ui.MoveDisplay(326f, 413.5f, CardTables.secondPileIds, -20f);
		scoreLabel.setValue(scoreValue);
		
		movesLabel = new com.fensalix.solitaire.ui.MoveDisplay(326f, 369.5f, CardTables.secondPileIds, -20f);
		movesLabel.setValue(movesValue);
		
		counter = new com.fensalix.solitaire.ui.ClockDisplay(326f, 325.5f, CardTables.secondPileIds, -20f);
		counter.setSeparator(67);
		counter.setTotalSeconds(timeValue);
		
        // All three buttons share pointer id 53 and x 243, and their y values are 87 apart (531.5,
        // 618.5, 705.5).
        nextGameButton = new com.fensalix.solitaire.command.NewGameButton(this, 50);
        nextGameButton.setPointerId(53);
        nextGameButton.setX(243f);
        nextGameButton.setY(531.5f);
        // -98 + 331 = 243 lands the slide on the button's x; the menu tween below does the same at
        // its own y.
        Effect effect = new com.fensalix.solitaire.anim.MoveTween(-98f, 531.5f, 331f, 0f);
        // When the slide-in tween completes, its callback replaces the action with
        // DragSource.getActive().
        effect.setListener(new LeftPileCallback(this));
        nextGameButton.setAction(effect);
        
        replayButton = new com.fensalix.solitaire.command.ReplayButton(this, 51);
        replayButton.setPointerId(53);
        replayButton.setX(243f);
        replayButton.setY(618.5f);
        effect = new com.fensalix.solitaire.anim.MoveTween(578f, 618.5f, -345f, 0f);
        effect.setListener(new RightPileCallback(this));
        replayButton.setAction(effect);
        
        menuButton = new com.fensalix.solitaire.command.MenuButton(this, 52);
        menuButton.setPointerId(53);
        menuButton.setX(243f);
        menuButton.setY(705.5f);
        effect = new com.fensalix.solitaire.anim.MoveTween(-98f, 705.5f, 331f, 0f);
        effect.setListener(new BottomPileCallback(this));
        menuButton.setAction(effect);

		// Stays 1 until onEnter. In this phase nothing is drawn and touches are ignored.
		phase = 1;
	}

	@Override
	public void update(float deltaTime) {
		
		// Phase 0 shows the background and builds, and no widget is updated in that frame.
		if (phase == 0) { 
			Backdrop.showBackground("poke_bg.tex");
			buildScreen();
		} else {
			
			// Until onEnter, only the background shows.
			if (phase > 1) {
				c_2.f.a(104, 240.5f, 174f, 0);
				c_2.f.a(103, 246f, 368f, 0);
				c_2.f.a(54, 171f, 322f, 0);
				c_2.f.a(55, 174.5f, 367f, 0);
				c_2.f.a(56, 173f, 412f, 0);
				
				counter.draw(deltaTime);
				
				movesLabel.draw(deltaTime);
				
				scoreLabel.draw(deltaTime);
				
				// The buttons run their current effect in phases 2, 3 and 4, so they stay on
				// screen during the fade.
				nextGameButton.update(deltaTime);
				replayButton.update(deltaTime);
				menuButton.update(deltaTime);
				
				// Phase 4 keeps the fade from restarting on later frames while drawing continues.
				if (phase == 3) { // start transition
					phase = 4; // transition
					Backdrop.fadeOut();
				}
			}
		}
	}

	@Override
	public boolean onAppPause() {
		// Returns false and keeps no state, so a pause during this screen changes nothing here.
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Keys are consumed without any action.
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		return true;
	}

	@Override
	public boolean onTouch(MotionEvent event) {
		
		// Touches are ignored while building, before onEnter, and once a leave has been requested.
		if (phase == 2) {
			menuButton.onTouch(event);
			nextGameButton.onTouch(event);
			replayButton.onTouch(event);
		} 
		
		return true;
	}

	@Override
	public void onEnter() {
		// From phase 2 on, update draws the widgets, and only phase 2 lets touches reach the
		// buttons.
		phase = 2;
	}

	@Override
	public void onExit() {
		
		// Back to 0 so the next visit rebuilds the widgets and shows the background again.
		phase = 0;
		
		// nextScreen is set only by onReplay, onBackToMenu or startLevel, and it must be a
		// ScreenManager key.
		manager.setCurrentScreen(nextScreen);
		
		scoreLabel = null;
		counter = null;
		movesLabel = null;
		
		nextGameButton = null;
		replayButton = null;
		menuButton = null;
	}

	@Override
	public void onContinue() {
	}

	/**
	 * A value set after the build shows only on a later visit, once onExit has reset the phase and
	 * buildScreen runs again.
	 */
	public void setScoreValue(int score) {
		this.scoreValue = score;
	}
	
	public void setMovesValue(int moves) {
		this.movesValue = moves;
	}
	
	public void setTimeValue(int time) {
		this.timeValue = time;
	}

	@Override
	public void onReplay() {
		// Level and new-game flag go to the play screen before the leave starts.
		manager.getPlayScreen().setLevel(levelId);
		// Replay reuses levelId, while startLevel picks a fresh seed from levelCode.
		manager.getPlayScreen().setNewGame(true);
		// Phase 3 is picked up by the next update, which moves to 4 and starts the fade.
		phase = 3;
		nextScreen = "play";
	}

	@Override
	public void onBackToMenu() {
		phase = 3; // menu
		nextScreen = "menu";
	}
	
	public void setLevelId(int id) {
		levelId = id;
	}

	public void setLevelCode(String code) {
		levelCode = code;
	}

	public void startLevel() {
		// The level comes from levelCode, and levelId is not used here.
		int id = MenuScreen.pickSeed(levelCode);
		manager.getPlayScreen().setLevel(id);
		manager.getPlayScreen().setNewGame(true);
		phase = 3;
		nextScreen = "play";
	}
}
