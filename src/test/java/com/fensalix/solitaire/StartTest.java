/*
 * Starts the game and checks its timeline. It is still on the loading screen after one second, and
 * on the cover in phase 2 after 4.5 seconds. Half a second later two pixels of the drawn frame are
 * read.
 */
package com.fensalix.solitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.fensalix.solitaire.game.CoverScreen;
import com.fensalix.solitaire.game.LoadingScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The game starts on its loading screen and reaches the cover by itself, drawn on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartTest {

	@Test
	public void startsOnTheLoadingScreenAndReachesTheCoverByItself() throws Exception {
		GameDriver game = new GameDriver().start();
		game.pass(1);
		assertTrue(game.screen() instanceof LoadingScreen);
		game.pass(3.5f);
		assertTrue(game.screen() instanceof CoverScreen);
		assertEquals(2, GameDriver.intField(game.screen(), "phase"));
		game.pass(0.5f);

		Bitmap shown = game.frame();
		// At mdpi one dp is one pixel, so these bitmap coordinates match the 480x800 layout
		// coordinates used for taps.
		assertEquals("the play button", 0xFF2E9E40, shown.getPixel(180, 491));
		assertEquals("the cover background", 0xFF1E7A32, shown.getPixel(20, 20));
	}
}
