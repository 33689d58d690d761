/*
 * Posts store or more-games navigation onto the UI thread of Core.app; both methods do nothing
 * when Core.app is null.
 */
package com.fensalix.solitaire.moregames;

import android.app.Activity;

import com.rabbit.gbd.Core;

public class GameNavigator {
  public static void openStore()   {
    final Activity activity = (Activity)Core.app;
    if (activity != null)
    {
      activity.runOnUiThread(new OpenStoreRunnable());
    }
  }
  
  public static void openMoreGames()
  {
    Activity activity = (Activity)Core.app; 
    if (activity != null)
    {
      activity.runOnUiThread(new OpenMoreGamesRunnable());
    }
  }
}
