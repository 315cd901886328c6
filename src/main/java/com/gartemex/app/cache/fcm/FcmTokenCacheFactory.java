/*
 * Dagger factory that turns an injected Context into a new ContextFcmTokenCache on each get();
 * every such object still reads and writes through the one shared FcmTokenCache singleton.
 */
package com.gartemex.app.cache.fcm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmTokenCacheFactory implements Factory<ContextFcmTokenCache> {
  private final Provider<Context> contextProvider;

  public FcmTokenCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextFcmTokenCache get() {
    // The provider is queried on each call, not at construction.
    return newInstance(contextProvider.get());
  }

  public static FcmTokenCacheFactory create(Provider<Context> contextProvider) {
    return new FcmTokenCacheFactory(contextProvider);
  }

  public static ContextFcmTokenCache newInstance(Context context) {
    return new ContextFcmTokenCache(context);
  }
}
