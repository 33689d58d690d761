/*
 * Holds total play time, a play count and one flag for each of three one-shot reports.
 * checkMilestones checks each threshold; if the threshold is met and its flag is unset, it sets
 * the flag and reports a URL built from GameConfig.serverUrl through PromoInterface.report. The
 * flag is set before reporting, so each report is attempted once while the flag stays set. The
 * caller keeps the counters current through the setters.
 */
package com.fensalix.solitaire.stats;

import android.app.Activity;

import com.fensalix.solitaire.moregames.GameConfig;
import com.fensalix.solitaire.moregames.PromoInterface;
import com.rabbit.gbd.c_2;

public class PlayMilestones {
	
	/**
	 * Compared against 36000000, which is 10 × 60 × 60 × 1000, so it's in milliseconds.
	 */
	private long playTime;
	private int playCount;
	private boolean timeMilestoneSent;
	private boolean count50Sent;
	private boolean count100Sent;
	
	public PlayMilestones() {
		 playTime = 0;
		 playCount = 0;
		 timeMilestoneSent = false; // playtime is 10 hours
		 count50Sent = false;
		 count100Sent = false;
	}

	public static void checkMilestones(PlayMilestones milestones) {
		
		// The two count checks form one if/else chain, so one call sends at most one count report:
		// with playCount 120 and neither flag set, the first call sends the 50 report and the next
		// call the 100 report.
		if (milestones.getPlayCount() >= 50 && !milestones.isCount50Sent()) {
			milestones.setCount50Sent(true);
			PromoInterface.report((Activity)c_2.a, GameConfig.serverUrl + "/w/BasCount/cust1" + "?pd="
		    		+ "com.fensalix.solitaire");
			
		} else if (milestones.getPlayCount() >= 100 && !milestones.isCount100Sent()) {
			milestones.setCount100Sent(true);
			PromoInterface.report((Activity)c_2.a, GameConfig.serverUrl + "/w/BasCount/cust2" + "?pd="
		    		+ "com.fensalix.solitaire");
			
		}
		
		// Time milestone
		if (milestones.getPlayTime() >= 36000000 && !milestones.isTimeMilestoneSent()) {
			milestones.setTimeMilestoneSent(true);
			PromoInterface.report((Activity)c_2.a, GameConfig.serverUrl + "/w/BasCount/cust3" + "?pd="
		    		+ "com.fensalix.solitaire");
			
		}
	}
	
	public long getPlayTime() {
		return playTime;
	}
	
	public void setPlayCount(int playCount) {
		this.playCount = playCount;
	}
	
	public void setPlayTime(long playTime) {
		this.playTime = playTime;
	}
	
	public void setTimeMilestoneSent(boolean timeMilestoneSent) {
		this.timeMilestoneSent = timeMilestoneSent;
	}
	
	public int getPlayCount() {
		return playCount;
	}
	
	public void setCount50Sent(boolean count50Sent) {
		this.count50Sent = count50Sent;
	}
	
	public void setCount100Sent(boolean count100Sent) {
		this.count100Sent = count100Sent;
	}
	
	public boolean isTimeMilestoneSent() {
		return timeMilestoneSent;
	}
	
	public boolean isCount50Sent() {
		return count50Sent;
	}
	
	public boolean isCount100Sent() {
		return count100Sent;
	}
}
