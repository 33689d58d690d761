/*
 * A view that fills itself with a fixed background colour and, once it has an ad, draws a "MORE
 * GAMES" caption above the ad's url and passes a finished tap on to the owning activity. The ad is
 * read from activity.config only in resume and dropped again by release. Until resume has run,
 * nothing is drawn and taps do nothing; onDraw and onTouchEvent both check the ad for null.
 */
package com.fensalix.solitaire.moregames;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the house ad of a CCHomeAdsActivity and opens its page when tapped.
 */
public class HomeAdsView extends View {
	private final CCHomeAdsActivity activity;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private HomeAdInfo ad;

	public HomeAdsView(Context context, CCHomeAdsActivity activity) {
		super(context);
		this.activity = activity;
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(24);
	}

	/** Shows the activity's ad again. */
	public void resume() {
		// Takes whatever the activity holds at this moment. invalidate makes onDraw show it.
		ad = activity.config;
		invalidate();
	}

	/** Drops the ad: nothing is shown or opened any more. */
	public void release() {
		ad = null;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.rgb(23, 138, 138));
		if (ad != null) {
			// The two lines sit 20 pixels above and below the vertical centre, so on an
			// 800-pixel-high view they are drawn at y 380 and 420. The CENTER alignment set in the
			// constructor centres them horizontally.
			canvas.drawText("MORE GAMES", getWidth() / 2f, getHeight() / 2f - 20, paint);
			canvas.drawText(ad.url, getWidth() / 2f, getHeight() / 2f + 20, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && ad != null) {
			activity.openUrl();
		}
		// Returning true for every event keeps the down event consumed, so the later ACTION_UP is
		// delivered to this view.
		return true;
	}
}
