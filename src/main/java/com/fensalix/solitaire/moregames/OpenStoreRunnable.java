/*
 * Opens this app's store page, using the Amazon address when GameConfig.isAmazon is set and a
 * market URI otherwise; both are keyed by package name.
 */
package com.fensalix.solitaire.moregames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.rabbit.gbd.Core;

class OpenStoreRunnable
  implements Runnable
{
  OpenStoreRunnable() {}
  
  public void run()
  {
    Activity activity = (Activity)Core.app;
    Uri uri;
    if (GameConfig.isAmazon) {
      uri = Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + activity.getApplication().getPackageName());
    } else {
      uri = Uri.parse("market://details?id=" + activity.getPackageName());
    }
      
    Intent intent = new Intent("android.intent.action.VIEW", uri);
    // NEW_TASK starts the store viewer in its own task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);
  }
}
