/*
 * Timer task that refreshes an AdRotator that has a target, is not paused and is not already
 * refreshing.
 */
package com.fensalix.solitaire.moregames;

import java.util.TimerTask;

class PollTask extends TimerTask
{
	final TimerScheduler scheduler;
  
	PollTask(TimerScheduler scheduler) {
		super();
		this.scheduler = scheduler;
	}

	public void run()
	{
		if ((scheduler.rotator.target != null) && (!scheduler.rotator.paused) && (!scheduler.rotator.refreshing))
		{
			// Setting this first makes later ticks skip until it is cleared.
			scheduler.rotator.refreshing = true;
			scheduler.rotator.refresh();
		}
	}
}
