/*
 * Dagger factory for UserRepository that holds providers for Gson, AccessTokenStore and
 * RegistrationPreferences. Each get() reads all three providers and builds a new repository. The
 * arguments of newInstance must keep the constructor's order: Gson, then the token store, then the
 * preferences cache. create() wraps the providers, and newInstance builds a repository directly
 * from instances the caller already holds.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.registration.RegistrationPreferences;
import com.gartemex.app.storage.AccessTokenStore;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AccessTokenStore> secureStorageManagerProvider;

  private final Provider<RegistrationPreferences> userDataCacheProvider;

  public UserRepositoryFactory(Provider<Gson> gsonProvider,
      Provider<AccessTokenStore> secureStorageManagerProvider,
      Provider<RegistrationPreferences> userDataCacheProvider) {
    this.gsonProvider = gsonProvider;
    this.secureStorageManagerProvider = secureStorageManagerProvider;
    this.userDataCacheProvider = userDataCacheProvider;
  }

  @Override
  public UserRepository get() {
    // Every provider is read on each call, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(gsonProvider.get(), secureStorageManagerProvider.get(), userDataCacheProvider.get());
  }

  public static UserRepositoryFactory create(Provider<Gson> gsonProvider,
      Provider<AccessTokenStore> secureStorageManagerProvider,
      Provider<RegistrationPreferences> userDataCacheProvider) {
    return new UserRepositoryFactory(gsonProvider, secureStorageManagerProvider, userDataCacheProvider);
  }

  public static UserRepository newInstance(Gson gson, AccessTokenStore secureStorageManager,
                                           RegistrationPreferences userDataCache) {
    return new UserRepository(gson, secureStorageManager, userDataCache);
  }
}
