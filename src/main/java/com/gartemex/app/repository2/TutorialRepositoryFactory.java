/*
 * Dagger factory for TutorialRepository. Each get() reads a ContextTutorialCache from the provider
 * and constructs a new repository around it. create() wraps the provider, and newInstance builds a
 * repository directly from a cache the caller already holds.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.cache.tutorial.ContextTutorialCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialRepositoryFactory implements Factory<TutorialRepository> {
  private final Provider<ContextTutorialCache> tutorialCacheProvider;

  public TutorialRepositoryFactory(Provider<ContextTutorialCache> tutorialCacheProvider) {
    this.tutorialCacheProvider = tutorialCacheProvider;
  }

  @Override
  public TutorialRepository get() {
    return newInstance(tutorialCacheProvider.get());
  }

  public static TutorialRepositoryFactory create(
      Provider<ContextTutorialCache> tutorialCacheProvider) {
    return new TutorialRepositoryFactory(tutorialCacheProvider);
  }

  public static TutorialRepository newInstance(ContextTutorialCache tutorialCache) {
    return new TutorialRepository(tutorialCache);
  }
}
