/*
 * Plain holder for one game's title, elapsed time, moves, score and seed, with no validation;
 * until set, the title is null and the numbers are zero.
 */
package com.fensalix.solitaire.stats;

public final class LevelInfo {
	
	private String title;
	private int elapsedTime;
	private int moves;
	private int score;
	private int seed;
	
	public int getElapsedTime() {
		return elapsedTime;
	}
	
	public void setElapsedTime(int elapsedTime) {
		this.elapsedTime = elapsedTime;
	}
	

	public void setTitle(String title) {
		this.title = title;
	}
	
	public int getMoves() {
		return moves;
	}
	
	public void setMoves(int moves) {
		this.moves = moves;
	}
	
	public int getScore() {
		return score;
	}
	
	public void setScore(int score) {
		this.score = score;
	}
	
	public int getSeed() {
		return seed;
	}
	
	public void setSeed(int seed) {
		this.seed = seed;
	}
	
	public String getTitle() {
		return title;
	}
}
