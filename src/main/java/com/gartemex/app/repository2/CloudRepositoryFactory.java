/*
 * Dagger factory for CloudRepository. Each get() pulls a ContextFcmTokenCache from the provider
 * and builds a new repository around it. create() wraps a provider, and newInstance skips the
 * provider when a cache is already at hand.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.cache.fcm.ContextFcmTokenCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudRepositoryFactory implements Factory<CloudRepository> {
  private final Provider<ContextFcmTokenCache> cloudCacheProvider;

  public CloudRepositoryFactory(Provider<ContextFcmTokenCache> cloudCacheProvider) {
    this.cloudCacheProvider = cloudCacheProvider;
  }

  @Override
  public CloudRepository get() {
    return newInstance(cloudCacheProvider.get());
  }

  public static CloudRepositoryFactory create(
      Provider<ContextFcmTokenCache> cloudCacheProvider) {
    return new CloudRepositoryFactory(cloudCacheProvider);
  }

  public static CloudRepository newInstance(ContextFcmTokenCache cloudCache) {
    return new CloudRepository(cloudCache);
  }
}
