package com.fensalix.solitaire;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/**
 * Starts the game and plays a script (-Dscript=FILE), one command a line:
 * tap X Y | drag X1 Y1 X2 Y2 | wait SECONDS | key back | leave | restart | shot NAME, in game
 * coordinates (480x800). After each line it prints the current screen and its state. With no
 * script it waits for the cover and saves target/screens/cover.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class SolitaireRun {

	@Test
	public void run() throws Exception {
		String script = System.getProperty("script");
		List<String> lines = script == null || script.isEmpty()
				? List.of("wait 4.5", "shot cover") : Files.readAllLines(Paths.get(script));
		GameDriver game = new GameDriver().start();
		System.out.println("start: " + game.describe());
		for (String line : lines) {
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
				game.key(KeyEvent.keyCodeFromString("KEYCODE_" + w[1].toUpperCase()));
				break;
			case "leave":
				game.leave();
				break;
			case "restart":
				game.restart();
				break;
			case "shot":
				System.out.println("saved " + game.shot(w[1]));
				break;
			default:
				continue; // blank lines and # comments
			}
			System.out.println(line.trim() + " -> " + game.describe());
		}
	}
}
