/*
 * Contract for each screen: ScreenManager calls onEnter, onExit and the key and touch methods on
 * the current one, and update receives the frame's delta time.
 */
package com.fensalix.solitaire.game;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface Screen {

	public void onEnter();
	
	public boolean onKeyDown(int keyCode, KeyEvent event);
	
	public boolean onKeyUp(int keyCode, KeyEvent event);
	
	public void update(float deltaTime);
	
	public boolean onTouch(MotionEvent event);
	
	public void onBackToMenu();
	
	public void onExit();
	
	public void onContinue();
	
	public void onReplay();
	
	public boolean onAppPause();
}
