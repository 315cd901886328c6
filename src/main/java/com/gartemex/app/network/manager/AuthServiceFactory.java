/*
 * Dagger factory for AuthService. get() resolves an AuthApi from its provider on each call and
 * wraps it in a new AuthService, while create only stores the provider.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.AuthApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthServiceFactory implements Factory<AuthService> {
  private final Provider<AuthApi> apiProvider;

  public AuthServiceFactory(Provider<AuthApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthService get() {
    return newInstance(apiProvider.get());
  }

  public static AuthServiceFactory create(Provider<AuthApi> apiProvider) {
    return new AuthServiceFactory(apiProvider);
  }

  public static AuthService newInstance(AuthApi api) {
    return new AuthService(api);
  }
}
