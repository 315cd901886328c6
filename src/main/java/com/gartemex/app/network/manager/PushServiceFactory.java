/*
 * Dagger factory for PushService. get() resolves a DeviceApi from its provider on each call and
 * wraps it in a new PushService.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.DeviceApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushServiceFactory implements Factory<PushService> {
  private final Provider<DeviceApi> apiProvider;

  public PushServiceFactory(Provider<DeviceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PushService get() {
    return newInstance(apiProvider.get());
  }

  public static PushServiceFactory create(Provider<DeviceApi> apiProvider) {
    return new PushServiceFactory(apiProvider);
  }

  public static PushService newInstance(DeviceApi api) {
    return new PushService(api);
  }
}
