/*
 * Dagger factory that builds a new SyncFlagStore from its single TutorialRepository provider;
 * create wraps a provider, and newInstance takes a repository that is already resolved.
 */
package com.gartemex.app.repository;

import com.gartemex.app.repository2.TutorialRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncFlagStoreFactory implements Factory<SyncFlagStore> {
  private final Provider<TutorialRepository> settingsPersistenceProvider;

  public SyncFlagStoreFactory(Provider<TutorialRepository> settingsPersistenceProvider) {
    this.settingsPersistenceProvider = settingsPersistenceProvider;
  }

  /**
   * Nothing is cached, so each call resolves the provider again.
   */
  @Override
  public SyncFlagStore get() {
    return newInstance(settingsPersistenceProvider.get());
  }

  public static SyncFlagStoreFactory create(
      Provider<TutorialRepository> settingsPersistenceProvider) {
    return new SyncFlagStoreFactory(settingsPersistenceProvider);
  }

  public static SyncFlagStore newInstance(TutorialRepository settingsPersistence) {
    return new SyncFlagStore(settingsPersistence);
  }
}
