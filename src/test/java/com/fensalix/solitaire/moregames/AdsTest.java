/*
 * Checks how the game drives ads and sends promotion counts. A PromotionServer is started before
 * and stopped after each test, and a GameDriver plays up to the point under test. Counts are
 * recorded as request strings in server.requests, which fills while the test runs. Tests therefore
 * poll with `received` before asserting, and use `count` to check that a request was not sent
 * twice. Interstitial loads and shows are read from the counters on
 * MoreGamesManager.interstitial.interstitial.
 */
package com.fensalix.solitaire.moregames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fensalix.solitaire.GameDriver;
import com.fensalix.solitaire.stats.PlayMilestones;
import com.fensalix.solitaire.storage.SaveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import promotion.PromotionServer;

/**
 * Ads and promotion counts as the game joins them, on the ad SDK stand-ins and against the
 * stand-in of the promotion server of the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class AdsTest {
	/**
	 * A count request path whose %d is the counted event's number, so String.format(COUNT, 4)
	 * gives the cust4 request.
	 */
	private static final String COUNT = "/w/BasCount/cust%d?pd=com.fensalix.solitaire";
	private PromotionServer server;
	private final GameDriver game = new GameDriver();

	@Before
	public void startServer() throws Exception {
		server = new PromotionServer(RuntimeEnvironment.getApplication());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Waits up to two seconds for the server to have the request. */
	private boolean received(String request) throws InterruptedException {
		// 200 polls of 10 ms make the two-second limit; the final contains decides the result, so
		// a request arriving just after the last sleep still counts.
		for (int i = 0; i < 200 && !server.requests.contains(request); i++)
			Thread.sleep(10);
		return server.requests.contains(request);
	}

	private int count(String request) {
		// Counts exact duplicates of one request, so a repeated send shows up as 2.
		return Collections.frequency(server.requests, request);
	}

	@Test
	public void loadingSetsUpTheBannerAndAnInterstitialThatTheRotatorReloadsWhileActive() throws Exception {
		game.startAtCover();
		assertTrue(game.app.getLayout().indexOfChild(BannerAd.adView) >= 0);
		assertNotNull(GameDriver.field(new AdConfig(), "listener"));
		// loaded at the start, and again when the rotator's timer first fires, 2 ms later
		for (int i = 0; i < 200 && MoreGamesManager.interstitial.interstitial.loads < 2; i++)
			Thread.sleep(10);
		game.pass(0.1f);
		assertEquals(2, MoreGamesManager.interstitial.interstitial.loads);
		assertTrue(MoreGamesManager.interstitial.isLoaded());

		int loads = MoreGamesManager.interstitial.interstitial.loads;
		MoreGamesManager.rotator.task.run(); // the timer fires
		// Running the task directly while the game is active adds exactly one load and leaves
		// refreshing false once it returns.
		assertEquals(loads + 1, MoreGamesManager.interstitial.interstitial.loads);
		assertFalse(MoreGamesManager.rotator.refreshing);

		game.tap(446, 767); // help: the cover's buttons hide the banner and pause the rotator
		assertEquals(View.GONE, BannerAd.adView.getVisibility());
		// With the rotator paused by the help screen, the same task run adds no load, so the count
		// stays at loads + 1.
		MoreGamesManager.rotator.task.run();
		assertEquals(loads + 1, MoreGamesManager.interstitial.interstitial.loads);
	}

	@Test
	public void resultsShowTheLoadedInterstitialOrElseTheHouseAd() throws Exception {
		game.startAtCover();
		// The play button leads, after two seconds, to a game that finishWonGame can win; this
		// first win shows the loaded interstitial and uses it up.
		game.tap(232.5f, 491);
		game.pass(2);
		game.finishWonGame();
		assertEquals(1, MoreGamesManager.interstitial.interstitial.shown);
		assertFalse(MoreGamesManager.interstitial.isLoaded());

		game.tap(243, 705.5f); // menu
		game.pass(2);
		// The second win finds no loaded interstitial, so the house ad activity is started instead
		// and its Intent is the next one queued.
		game.finishWonGame();
		Intent started = shadowOf(game.app).getNextStartedActivity();
		assertEquals(CCHomeAdsActivity.class.getName(), started.getComponent().getClassName());

		CCHomeAdsActivity house = Robolectric.buildActivity(CCHomeAdsActivity.class, started).setup().get();
		assertEquals("http://localhost:8931/promo", house.config.url);
		long now = SystemClock.uptimeMillis();
		// A DOWN then an UP at the same point and time make a tap on the ad view, which must start
		// a browser Intent on the application carrying the promo URL.
		house.adView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		house.adView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0));
		Intent browser = shadowOf(game.app.getApplication()).getNextStartedActivity();
		assertEquals("http://localhost:8931/promo", browser.getDataString());
	}

	@Test
	public void ratingPromptAndRatingSendTheirCounts() throws Exception {
		// Reaching the rating prompt sends count 4 and tapping later sends count 5; each must
		// arrive exactly once.
		game.winAfterHalfAnHour();
		assertTrue(received(String.format(COUNT, 4)));
		game.tap(234, 587.5f); // later
		assertTrue(received(String.format(COUNT, 5)));
		assertEquals(1, count(String.format(COUNT, 4)));
		assertEquals(1, count(String.format(COUNT, 5)));
	}

	@Test
	public void playMilestonesSendTheirCountsOnceEach() throws Exception {
		game.startAtCover();
		PlayMilestones stats = SaveData.loadStats();
		assertEquals(1, stats.getPlayCount());
		game.leave();
		// The first start counts one play, and leaving records at least 4500 ms of play time.
		assertTrue("play time is kept", SaveData.loadStats().getPlayTime() >= 4500);

		game.close();
		stats = SaveData.loadStats();
		// With 49 plays and ten hours saved, the next start is play 50, which sends count 1, and
		// is past the play-time milestone, which sends count 3; the restart after it makes play
		// 51.
		stats.setPlayCount(49);
		stats.setPlayTime(10 * 3600 * 1000L);
		SaveData.saveStats(stats);
		game.start();
		assertTrue(received(String.format(COUNT, 1)));
		assertTrue(received(String.format(COUNT, 3)));
		game.restart();
		assertEquals(51, SaveData.loadStats().getPlayCount());

		game.close();
		stats = SaveData.loadStats();
		// With 99 saved, the next start is play 100, which sends count 2; the restarts after each
		// milestone must not resend any of counts 1 to 3.
		stats.setPlayCount(99);
		SaveData.saveStats(stats);
		game.start();
		assertTrue(received(String.format(COUNT, 2)));
		game.restart();
		// The short sleep gives a duplicate request time to reach the server before the counts are
		// taken.
		Thread.sleep(100);
		for (int milestone = 1; milestone <= 3; milestone++)
			assertEquals(1, count(String.format(COUNT, milestone)));
	}
}
