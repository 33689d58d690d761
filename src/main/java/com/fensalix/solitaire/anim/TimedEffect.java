/*
 * Base of the timed effects. Each frame a subclass calls advance for its share of time and passes
 * that share to end, which fires onComplete once.
 */
package com.fensalix.solitaire.anim;

/**
 * An effect that runs for a set time, counted from the frames' deltas, and then tells its listener
 * once.
 */
abstract class TimedEffect implements Effect {
	private final float duration;
	private float elapsed;
	private boolean done;
	private DragListener listener;

	TimedEffect(float duration) {
		this.duration = duration;
	}

	/**
	 * Counts the frame's time; gives the share of the effect's time gone, from 0 to 1.
	 */
	float advance(float delta) {
		elapsed += delta;
		// The share is clamped: with duration 0.5, 0.6 seconds elapsed still gives 1, so end sees
		// exactly 1 once the time is up.
		return Math.min(1, elapsed / duration);
	}

	boolean isDone() {
		return done;
	}

	/**
	 * Once the share reaches 1 the effect is done and the listener hears it, the first time only.
	 */
	void end(float share) {
		if (share == 1 && !done) {
			done = true;
			if (listener != null)
				listener.onComplete();
		}
	}

	@Override
	public void setListener(DragListener listener) {
		this.listener = listener;
	}
}
