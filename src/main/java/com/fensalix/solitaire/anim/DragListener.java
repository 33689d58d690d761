/*
 * TimedEffect calls onComplete at most once, when its time is used up.
 */
package com.fensalix.solitaire.anim;

/**
 * Hears the end of an effect or a request: onComplete when it has run, onCancel when there was
 * nothing to run.
 */
public interface DragListener {

	void onComplete();

	void onCancel();
}
