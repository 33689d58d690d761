/*
 * Runs the title screen as a phase state machine driven by update and the input methods. The first
 * update builds the background, buttons and help panel and moves to phase 2, where every touch
 * goes to the five buttons. goToMenu sets phase 3, and the next update starts the fade-out and
 * moves to 4. showHelp sets phase 8, which sends touches and keys to the help panel until
 * CoverListener restores 2. onExit drops every widget, resets to phase 0 and tells ScreenManager
 * which screen comes next.
 */
package com.fensalix.solitaire.game;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fensalix.solitaire.AudioSettings;
import com.fensalix.solitaire.SolitaireApp;
import com.fensalix.solitaire.command.MoreGamesButton;
import com.fensalix.solitaire.command.HelpButton;
import com.fensalix.solitaire.command.PlayButton;
import com.fensalix.solitaire.command.SoundToggleButton;
import com.fensalix.solitaire.command.MusicToggleButton;
import com.fensalix.solitaire.storage.SaveData;
import com.fensalix.solitaire.stats.GameOptions;
import com.fensalix.solitaire.ui.HelpScreen;
import com.rabbit.gbd.c_2;

public class CoverScreen implements Screen {

	private ScreenManager manager;
	/**
	 * Values in use are 0 (not built), 2 (buttons active), 3 (transition requested), 4 (fading
	 * out) and 8 (help open); package access lets CoverListener write it.
	 */
	int phase = 0;
	/**
	 * Only goToMenu sets this, to "menu"; onExit passes it to ScreenManager.setCurrentScreen.
	 */
	private String nextScreen;

	private PlayButton playButton;
	private MoreGamesButton moreGamesButton;
	private HelpButton helpButton;
	private SoundToggleButton soundButton;
	private MusicToggleButton musicButton;
	private HelpScreen menuPanel;

	public CoverScreen(ScreenManager manager) {
		
		c_2.e.a(false);
		this.manager = manager;
	}

	/**
	 * Must run before any other method touches the widgets, because the fields stay null until
	 * here.
	 */
	private void buildScreen() {

		Backdrop.showBackground("cover.tex");

		playButton = new PlayButton(this, 81);
		playButton.setX(232.5f);
		playButton.setY(491f);
		playButton.setPointerId(83);
		
		moreGamesButton = new MoreGamesButton(this, 82);
		moreGamesButton.setX(232.5f);
		moreGamesButton.setY(618f);
		moreGamesButton.setPointerId(83);
		
		helpButton = new HelpButton(this, 86);
		helpButton.setX(446f);
		helpButton.setY(767f);
		helpButton.setPointerId(87);
		
		soundButton = new SoundToggleButton(this, 84);
		soundButton.setX(35.5f);
		soundButton.setY(767f);
		soundButton.setPointerId(87);
		
		musicButton = new MusicToggleButton(this, 85);
		musicButton.setX(95.5f);
		musicButton.setY(767f);
		musicButton.setPointerId(87);
	
		menuPanel = new HelpScreen();
		AudioSettings.link(musicButton, soundButton);

		// From here on, onTouch routes events to the buttons.
		phase = 2;
	}

	@Override
	public void update(float deltaTime) {

		// The widgets are first updated on the frame after the build, so they're never ticked
		// while null; a screen reset by onExit is rebuilt the same way.
		if (phase == 0) {
			buildScreen();
		} else {

			// Every phase except 0 ticks all widgets, including the help panel when it isn't open.
			playButton.update(deltaTime);
			moreGamesButton.update(deltaTime);
			helpButton.update(deltaTime);
			soundButton.update(deltaTime);
			musicButton.update(deltaTime);
			menuPanel.update(deltaTime);

			// Phase 3 becomes 4 in the same frame, so the fade starts once; phase 4 has no branch
			// here and just keeps ticking until onExit.
			if (phase == 3) { // start transition
				phase = 4; // transition
				Backdrop.fadeOut();
			}
		}
	}

	@Override
	public boolean onAppPause() {

		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Keys go to the help panel only while it's open; in any other phase they're reported as
		// unhandled.
		if (phase == 8) {
			return this.menuPanel.onKeyDown(keyCode, event);
		} else {
			return false;
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		if (phase == 8) {
			
			return this.menuPanel.onKeyUp(keyCode, event);
		}

		return false;
	}

	@Override
	public boolean onTouch(MotionEvent event) {

		// Each event goes to all five buttons in phase 2 and only to the panel in phase 8; other
		// phases drop it, and the result is false in every case.
		if (this.phase == 2) {
	
			playButton.onTouch(event);
			moreGamesButton.onTouch(event);
			helpButton.onTouch(event);
			soundButton.onTouch(event);
			musicButton.onTouch(event);
		} else if (this.phase == 8) {
			menuPanel.onTouch(event);
		}
		
		return false;
	}

	@Override
	public void onEnter() {
	
		
	}

	@Override
	public void onExit() {
		// Phase 0 makes the next update rebuild everything, which is needed because the references
		// are dropped just below.
		phase = 0;
		
		menuPanel = null;
		playButton = null;
		moreGamesButton = null;
		soundButton = null;
		musicButton = null;
		helpButton = null;
		

		manager.setCurrentScreen(nextScreen);
	}

	@Override
	public void onContinue() {

	}

	public void goToMenu() {
		// Only records the request; the fade starts on the next update.
		phase = 3; // start transition
		nextScreen = "menu";
	}

	public void openMoreGames() {		
		SolitaireApp.openMoreGames();
	}

	@Override
	public void onReplay() {

	}

	

	/**
	 * Needs menuPanel to exist, so it works only after the first update has built the screen.
	 */
	public void showHelp() {
		
		menuPanel.start(true, new CoverListener(this));
		phase = 8; // waiting response
	}

	@Override
	public void onBackToMenu() {
		
		
	}
	
	/**
	 * Stores selectedIndex 1, the same value RateScreen stores for rating 1, before opening app
	 * rating. Defaults are created when no settings load.
	 */
	public void rateNow() {
	    GameOptions options = SaveData.loadSettings(); 
	    if (options == null) {
	    	options = new GameOptions();
	   		options.setSelectedIndex(1);
	    } else {
	    	options.setSelectedIndex(1);
	    }
	    SaveData.saveSettings(options);
	    
	    SolitaireApp.rateApp();
	}
}
