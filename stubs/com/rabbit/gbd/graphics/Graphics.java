/*
 * Stand-in for the engine's renderer (c_2.f, Gbd.graphics, Engine.graphics, Engine.sprites,
 * Engine.renderer). Draw calls of a frame are collected and, at the end of the frame, shown by
 * depth over the background and under the fade; the sprites come from the sprite table
 * (index page width height pivotX pivotY image) and their placeholder images.
 */
package com.rabbit.gbd.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.rabbit.gbd.graphics.a.c;
import com.rabbit.gbd.graphics.a.d;
import com.rabbit.gbd.graphics.g2d.SpriteBounds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Graphics {

	private static class Sprite {
		int page;
		float width, height, pivotX, pivotY;
		String file;
		Bitmap bitmap;
	}

	private static class Draw {
		Sprite sprite;
		float x, y, alpha, scaleX, scaleY, rotation;
		int depth;
		boolean flipX, flipY;
	}

	private final Map<Integer, Sprite> sprites = new HashMap<Integer, Sprite>();
	private final List<Integer> pages = new ArrayList<Integer>();
	private List<Draw> drawing = new ArrayList<Draw>();
	private List<Draw> shown = new ArrayList<Draw>();
	private int width = 480, height = 800;
	private d listener;
	private c_2 background;
	private boolean backgroundShown;
	private float backgroundX, backgroundY;
	private c fade;
	private float fadeTime, fadeDuration;
	/** Share of black over the screen: black until the first fade in. */
	private float black = 1;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	/** Sets the size of the game screen. */
	public void a(int width, int height, int r, int g, int b, int a, e_2 format) {
		this.width = width;
		this.height = height;
	}

	public void a(d listener) {
		this.listener = listener;
	}

	/** Reads the sprite table. */
	public void b(String table) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(com.rabbit.gbd.c_2.c.a(table), "UTF-8"));
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				String[] f = line.trim().split("\\s+");
				if (f.length < 7 || f[0].startsWith("#"))
					continue;
				Sprite s = new Sprite();
				s.page = Integer.parseInt(f[1]);
				s.width = Float.parseFloat(f[2]);
				s.height = Float.parseFloat(f[3]);
				s.pivotX = Float.parseFloat(f[4]);
				s.pivotY = Float.parseFloat(f[5]);
				s.file = f[6];
				sprites.put(Integer.parseInt(f[0]), s);
			}
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + table, e);
		}
	}

	/** Asks for the images of one page of the sprite table; e() loads them. */
	public void b(int page) {
		pages.add(page);
	}

	public void e() {
		for (Sprite s : sprites.values()) {
			if (s.bitmap == null && pages.contains(s.page)) {
				InputStream in = com.rabbit.gbd.c_2.c.a(s.file);
				s.bitmap = BitmapFactory.decodeStream(in);
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/** Starts a fade over the given seconds. */
	public void a(c kind, int color, float seconds) {
		fade = kind;
		fadeTime = 0;
		fadeDuration = seconds;
		black = kind == c.FadeOutToBlack ? 0 : 1;
	}

	public void a(int layer, c_2 texture, int x, int y) {
		background = texture;
		backgroundX = x;
		backgroundY = y;
	}

	public void a(int layer, boolean show) {
		backgroundShown = show;
	}

	public void a(int index, float x, float y, int depth) {
		a(index, x, y, depth, 1, 1, 1, 1, 1, 1, 0, false, false);
	}

	public void drawImage(int index, float x, float y, int depth) {
		a(index, x, y, depth);
	}

	public void draw(int index, float x, float y, int depth) {
		a(index, x, y, depth);
	}

	/** Draws a sprite, its colour multiplied by r, g, b (not shown here) and alpha. */
	public void a(int index, float x, float y, int depth, float r, float g, float b, float alpha,
			float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY) {
		Draw draw = new Draw();
		draw.sprite = sprite(index);
		draw.x = x;
		draw.y = y;
		draw.depth = depth;
		draw.alpha = alpha;
		draw.scaleX = scaleX;
		draw.scaleY = scaleY;
		draw.rotation = rotation;
		draw.flipX = flipX;
		draw.flipY = flipY;
		drawing.add(draw);
	}

	public SpriteBounds getBounds(int index) {
		Sprite s = sprite(index);
		return new SpriteBounds(s.pivotX, s.pivotY, s.width - s.pivotX, s.height - s.pivotY);
	}

	private Sprite sprite(int index) {
		Sprite s = sprites.get(index);
		if (s == null)
			throw new IllegalArgumentException("no sprite " + index + " in the sprite table");
		return s;
	}

	/** Ends a frame: its draw calls become what is shown, and the fade goes on. */
	public void endFrame(float delta) {
		shown = drawing;
		drawing = new ArrayList<Draw>();
		Collections.sort(shown, (p, q) -> Integer.compare(p.depth, q.depth));
		if (fade != null) {
			fadeTime += delta;
			float t = Math.min(1, fadeTime / fadeDuration);
			black = fade == c.FadeOutToBlack ? t : 1 - t;
			if (t >= 1) {
				c done = fade;
				fade = null;
				if (listener != null) {
					if (done == c.FadeOutToBlack)
						listener.b();
					else
						listener.a();
				}
			}
		}
	}

	/** Paints the last frame into a view of the given size. */
	public void render(Canvas canvas, int viewWidth, int viewHeight) {
		canvas.drawColor(Color.BLACK);
		canvas.save();
		canvas.scale(viewWidth / (float) width, viewHeight / (float) height);
		paint.setAlpha(255);
		if (backgroundShown && background != null && background.bitmap != null)
			canvas.drawBitmap(background.bitmap, null,
					new RectF(backgroundX, backgroundY, backgroundX + width, backgroundY + height), paint);
		for (Draw draw : shown) {
			Sprite s = draw.sprite;
			if (s.bitmap == null)
				continue;
			canvas.save();
			canvas.translate(draw.x, draw.y);
			canvas.rotate(draw.rotation);
			canvas.scale(draw.flipX ? -draw.scaleX : draw.scaleX, draw.flipY ? -draw.scaleY : draw.scaleY);
			paint.setAlpha(Math.round(255 * Math.max(0, Math.min(1, draw.alpha))));
			canvas.drawBitmap(s.bitmap, null, new RectF(-s.pivotX, -s.pivotY, s.width - s.pivotX, s.height - s.pivotY), paint);
			canvas.restore();
		}
		if (black > 0) {
			paint.setColor(Color.BLACK);
			paint.setAlpha(Math.round(255 * black));
			canvas.drawRect(0, 0, width, height, paint);
		}
		canvas.restore();
	}
}
