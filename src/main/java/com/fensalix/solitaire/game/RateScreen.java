/*
 * Rating prompt that can follow a finished game. The first frame builds three buttons that take
 * touches only in phase 2. submitRating stores the chosen value in GameOptions, opens app rating
 * only for 1, and starts the leave. PlayScreen.finishGame reads that value on later wins to decide
 * whether this screen appears again. Phase 3 then starts the backdrop fade once, and onExit always
 * continues to the completion screen.
 */
package com.fensalix.solitaire.game;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fensalix.solitaire.SolitaireApp;
import com.fensalix.solitaire.command.RateLaterButton;
import com.fensalix.solitaire.command.RateNowButton;
import com.fensalix.solitaire.storage.SaveData;
import com.fensalix.solitaire.moregames.GameConfig;
import com.fensalix.solitaire.moregames.PromoInterface;
import com.fensalix.solitaire.stats.GameOptions;
import com.rabbit.gbd.c_2;

/**
 * Rating prompt. Phase 0 builds, then 2 is interactive straight away with no entered step, 3 means
 * leaving, and 4 means fading.
 */
public class RateScreen implements Screen {
	
	private ScreenManager manager;
	private RateNowButton firstButton;
	private RateLaterButton secondButton;
	private com.fensalix.solitaire.command.RateNeverButton thirdButton;
	private int phase;

	public RateScreen(ScreenManager manager) {
		phase = 0;
		this.manager = manager;
	}

	private void buildScreen() {
		
		Backdrop.showBackground("poke_bg.tex");
		
		// The three buttons share pointer id 100 and x 234, and their y values are 80 apart.
		firstButton = new RateNowButton(this, 97);
		firstButton.setPointerId(100);
		firstButton.setX(234f);
		firstButton.setY(507.5f);
		
		secondButton = new RateLaterButton(this, 98);
		secondButton.setPointerId(100);
		secondButton.setX(234f);
		secondButton.setY(587.5f);
		
		thirdButton = new com.fensalix.solitaire.command.RateNeverButton(this, 99);
		thirdButton.setPointerId(100);
		thirdButton.setX(234f);
		thirdButton.setY(667.5f);

		phase = 2;
	}

	@Override
	public void update(float deltaTime) {
		
		// Drawn on every frame, including the frame that builds the screen.
		c_2.f.a(96, 241.5f, 343.5f, 0);
		
		if (phase == 0) {
			buildScreen();
		} else {
			
			firstButton.update(deltaTime);
			secondButton.update(deltaTime);
			thirdButton.update(deltaTime);
			
			// Moving to 4 in the same frame starts the fade only once.
			if (phase == 3) { // start transition
				phase = 4; // transition
				Backdrop.fadeOut();
			}
		}
	}

	@Override
	public boolean onAppPause() {
		// Reports the app pause as not handled, and saves nothing.
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Key presses and releases are both reported as consumed.
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		return true;
	}

	@Override
	public boolean onTouch(MotionEvent event) {
		
		if (phase == 2) {
			
			firstButton.onTouch(event);
			secondButton.onTouch(event);
			thirdButton.onTouch(event);
		}
		
		// Returns false even when a button handled the touch.
		return false;
	}

	/**
	 * The entry report uses path cust4, and submitRating uses cust5, with the same server and
	 * package parameter.
	 */
	@Override
	public void onEnter() {

		// Reported on every entry to this screen.
		PromoInterface.report((Activity)c_2.a, GameConfig.serverUrl + "/w/BasCount/cust4" + "?pd="
	    		+ "com.fensalix.solitaire");
	}

	@Override
	public void onExit() {
		
		firstButton = null;
		secondButton = null;
		thirdButton = null;
		
		// Always continues to "complete", whatever was chosen.
		manager.setCurrentScreen("complete");
		// Phase returns to 0 after the switch, so the next visit rebuilds the buttons.
		phase = 0;
	}

	@Override
	public void onContinue() {
	}

	@Override
	public void onReplay() {
	
	}

	@Override
	public void onBackToMenu() {

	}
	
	/**
	 * Stores the rating as selectedIndex, creating default settings when none load so the save
	 * always happens. Only rating 1 opens app rating.
	 */
	public void submitRating(int rating) {
		
	    GameOptions options = SaveData.loadSettings(); 
	    if (options == null) {
	    	options = new GameOptions();
	   		options.setSelectedIndex(rating);
	    } else {
	    	options.setSelectedIndex(rating);
	    }
	    // PlayScreen.finishGame reads this selectedIndex when the next game is won.
	    SaveData.saveSettings(options);
	    
	    if (rating == 1) { 	
		    SolitaireApp.rateApp();
	    }

		// Reported for every rating, after the save.
		PromoInterface.report((Activity)c_2.a, GameConfig.serverUrl + "/w/BasCount/cust5" + "?pd="
	    		+ "com.fensalix.solitaire");
		
		// Starts the leave, and the buttons stop taking touches.
		phase = 3;
	}
}
