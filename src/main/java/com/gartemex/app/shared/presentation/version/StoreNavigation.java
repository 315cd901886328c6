/*
 * Opens the app's Google Play details page: openStore builds the details URL from the package name
 * of the Activity that g() gives, then starts an ACTION_VIEW intent from that same Activity, so an
 * implementer only has to supply that Activity.
 */
package com.gartemex.app.shared.presentation.version;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import co.windly.limbo.mvvm.e.a;

public interface StoreNavigation extends a {

  final class DefaultImpls {

    /** Navigate to store to download the app. */
    public static void openStore(StoreNavigation navigation) {
      final String url = "https://play.google.com/store/apps/details?id="
          + navigation.g().getPackageName();

      final Activity activity = navigation.g();
      final Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));
      activity.startActivity(intent);
    }
  }
}
