/*
 * Creates a banner ad view, requests an ad and places the view centered at the top of the game's
 * RelativeLayout. The view is kept in a static field, so each new BannerAd replaces the shared
 * view, and BannerPlacementRunnable reads it from there. show calls the view, then posts that
 * runnable to re-attach or re-layout it using this object's size, anchor and margins. destroy
 * clears the field, so later pause and show calls do nothing.
 */
package com.fensalix.solitaire.moregames;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.ads.mediation.inmobi.InMobiAdapterExtras;
import com.google.ads.mediation.millennial.MillennialAdapterExtras;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.rabbit.gbd.Core;
import com.rabbit.gbd.backend.GameActivity;

public class BannerAd {
    public static com.google.android.gms.ads.a.e adView = null;  // Shared banner view
    protected static boolean enabled = true;
    public static boolean adLoaded = false;
    protected static boolean resumed = false;

    protected int width;
    protected int height;
    protected int leftMargin;
    protected int topMargin;
    protected int anchorRule = RelativeLayout.ALIGN_PARENT_TOP;
    protected RelativeLayout container;


    public BannerAd(Activity context, AdListener adListener, String adId, boolean leftAligned)    {
    	container = ((GameActivity) Core.app).getLayout();
    	adView = new com.google.android.gms.ads.a.e(context);
    	adView.setAdUnitId(adId);
    	// When leftAligned is false, the screen test decides: tablets get AdSize.b and other
    	// devices AdSize.a; leftAligned always gets AdSize.b.
    	if (!leftAligned) {
    		if (isTablet(context)) {
    			adView.setAdSizes(AdSize.b);
    			width = AdSize.b.b();
    			height = AdSize.b.a();
    		} else {
    			adView.setAdSizes(AdSize.a);
    			width = AdSize.a.b();
    			height = AdSize.a.a();
    		}
    	} else {
			adView.setAdSizes(AdSize.b);
			width = AdSize.b.b();
			height = AdSize.b.a();   		
    	}

    	InMobiAdapterExtras adExtras = new InMobiAdapterExtras();
		adExtras.setIncome(65000);

		MillennialAdapterExtras milAdapterExtras = new MillennialAdapterExtras();
		milAdapterExtras.setIncomeInUsDollars(65000);
		com.google.android.gms.ads.a.b adRequest = new com.google.android.gms.ads.a.d().a(adExtras).a(milAdapterExtras).a();
        	
    	adView.a(adRequest);
   		adView.setAdListener(adListener);  

		resumed = false;

		topMargin = 0;
		leftMargin = 0;

		// The sizes are in dp and are converted to pixels here; for example, 320 dp at density 2.0
		// becomes 640 px.
		width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, (context.getResources().getDisplayMetrics()));
		height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, (context.getResources().getDisplayMetrics()));

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
		lp.addRule(anchorRule); 
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lp.leftMargin = leftMargin; 
		container.addView(adView, lp);	
    }

    public void resume() {
    	resumed = true;
    }

    public boolean isTablet(Context context) {
    	Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    	DisplayMetrics metrics = new DisplayMetrics();
    	display.getMetrics(metrics);
	
    	// Dividing pixels by dots per inch gives inches per side; 1280 by 800 pixels at 160 dpi
    	// gives 8 and 5 inches, a diagonal near 9.4.
    	double x = Math.pow(metrics.widthPixels/metrics.xdpi,2);
    	double y = Math.pow(metrics.heightPixels/metrics.ydpi,2);
    	double screenInches = Math.sqrt(x+y);
	
    	// Screen diagonal of at least 6 inches
    	if (screenInches >= 6.0) {
    		// A large diagonal is not enough on its own; the configured screen size class must
    		// also be large or above.
    		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;		
    	}
		
    	return false;	
    }

    public void pause() {
    	if (adView != null) {
    		adView.b();
    	}
    }

    public void show() {
    	if (adView != null) {
    		adView.c();
    		Handler mainHandler = Core.app.getHandler();  
			if (mainHandler != null) {
				// Placement runs later on the handler from Core.app; without a handler, the view
				// keeps its earlier layout.
				mainHandler.post(new BannerPlacementRunnable(this));
			} 			
    	}
    }

    public void destroy() {
    	if (adView != null) {
    		adView.a();
    		container.removeView(adView);
    		adView = null;
    	}
    } 	
}
