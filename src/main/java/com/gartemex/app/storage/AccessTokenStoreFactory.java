package com.gartemex.app.storage;

import android.content.SharedPreferences;

import e.b.d_2;

import g.a.a;

/**
 * Wraps whatever SharedPreferences the provider returns in a new store.
 */
public final class AccessTokenStoreFactory implements d_2<AccessTokenStore> {
  private final a<SharedPreferences> sharedPreferencesProvider;

  public AccessTokenStoreFactory(a<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AccessTokenStore get() {
    return provideAccessTokenStore(sharedPreferencesProvider.get());
  }

  public static AccessTokenStoreFactory create(a<SharedPreferences> sharedPreferencesProvider) {
    return new AccessTokenStoreFactory(sharedPreferencesProvider);
  }

  public static AccessTokenStore provideAccessTokenStore(SharedPreferences sharedPreferences) {
    return new AccessTokenStore(sharedPreferences);
  }
}
