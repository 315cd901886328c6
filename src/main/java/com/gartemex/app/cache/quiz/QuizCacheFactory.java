package com.gartemex.app.cache.quiz;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ContextQuizCache from the provided Context on each get(); all
 * of them share the one QuizCache singleton.
 */
public final class QuizCacheFactory implements Factory<ContextQuizCache> {
  private final Provider<Context> contextProvider;

  public QuizCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextQuizCache get() {
    // The provider is queried on each call, not at construction.
    return newInstance(contextProvider.get());
  }

  public static QuizCacheFactory create(Provider<Context> contextProvider) {
    return new QuizCacheFactory(contextProvider);
  }

  public static ContextQuizCache newInstance(Context context) {
    return new ContextQuizCache(context);
  }
}
