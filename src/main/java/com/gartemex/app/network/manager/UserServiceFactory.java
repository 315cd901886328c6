/*
 * Dagger factory for UserService. get() resolves a UserApi from its provider on every call and
 * wraps it in a new UserService.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.UserApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserServiceFactory implements Factory<UserService> {
  private final Provider<UserApi> apiProvider;

  public UserServiceFactory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserService get() {
    return newInstance(apiProvider.get());
  }

  public static UserServiceFactory create(Provider<UserApi> apiProvider) {
    return new UserServiceFactory(apiProvider);
  }

  public static UserService newInstance(UserApi api) {
    return new UserService(api);
  }
}
