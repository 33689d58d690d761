/*
 * Pairs an AdController with a reload interval and a daemon Timer, so the timer thread never keeps
 * the process alive. refresh loads the target, then clears refreshing.
 */
package com.fensalix.solitaire.moregames;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Reloads an ad every interval milliseconds while not paused; TimerScheduler starts it.
 */
class AdRotator {
	final AdController target;
	final long interval;
	final Timer timer = new Timer(true);
	TimerTask task;
	volatile boolean paused;
	volatile boolean refreshing;

	AdRotator(AdController target, long interval) {
		this.target = target;
		this.interval = interval;
	}

	void refresh() {
		target.load();
		refreshing = false;
	}
}
