package com.gartemex.app.cache.tutorial;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ContextTutorialCache from the provided Context on each get();
 * all of them share the one TutorialCache singleton.
 */
public final class TutorialCacheFactory implements Factory<ContextTutorialCache> {
  private final Provider<Context> contextProvider;

  public TutorialCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextTutorialCache get() {
    // The provider is queried on each call, not at construction.
    return newInstance(contextProvider.get());
  }

  public static TutorialCacheFactory create(Provider<Context> contextProvider) {
    return new TutorialCacheFactory(contextProvider);
  }

  public static ContextTutorialCache newInstance(Context context) {
    return new ContextTutorialCache(context);
  }
}
