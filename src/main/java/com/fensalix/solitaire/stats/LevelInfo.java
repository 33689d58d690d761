package com.fensalix.solitaire.stats;

/**
 * Plain holder. The numbers stay 0 and the title stays null until their setters are called.
 */
public final class LevelInfo {
	
	private String title;
	private int score;
	private int moves;
	private int time;
	private int stars;
	
	public int getScore() {
		return score;
	}
	
	public void setScore(int score) {
		this.score = score;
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
	
	public int getTime() {
		return time;
	}
	
	public void setTime(int time) {
		this.time = time;
	}
	
	public int getStars() {
		return stars;
	}
	
	public void setStars(int stars) {
		this.stars = stars;
	}
	
	public String getTitle() {
		return title;
	}
}
