/*
 * Dagger-style factory for AuthRepository. It holds one Provider per constructor dependency, and
 * each get() pulls a value from every provider and builds a new repository. create wraps providers
 * in a factory, while newInstance builds directly from concrete values.
 */
package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.AuthMapper;
import com.gartemex.app.repository2.CloudRepository;
import com.gartemex.app.repository2.UserRepository;
import com.gartemex.app.network.manager.AuthService;
import com.gartemex.app.network.manager.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<AuthService> authNetworkProvider;

  private final Provider<UserService> userNetworkProvider;

  private final Provider<UserRepository> persistenceProvider;

  private final Provider<AuthMapper> mapperProvider;

  private final Provider<CloudRepository> fcmPersistenceProvider;

  public AuthRepositoryFactory(
      Provider<AuthService> authNetworkProvider,
      Provider<UserService> userNetworkProvider,
      Provider<UserRepository> persistenceProvider,
      Provider<AuthMapper> mapperProvider,
      Provider<CloudRepository> fcmPersistenceProvider) {
    this.authNetworkProvider = authNetworkProvider;
    this.userNetworkProvider = userNetworkProvider;
    this.persistenceProvider = persistenceProvider;
    this.mapperProvider = mapperProvider;
    this.fcmPersistenceProvider = fcmPersistenceProvider;
  }

  @Override
  public AuthRepository get() {
    // The providers are passed in constructor order: auth service, user service, user storage,
    // mapper, then cloud storage. Every type differs, so the compiler rejects a swap.
    return newInstance(authNetworkProvider.get(), userNetworkProvider.get(), persistenceProvider.get(), mapperProvider.get(), fcmPersistenceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AuthRepositoryFactory create(
      Provider<AuthService> authNetworkProvider,
      Provider<UserService> userNetworkProvider,
      Provider<UserRepository> persistenceProvider,
      Provider<AuthMapper> mapperProvider,
      Provider<CloudRepository> fcmPersistenceProvider) {
    return new AuthRepositoryFactory(authNetworkProvider, userNetworkProvider, persistenceProvider, mapperProvider, fcmPersistenceProvider);
  }

  /**
   * Creates the repository without providers, so every dependency has to be supplied already
   * built.
   */
  public static AuthRepository newInstance(AuthService network, UserService userNetwork,
      UserRepository persistence, AuthMapper mapper, CloudRepository fcmPersistence) {
    return new AuthRepository(network, userNetwork, persistence, mapper, fcmPersistence);
  }
}
