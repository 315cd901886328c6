/*
 * Builds FcmTokenRepository instances. get() takes one value from each provider on every call and
 * passes them to newInstance, which calls the constructor, so each call yields a new repository.
 */
package com.gartemex.app.repository;

import com.gartemex.app.repository2.CloudRepository;
import com.gartemex.app.network.manager.PushService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmTokenRepositoryFactory implements Factory<FcmTokenRepository> {
  private final Provider<AuthRepository> authManagerProvider;

  private final Provider<PushService> networkProvider;

  private final Provider<CloudRepository> persistenceProvider;

  public FcmTokenRepositoryFactory(Provider<AuthRepository> authManagerProvider,
      Provider<PushService> networkProvider,
      Provider<CloudRepository> persistenceProvider) {
    this.authManagerProvider = authManagerProvider;
    this.networkProvider = networkProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public FcmTokenRepository get() {
    // Providers are read in constructor order: auth first, then network, then persistence.
    return newInstance(authManagerProvider.get(), networkProvider.get(), persistenceProvider.get());
  }

  public static FcmTokenRepositoryFactory create(Provider<AuthRepository> authManagerProvider,
      Provider<PushService> networkProvider,
      Provider<CloudRepository> persistenceProvider) {
    return new FcmTokenRepositoryFactory(authManagerProvider, networkProvider, persistenceProvider);
  }

  /**
   * Parameter order authManager, network, persistence matches the constructor; a null here fails
   * in the constructor's null checks.
   */
  public static FcmTokenRepository newInstance(AuthRepository authManager, PushService network,
      CloudRepository persistence) {
    return new FcmTokenRepository(authManager, network, persistence);
  }
}
