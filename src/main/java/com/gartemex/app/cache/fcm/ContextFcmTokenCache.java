/*
 * Token cache layered over the shared FcmTokenCache singleton obtained from a context.
 */
package com.gartemex.app.cache.fcm;

import android.content.Context;

public final class ContextFcmTokenCache extends FcmTokenCache {

  public ContextFcmTokenCache(Context context) {
    super(Companion.getInstance(context));
  }
}
