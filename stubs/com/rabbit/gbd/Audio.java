/*
 * Stand-in for the engine's sound player (c_2.e, Gbd.audio, Engine.audio, Engine.sounds). There is
 * no sound device here: a sound effect that is asked for while sound is on is recorded in played.
 */
package com.rabbit.gbd;

import java.util.ArrayList;
import java.util.List;

public class Audio {
	/** Sound effects played so far, as bank * 100 + sound. */
	public final List<Integer> played = new ArrayList<Integer>();
	private boolean muted;
	private String bankFile;

	/** Mutes (true) or unmutes the sound effects. */
	public void a(boolean mute) {
		muted = mute;
	}

	/** Loads the sound bank described by the file. */
	public void a(String file, int bank) {
		bankFile = file;
	}

	public void a(int bank, int sound) {
		if (!muted && bankFile != null)
			played.add(bank * 100 + sound);
	}

	public void play(int bank, int sound) {
		a(bank, sound);
	}

	public void playSound(int bank, int sound, boolean loop, float volume, float rate) {
		a(bank, sound);
	}

	public void playWithOptions(int bank, int sound, boolean loop, float volume, float rate) {
		a(bank, sound);
	}
}
