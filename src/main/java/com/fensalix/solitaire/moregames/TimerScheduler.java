/*
 * Schedules a fresh PollTask on the rotator's timer.
 */
package com.fensalix.solitaire.moregames;

class TimerScheduler implements Runnable {

	final AdRotator rotator;

	TimerScheduler(AdRotator rotator)
	{
		super();
		this.rotator = rotator;
	}

	public void run()
	{
		// A TimerTask can't be scheduled twice, so each run makes a new one; it starts after 2 ms
		// and repeats every interval ms, but only when a target exists.
		rotator.task = new PollTask(this);
		if (rotator.target != null)
		{
			rotator.timer.schedule(rotator.task, 2L, rotator.interval);
		}
	}
}
