/*
 * Extends AdHandle with load, show, destroy and getController; the implementations shown return
 * themselves.
 */
package com.fensalix.solitaire.moregames;

public abstract interface AdController extends AdHandle {
	public abstract void load();
	public abstract void show();
	public abstract void destroy();
	public abstract AdHandle getController(); 
}
