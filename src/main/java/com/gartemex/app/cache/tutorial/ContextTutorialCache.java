/*
 * Tutorial-seen cache layered over the shared TutorialCache singleton for a context.
 */
package com.gartemex.app.cache.tutorial;

import android.content.Context;

public final class ContextTutorialCache extends TutorialCache {
  public ContextTutorialCache(Context context) {
    super(Companion.getInstance(context));
  }
}
