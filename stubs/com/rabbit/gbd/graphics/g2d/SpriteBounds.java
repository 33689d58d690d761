/* Stand-in for the engine's sprite bounds: the sprite's extent on each side of its anchor. */
package com.rabbit.gbd.graphics.g2d;

public class SpriteBounds {
	private final float left, top, right, bottom;

	public SpriteBounds(float left, float top, float right, float bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public float getLeft() {
		return left;
	}

	public float getTop() {
		return top;
	}

	public float getRight() {
		return right;
	}

	public float getBottom() {
		return bottom;
	}
}
