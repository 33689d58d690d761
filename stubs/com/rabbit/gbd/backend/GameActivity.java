/*
 * Stand-in for the engine's Android activity. It sets the engine up (c_2 and its other names),
 * shows the game in one view over a RelativeLayout, runs a frame on the main looper every 16 ms
 * while resumed, and hands each frame and each touch, scaled to the 480x800 game screen, to the
 * game.
 */
package com.rabbit.gbd.backend;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.rabbit.gbd.Audio;
import com.rabbit.gbd.ContextHolder;
import com.rabbit.gbd.Core;
import com.rabbit.gbd.Engine;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.c_2;
import com.rabbit.gbd.graphics.Graphics;

public abstract class GameActivity extends Activity {
	private RelativeLayout layout;
	private View view;
	private Handler handler;
	private long lastFrame;
	private boolean running;

	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			float delta = (now - lastFrame) / 1000f;
			lastFrame = now;
			onFrame(delta);
			c_2.f.endFrame(delta);
			view.invalidate();
			if (running)
				handler.postDelayed(this, 16);
		}
	};

	/** Runs one frame of the game; delta is in seconds. */
	protected abstract void onFrame(float delta);

	/** A touch in game-screen coordinates. */
	protected abstract boolean onGameTouch(MotionEvent event);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		c_2.a = this;
		Core.app = this;
		ContextHolder.context = this;
		c_2.b = new c_2.Display();
		c_2.c = new c_2.Files();
		Graphics graphics = new Graphics();
		c_2.f = Gbd.graphics = Engine.graphics = Engine.sprites = Engine.renderer = graphics;
		Audio audio = new Audio();
		c_2.e = Gbd.audio = Engine.audio = Engine.sounds = audio;
		handler = new Handler(Looper.getMainLooper());
		layout = new RelativeLayout(this);
		view = new GameView(this);
		layout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		setContentView(layout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.removeCallbacks(frame);
		handler.post(frame);
	}

	@Override
	protected void onPause() {
		running = false;
		handler.removeCallbacks(frame);
		super.onPause();
	}

	public RelativeLayout getLayout() {
		return layout;
	}

	public Handler getHandler() {
		return handler;
	}

	private class GameView extends View {
		GameView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			c_2.f.render(canvas, getWidth(), getHeight());
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			MotionEvent scaled = MotionEvent.obtain(event);
			scaled.setLocation(event.getX() * c_2.b.e() / getWidth(), event.getY() * c_2.b.f() / getHeight());
			onGameTouch(scaled);
			scaled.recycle();
			return true;
		}
	}
}
