/*
 * Robolectric tests that start the app through GameDriver on a 480x800 screen, tap the cover's
 * buttons at fixed game coordinates, and check the results by reading private fields by name. They
 * check Play leading to the difficulty screen, the more-games activity and how it opens links, the
 * help panel's scroll limits and exit, and that the sound and music switches survive a restart.
 * Coordinates, field names and button indices are tied to the layout, so moving a button or
 * renaming a field breaks these tests.
 */
package com.fensalix.solitaire;

import static com.fensalix.solitaire.GameDriver.field;
import static com.fensalix.solitaire.GameDriver.intField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.fensalix.solitaire.command.TouchButton;
import com.fensalix.solitaire.game.MenuScreen;
import com.fensalix.solitaire.moregames.MoreGames;
import com.fensalix.solitaire.ui.HelpScreen;
import com.rabbit.gbd.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cover's and the pause screen's buttons: play, more games, help, sound and music.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class CoverTest {
	private final GameDriver game = new GameDriver();

	@Test
	public void playLeadsToTheDifficultyScreen() {
		game.startAtCover();
		// 232.5, 491 is the Play button. The two seconds let the screen change finish before the
		// check.
		game.tap(232.5f, 491);
		game.pass(2);
		assertTrue(game.screen() instanceof MenuScreen);
	}

	@Test
	public void moreGamesOpensTheServersPageAndItsLinksOpenInTheBrowser() {
		game.startAtCover();
		game.tap(232.5f, 618);
		// Robolectric only records the started intent and does not run the activity, so the test
		// builds MoreGames itself from that intent.
		Intent started = shadowOf(game.app).getNextStartedActivity();
		assertEquals(MoreGames.class.getName(), started.getComponent().getClassName());

		MoreGames more = Robolectric.buildActivity(MoreGames.class, started).setup().get();
		WebView page = (WebView) field(more, "webView");
		// The first page loaded must carry the app's package name as its pd parameter.
		assertEquals("http://localhost:8931/?pd=com.fensalix.solitaire", shadowOf(page).getLastLoadedUrl());
		// Calling the WebView client directly acts like a click on a link. The client must start a
		// VIEW intent for the same address instead of loading the page in the WebView.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://localhost:8931/games/7");
		Intent browser = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://localhost:8931/games/7", browser.getDataString());
	}

	@Test
	public void helpSlidesInScrollsBetweenItsEndsAndSlidesOutOnBackOrClose() {
		game.startAtCover();
		// 446, 767 is the help button on the cover. After one second the panel has come in, so the
		// panel's state reads 2 and the cover's phase reads 8.
		game.tap(446, 767);
		game.pass(1);
		HelpScreen help = (HelpScreen) field(game.screen(), "menuPanel");
		Object strip = field(help, "strip");
		Object more = field(help, "banner");
		assertEquals(8, intField(game.screen(), "phase"));
		assertEquals(2, intField(help, "state"));
		// The banner is on while there is more to scroll and goes off once the strip reaches its
		// end.
		assertTrue("more to scroll", (Boolean) field(more, "enabled"));

		game.drag(240, 600, 240, 300);
		// The drag from y 600 to 300 asks for -300, but baseY stops at -180.
		assertEquals("stops at the end", -180f, (Float) field(strip, "baseY"), 0.01);
		assertFalse((Boolean) field(more, "enabled"));
		game.drag(240, 200, 240, 700);
		// Dragging back down by 500 stops at 0, the first page.
		assertEquals("stops at the start", 0f, (Float) field(strip, "baseY"), 0.01);

		// The key goes through onKeyDown and then onKeyUp. The up event starts the slide-out, so
		// state reads 4 straight after.
		game.key(KeyEvent.KEYCODE_BACK);
		assertEquals("sliding out", 4, intField(help, "state"));
		game.pass(1);
		assertEquals(2, intField(game.screen(), "phase"));
		// One second later the exit has finished: the cover is back in phase 2 and the panel has
		// stopped running.
		assertFalse((Boolean) field(help, "running"));

		// The same panel is then opened from the pause screen: an easy game is started, 455, 100
		// opens the pause screen, and the button at 342, 691 opens help, where that screen's state
		// reads 8. The close tap brings it back to 2.
		game.play(136.5f, 360.5f);
		game.tap(455, 100);
		game.pass(2);
		game.tap(342, 691);
		game.pass(1);
		assertEquals(8, intField(game.screen(), "state"));
		game.tap(436, 773); // close
		game.pass(1);
		assertEquals(2, intField(game.screen(), "state"));
	}

	/**
	 * Index of a named TouchButton on the current screen. The tests compare it with 84 and 85 when
	 * sound and music are on, and with 88 and 89 when they are off.
	 */
	private int buttonId(String name) {
		return ((TouchButton) field(game.screen(), name)).getIndex();
	}

	@Test
	public void soundAndMusicSwitchesTurnOffAndOnAndStayAfterARestart() {
		game.startAtCover();
		game.tap(35.5f, 767); // sound
		game.tap(95.5f, 767); // music
		assertEquals(88, buttonId("soundButton"));
		assertEquals(89, buttonId("musicButton"));
		// The size is read just before the help tap, so only that tap could change it.
		int played = c_2.e.played.size();
		game.tap(446, 767); // help, a button that sounds when pressed
		assertEquals("sound effects are off", played, c_2.e.played.size());
		game.pass(1);
		game.key(KeyEvent.KEYCODE_BACK);
		game.pass(1);

		// restart destroys the activity and builds a new one. After the same 4.5 seconds
		// startAtCover waits, the buttons must still read 88 and 89, so the switches were stored.
		game.restart();
		game.pass(4.5f);
		assertEquals(88, buttonId("soundButton"));
		assertEquals(89, buttonId("musicButton"));
		played = c_2.e.played.size();
		game.tap(446, 767);
		assertEquals(played, c_2.e.played.size());
		game.pass(1);
		game.key(KeyEvent.KEYCODE_BACK);
		game.pass(1);

		// On the pause screen the two switches are menuButtonOne and menuButtonTwo, and they must
		// show the state stored from the cover.
		game.play(136.5f, 360.5f);
		game.tap(455, 100);
		game.pass(2);
		assertEquals(88, buttonId("menuButtonOne"));
		assertEquals(89, buttonId("menuButtonTwo"));
		game.tap(132, 691); // sound on again
		game.tap(237, 691); // music on again
		assertEquals(84, buttonId("menuButtonOne"));
		assertEquals(85, buttonId("menuButtonTwo"));
		played = c_2.e.played.size();
		// 342, 691 is a button that plays one sound when tapped. With effects back on, the count
		// must grow by exactly one.
		game.tap(342, 691);
		assertEquals("sound effects are on", played + 1, c_2.e.played.size());
	}
}
