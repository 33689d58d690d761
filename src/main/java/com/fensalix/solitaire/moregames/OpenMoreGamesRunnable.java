/*
 * Starts the MoreGames activity from Core.app; GameNavigator posts it onto the UI thread.
 */
package com.fensalix.solitaire.moregames;

import android.app.Activity;
import android.content.Intent;

import com.rabbit.gbd.Core;

class OpenMoreGamesRunnable
  implements Runnable
{
  OpenMoreGamesRunnable() {}
    
  public void run()
  {
    Activity activity = (Activity)Core.app;   
    Intent intent = new Intent(activity, MoreGames.class);
    activity.startActivity(intent);
  }
}
