/*
 * Dagger factory that builds an AccessTokenStore from the SharedPreferences its provider supplies.
 */
package com.gartemex.app.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenStoreFactory implements Factory<AccessTokenStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccessTokenStoreFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AccessTokenStore get() {
    // Each call asks the provider again and constructs a new store; nothing is cached here.
    return provideAccessTokenStore(sharedPreferencesProvider.get());
  }

  public static AccessTokenStoreFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccessTokenStoreFactory(sharedPreferencesProvider);
  }

  /**
   * Static route for callers that already hold the preferences.
   */
  public static AccessTokenStore provideAccessTokenStore(SharedPreferences sharedPreferences) {
    return new AccessTokenStore(sharedPreferences);
  }
}
