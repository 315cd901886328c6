/*
 * Quiz-flag cache layered over the shared QuizCache singleton for a context.
 */
package com.gartemex.app.cache.quiz;

import android.content.Context;

public final class ContextQuizCache extends QuizCache {

  public ContextQuizCache(Context context) {
    super(Companion.getInstance(context));
  }
}
