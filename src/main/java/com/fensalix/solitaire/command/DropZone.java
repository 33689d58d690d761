/*
 * A drawable whose sprite index and position are fixed at construction, with depth always 2. An
 * effect set with setAction advances on each update.
 */
package com.fensalix.solitaire.command;

import com.fensalix.solitaire.anim.Effect;

public class DropZone implements Placeable {
	private int zoneId;
	private float x;
	private float y;

	/**
	 * Stays null until setAction is called, so update does nothing before then.
	 */
	private Effect action = null;

	public DropZone(int index, float x, float y) {
		zoneId = index;
		this.x = x;
		this.y = y;
	}

	@Override
	public int getIndex() {
		return zoneId;
	}

	@Override
	public int getDepth() {
		return 2;
	}

	@Override
	public float getX() {
		return x;
	}

	@Override
	public float getY() {
		return y;
	}

	public void update(float delta) {
		if (action != null) {
			action.update(this, delta);
		}
	}

	public void setAction(Effect action) {
		this.action = action;
	}
}
