/*
 * Runs the game on the engine's activity. onCreate publishes the instance, reads serverUrl from
 * the settings.properties asset, builds the ScreenManager and adds one to the saved play count.
 * Frames go to the current screen, and touches and keys go to the manager. onResume and onPause
 * time each visible stretch and add it to the saved play time.
 */
package com.fensalix.solitaire;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fensalix.solitaire.game.ScreenManager;
import com.fensalix.solitaire.moregames.GameConfig;
import com.fensalix.solitaire.moregames.GameNavigator;
import com.fensalix.solitaire.stats.PlayMilestones;
import com.fensalix.solitaire.storage.LogUtil;
import com.fensalix.solitaire.storage.SaveData;
import com.rabbit.gbd.backend.GameActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The game's activity: it runs the screens of a ScreenManager on the engine and counts the plays.
 */
public class SolitaireApp extends GameActivity {

	private static SolitaireApp instance;
	private ScreenManager manager;
	private PlayMilestones milestones;
	private long resumedAt;

	public static SolitaireApp getInstance() {
		return instance;
	}

	public static void openMoreGames() {
		GameNavigator.openMoreGames();
	}

	public static void rateApp() {
		GameNavigator.openStore();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first; getInstance returns null until an activity has been created.
		instance = this;
		GameConfig.context = this;
		// A missing or unreadable file is only logged, and GameConfig.serverUrl keeps its earlier
		// value.
		try {
			InputStream in = getAssets().open("settings.properties");
			Properties settings = new Properties();
			settings.load(in);
			in.close();
			GameConfig.serverUrl = settings.getProperty("serverUrl");
		} catch (IOException e) {
			LogUtil.logException(e);
		}
		manager = new ScreenManager();

		milestones = SaveData.loadStats();
		if (milestones == null) {
			milestones = new PlayMilestones();
		}
		// Each create counts one play, so a saved count of 4 becomes 5 before the milestone check
		// and the save.
		milestones.setPlayCount(milestones.getPlayCount() + 1);
		PlayMilestones.checkMilestones(milestones);
		SaveData.saveStats(milestones);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumedAt = SystemClock.uptimeMillis();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Adds the uptime since the last onResume: a resume at 10000 ms and a pause at 70000 ms
		// add 60000.
		milestones.setPlayTime(milestones.getPlayTime() + SystemClock.uptimeMillis() - resumedAt);
		SaveData.saveStats(milestones);
		manager.getCurrentScreen().onAppPause();
	}

	@Override
	protected void onFrame(float delta) {
		manager.getCurrentScreen().update(delta);
	}

	@Override
	protected boolean onGameTouch(MotionEvent event) {
		return manager.onTouch(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The manager answers first; super sees the key only when the manager returns false.
		return manager.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return manager.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
	}
}
