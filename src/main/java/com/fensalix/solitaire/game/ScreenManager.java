/*
 * Keeps one instance of each screen in a map keyed by name and forwards lifecycle calls and input
 * to the screen named by currentScreen. The graphics layer calls b(), which runs the current
 * screen's onExit. The screens shown set the next name there, so a later a() enters the new
 * screen. loadAssets loads sprites and sounds and then reports completion.
 */
package com.fensalix.solitaire.game;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fensalix.solitaire.anim.DragListener;
import com.rabbit.gbd.c_2;
import com.rabbit.gbd.graphics.e_2;

import java.util.HashMap;
import java.util.Map;

public class ScreenManager implements com.rabbit.gbd.graphics.a.d {

	/**
	 * Raw map from name to Screen; every forwarding method casts the value it looks up.
	 */
	private Map screens;
	private long startTime;
	private String currentScreen;
	public static boolean initialized = false;

	public ScreenManager() {
		
		c_2.f.a(c_2.b.e(), c_2.b.f(), 0, 0, 0, 0,
			e_2.RGB888);
		// Registers this manager with c_2.f; it implements that library's interface through a()
		// and b().
		c_2.f.a(this);
		screens = new HashMap();
		// "logo" is the starting key and maps to LoadingScreen, whose onExit moves on to "cover".
		screens.put("logo", new LoadingScreen(this));
		screens.put("cover", new CoverScreen(this));
		screens.put("menu", new MenuScreen(this));
		screens.put("play", new PlayScreen(this));
		screens.put("complete", new CompleteScreen(this));
		screens.put("pause", new PauseScreen(this));
		screens.put("rate", new RateScreen(this));
		currentScreen = "logo";
		startTime = System.currentTimeMillis();
	}

	@Override
	public void a() {
		((Screen) screens.get(currentScreen)).onEnter();
	}
	
	/**
	 * Loads the sprite file, indices 0 to 12 and the audio config, then calls listener.onComplete
	 * synchronously; onCancel is never called here.
	 */
	public void loadAssets(DragListener listener) {
		
		c_2.f.b("image/sprite.act");
		for (int i=0;i<13;i++) {
			c_2.f.b(i);
		}
		c_2.f.e();
		c_2.e.a("audio/sound.cfg", 0);
		
		listener.onComplete();
	}

	/**
	 * Only changes the name, with no enter or exit; the name must be one of the seven keys,
	 * because every forwarding call uses the screen it looks up.
	 */
	public void setCurrentScreen(String currentScreen) {
		this.currentScreen = currentScreen;
	}

	public boolean onKeyDown(int i, KeyEvent keyevent) {
		if (screens == null && screens.get(currentScreen) == null)
			return false;
		else
			return ((Screen) screens.get(currentScreen))
				.onKeyDown(i, keyevent);
	}

	/**
	 * Returns whatever the current screen's onTouch returns.
	 */
	public boolean onTouch(MotionEvent motionevent) {
		if (screens == null)
			return false;
		else
			return ((Screen) screens.get(currentScreen)).onTouch(motionevent);
	}

	@Override
	public void b() {
		((Screen) screens.get(currentScreen)).onExit();
	}

	public boolean onKeyUp(int i, KeyEvent keyevent) {
		if (screens == null && screens.get(currentScreen) == null)
			return false;
		else
			return ((Screen) screens.get(currentScreen)).onKeyUp(i,
				keyevent);
	}

	/**
	 * Returns null only when the map is null.
	 */
	public Screen getCurrentScreen() {
		if (screens == null)
			return null;
		else
			return (Screen) screens.get(currentScreen);
	}

	/**
	 * These getters cast to the concrete type registered under each fixed key.
	 */
	public PlayScreen getPlayScreen() {
		return (PlayScreen) screens.get("play");
	}
	
	public CompleteScreen getCompleteScreen() {
		return (CompleteScreen) screens.get("complete");
	}
	
	public PauseScreen getPauseScreen() {
		return (PauseScreen) screens.get("pause");
	}
	
	/**
	 * Milliseconds since the epoch, taken at construction.
	 */
	public long getStartTime() {
		return startTime;
	}
}
