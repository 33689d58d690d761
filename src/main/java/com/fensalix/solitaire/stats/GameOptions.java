package com.fensalix.solitaire.stats;

/**
 * Defaults are music on, sound effects on and index 0. RateScreen stores a rating here and
 * CoverScreen stores 1.
 */
public class GameOptions {

	private boolean musicOn;
	private boolean sfxOn;
	private int selectedIndex;
	
	public GameOptions() {
		musicOn = true;
		sfxOn = true;
		selectedIndex = 0;
	}
	
	public void setSelectedIndex(int index) {
		selectedIndex = index;
	}
	
	public void setMusicOn(boolean musicOn) {
		this.musicOn = musicOn;
	}
	
	public boolean isMusicOn() {
		return musicOn;
	}
	
	public void setSfxOn(boolean sfxOn) {
		this.sfxOn = sfxOn;
	}
	
	public boolean isSfxOn() {
		return sfxOn;
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}
}
