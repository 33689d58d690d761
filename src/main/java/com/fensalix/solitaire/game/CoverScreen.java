package com.fensalix.solitaire.game;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fensalix.solitaire.PileLinker;
import com.fensalix.solitaire.SolitaireApp;
import com.fensalix.solitaire.command.MoreGamesButton;
import com.fensalix.solitaire.command.HelpButton;
import com.fensalix.solitaire.command.PlayButton;
import com.fensalix.solitaire.command.SoundToggleButton;
import com.fensalix.solitaire.command.MusicToggleButton;
import com.fensalix.solitaire.storage.SaveData;
import com.fensalix.solitaire.stats.GameOptions;
import com.fensalix.solitaire.ui.SolitaireScreen;
import com.rabbit.gbd.c_2;

/**
 * Title screen. Phase 0 builds, 2 means buttons are live, 3 means a leave was requested, 4 means
 * fading, and 8 means a dialog is open and takes all input.
 */
public class CoverScreen implements Screen {

	private ScreenManager manager;
	int phase = 0;
	private String nextScreen;

	private PlayButton titleLogo;
	private MoreGamesButton playButton;
	private HelpButton settingsButton;
	private SoundToggleButton moreButton;
	private MusicToggleButton rateButton;
	private SolitaireScreen menuPanel;

	public CoverScreen(ScreenManager manager) {
		
		c_2.e.a(false);
		this.manager = manager;
	}

	private void buildScreen() {

		Backdrop.showBackground("cover.tex");

		titleLogo = new PlayButton(this, 81);
		titleLogo.setX(232.5f);
		titleLogo.setY(491f);
		titleLogo.setPointerId(83);
		
		playButton = new MoreGamesButton(this, 82);
		playButton.setX(232.5f);
		playButton.setY(618f);
		playButton.setPointerId(83);
		
		settingsButton = new HelpButton(this, 86);
		settingsButton.setX(446f);
		settingsButton.setY(767f);
		settingsButton.setPointerId(87);
		
		moreButton = new SoundToggleButton(this, 84);
		moreButton.setX(35.5f);
		moreButton.setY(767f);
		moreButton.setPointerId(87);
		
		rateButton = new MusicToggleButton(this, 85);
		rateButton.setX(95.5f);
		rateButton.setY(767f);
		rateButton.setPointerId(87);
	
		menuPanel = new SolitaireScreen();
		PileLinker.link(rateButton, moreButton);

		// Set directly with no onEnter step, so the buttons accept touches right after building.
		phase = 2;
	}

	@Override
	public void update(float deltaTime) {

		if (phase == 0) {
			buildScreen();
		} else {

			titleLogo.update(deltaTime);
			playButton.update(deltaTime);
			settingsButton.update(deltaTime);
			moreButton.update(deltaTime);
			rateButton.update(deltaTime);
			// The panel updates in every phase after building, not only while the dialog is open.
			menuPanel.update(deltaTime);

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

		// Keys reach only the open dialog and are otherwise reported unhandled.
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

		// In phase 8 touches go only to the dialog, so the buttons behind it cannot fire.
		if (this.phase == 2) {
	
			titleLogo.onTouch(event);
			playButton.onTouch(event);
			settingsButton.onTouch(event);
			moreButton.onTouch(event);
			rateButton.onTouch(event);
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
		// Reset so a return visit rebuilds everything.
		phase = 0;
		
		menuPanel = null;
		titleLogo = null;
		playButton = null;
		moreButton = null;
		rateButton = null;
		settingsButton = null;
		

		// nextScreen is set only by goToMenu, so this is "menu" after a normal leave.
		manager.setCurrentScreen(nextScreen);
	}

	@Override
	public void onContinue() {

	}

	public void goToMenu() {
		phase = 3; // start transition
		nextScreen = "menu";
	}

	public void openSettings() {		
		SolitaireApp.openSettings();
	}

	@Override
	public void onReplay() {

	}

	

	public void showConfirmDialog() {
		
		// CoverListener returns the phase to 2 when the dialog completes.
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
	public void startGame() {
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
