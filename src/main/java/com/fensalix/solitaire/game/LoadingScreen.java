/*
 * Splash screen: onEnter initialises MoreGamesManager and loads assets, and the listener sets
 * phase 2; update shows the background in phase 0 and parks in 7. In phase 2 it waits more than
 * three seconds, then fades out; onExit always leads to "cover".
 */
package com.fensalix.solitaire.game;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fensalix.solitaire.moregames.MoreGamesManager;

public class LoadingScreen implements Screen {

	private ScreenManager manager;
	int phase;
    /**
     * Summed only in phase 2; with deltaTime 0.5 it reaches 3.0 after six frames, which isn't
     * above 3, so the seventh frame (3.5) moves to phase 3.
     */
    private float elapsed = 0f;

	public LoadingScreen(ScreenManager manager) {
		this.manager = manager;
		phase = 0;
	}

	@Override
	public void update(float deltaTime) {
		
		if (phase == 0) {
			Backdrop.showBackground("loading.tex");
			phase = 7;
		} else  if (phase == 2) {
			elapsed += deltaTime;
			if (elapsed > 3f) {
				// Reset so a later visit waits the full time again.
				elapsed = 0f;
				phase = 3;
			}
		} else {
			if (phase == 3) { // start transition
				Backdrop.fadeOut();
				phase = 4;	
			}
		}
	}

	@Override
	public boolean onAppPause() {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Every key is reported as handled, both down and up.
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		return true;
	}

	@Override
	public boolean onTouch(MotionEvent event) {
		
		return false;
	}

	@Override
	public void onEnter() {
	
		MoreGamesManager.init();

		// In the shown ScreenManager, loadAssets calls onComplete before returning, so phase is
		// already 2 when onEnter ends.
		manager.loadAssets(new LoadingListener(this));
	}

	@Override
	public void onExit() {

		// Phase 0 makes a later visit show the background again.
		phase = 0;
		
		manager.setCurrentScreen("cover");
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
}
