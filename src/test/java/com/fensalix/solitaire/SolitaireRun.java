/*
 * Drives the game from a text script inside a Robolectric test. `run` reads the script lines, or a
 * two-line default, and keeps a PromotionServer running around `play`. `play` sends each line's
 * first word to a GameDriver call. After every handled line it prints `describe` and drains every
 * activity the app has started, handing each Intent to `show`. `show` builds the game's own
 * activities and saves a picture of them. The `save` and `age` commands do not go through input:
 * they write a saved game or the manager's `startTime` field through GameDriver helpers.
 */
package com.fensalix.solitaire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.fensalix.solitaire.moregames.HomeAdInfo;
import com.fensalix.solitaire.moregames.MoreGames;

import com.solnodex.solitaire.MoveSearchTest;
import com.solnodex.solitaire.model.GameBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import promotion.PromotionServer;

/**
 * Starts the game and plays a script (-Dscript=FILE), one command a line, in game coordinates
 * (480x800): tap X Y | drag X1 Y1 X2 Y2 | wait SECONDS | key back | leave | restart | shot NAME,
 * and to set the stage: save LEVEL SEED|won (a saved game of that difficulty: the deal SEED at its
 * start, or a won board) and age MINUTES (the app started that long ago). After each line it
 * prints the current screen and its state, and any activity the game started; one of the game's
 * own activities is started too, and what it loaded is printed and saved as
 * target/screens/ACTIVITY.png. The promotion server's stand-in runs meanwhile and prints each
 * request. With no script it waits for the cover and saves target/screens/cover.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class SolitaireRun {

	@Test
	public void run() throws Exception {
		// The script path comes from a JVM system property, so an unset or empty property falls
		// back to waiting 4.5 seconds and saving one screenshot named cover.
		String script = System.getProperty("script");
		List<String> lines = script == null || script.isEmpty()
				? List.of("wait 4.5", "shot cover") : Files.readAllLines(Paths.get(script));
		// The server exists before the game starts and is stopped in finally, so it shuts down
		// even when a script line throws, for example a NumberFormatException from a malformed
		// number.
		PromotionServer server = new PromotionServer(RuntimeEnvironment.getApplication());
		try {
			play(lines);
		} finally {
			server.stop();
		}
	}

	private void play(List<String> lines) throws Exception {
		GameDriver game = new GameDriver().start();
		System.out.println("start: " + game.describe());
		for (String line : lines) {
			// Splitting the trimmed line on runs of whitespace puts the command in w[0]; a blank
			// line yields one empty word, which falls to default, while a command missing its
			// arguments throws ArrayIndexOutOfBoundsException and ends the run.
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "tap":
				game.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "drag":
				game.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4]));
				break;
			case "wait":
				game.pass(Float.parseFloat(w[1]));
				break;
			case "key":
				// The key name is upper-cased and prefixed, so "key back" is looked up as
				// KEYCODE_BACK.
				game.key(KeyEvent.keyCodeFromString("KEYCODE_" + w[1].toUpperCase()));
				break;
			case "leave":
				game.leave();
				break;
			case "restart":
				game.restart();
				break;
			case "save":
				// The word won takes the board from MoveSearchTest.wonBoard and records seed 0;
				// any other second argument must parse as an int and serves both as the recorded
				// seed and as the deal to shuffle.
				GameDriver.saveGame(w[1], w[2].equals("won") ? 0 : Integer.parseInt(w[2]),
						w[2].equals("won") ? MoveSearchTest.wonBoard() : GameBoard.newShuffledGame(Integer.parseInt(w[2])));
				break;
			case "age":
				// Minutes become milliseconds through the factor 60000, so "age 30" sets startTime
				// 1,800,000 ms before now.
				GameDriver.setField(game.manager(), "startTime",
						System.currentTimeMillis() - (long) (Float.parseFloat(w[1]) * 60000));
				break;
			case "shot":
				System.out.println("saved " + game.shot(w[1]));
				break;
			default:
				// continue skips the printing and the drain below, so ignored lines produce no
				// output.
				continue; // blank lines and # comments
			}
			System.out.println(line.trim() + " -> " + game.describe());
			// getNextStartedActivity removes each Intent it returns, so the loop empties the queue
			// and reports each activity once, after the line that started it.
			for (Intent started = shadowOf(game.app).getNextStartedActivity(); started != null;
					started = shadowOf(game.app).getNextStartedActivity())
				show(started);
		}
	}

	/** Prints an activity the game started, and starts and shows one of the game's own. */
	private static void show(Intent started) throws Exception {
		System.out.println("  started " + started);
		ComponentName component = started.getComponent();
		// Intents with no explicit component, or one aimed at another package, are only printed,
		// since only the app's own classes can be loaded and built here.
		if (component == null
				|| !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))
			return;
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
		// setup takes the activity through create, start and resume with the started Intent, so
		// its fields are filled before they are read by reflection below.
		Activity activity = Robolectric.buildActivity(type, started).setup().get();
		if (activity instanceof MoreGames) {
			WebView page = (WebView) GameDriver.field(activity, "webView");
			System.out.println("  page " + shadowOf(page).getLastLoadedUrl());
		} else {
			// Every activity other than MoreGames is read through a field named config; a null
			// value prints none instead of a URL.
			HomeAdInfo ad = (HomeAdInfo) GameDriver.field(activity, "config");
			System.out.println("  house ad " + (ad == null ? "none" : ad.url));
		}
		// The whole decor view is drawn, and the file is named after the activity's simple class
		// name.
		System.out.println("  saved " + GameDriver.shot(activity.getWindow().getDecorView(), type.getSimpleName()));
	}
}
