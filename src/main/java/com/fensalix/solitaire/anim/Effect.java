/*
 * The per-frame contract shared by all effects; buttons are given one through setAction.
 */
package com.fensalix.solitaire.anim;

import com.fensalix.solitaire.command.Placeable;

/**
 * Something a sprite does over time. update runs once a frame and draws the sprite; the listener
 * hears when the effect is done.
 */
public interface Effect {

	void update(Placeable sprite, float delta);

	void setListener(DragListener listener);
}
