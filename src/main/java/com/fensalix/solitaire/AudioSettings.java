/*
 * Turns the saved GameOptions into button states and writes each switch change back. Every call
 * loads the options afresh and falls back to a new GameOptions when the load returns null. Nothing
 * is held between calls, so each setter saves the other flag as it was loaded.
 */
package com.fensalix.solitaire;

import com.fensalix.solitaire.command.SoundToggleButton;
import com.fensalix.solitaire.command.MusicToggleButton;
import com.fensalix.solitaire.stats.GameOptions;
import com.fensalix.solitaire.storage.SaveData;
import com.rabbit.gbd.c_2;

/**
 * Joins the music and sound switches to the saved GameOptions; with no settings saved both are on.
 */
public class AudioSettings {

	private static GameOptions loadOptions() {
		GameOptions options = SaveData.loadSettings();
		return options != null ? options : new GameOptions();
	}

	/**
	 * Shows the saved state on the two buttons: 85 music on, 89 off; 84 sound on, 88 off.
	 */
	public static void link(MusicToggleButton music, SoundToggleButton sound) {
		GameOptions options = loadOptions();
		music.setButtonId(options.isMusicOn() ? 85 : 89);
		sound.setButtonId(options.isSfxOn() ? 84 : 88);
		// The sound flag goes to c_2.e.a inverted, as in setSoundEnabled, so link and the setter
		// pass the same value.
		c_2.e.a(!options.isSfxOn());
	}

	public static void setMusicOn(boolean on) {
		GameOptions options = loadOptions();
		options.setMusicOn(on);
		SaveData.saveSettings(options);
	}

	public static void setSoundEnabled(boolean on) {
		GameOptions options = loadOptions();
		options.setSfxOn(on);
		SaveData.saveSettings(options);
		c_2.e.a(!on);
	}
}
