/*
 * Dagger factory for PerformanceService. get() resolves a PerformanceApi from its provider on
 * every call and wraps it in a new service. create stores the provider.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.PerformanceApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PerformanceServiceFactory implements Factory<PerformanceService> {
  private final Provider<PerformanceApi> apiProvider;

  public PerformanceServiceFactory(Provider<PerformanceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PerformanceService get() {
    return newInstance(apiProvider.get());
  }

  public static PerformanceServiceFactory create(Provider<PerformanceApi> apiProvider) {
    return new PerformanceServiceFactory(apiProvider);
  }

  public static PerformanceService newInstance(PerformanceApi api) {
    return new PerformanceService(api);
  }
}
