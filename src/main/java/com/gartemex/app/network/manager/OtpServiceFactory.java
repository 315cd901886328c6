/*
 * Dagger factory for OtpService. get() resolves an OtpApi from its provider on every call and
 * wraps it in a new OtpService.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.OtpApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OtpServiceFactory implements Factory<OtpService> {
  private final Provider<OtpApi> apiProvider;

  public OtpServiceFactory(Provider<OtpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OtpService get() {
    return newInstance(apiProvider.get());
  }

  public static OtpServiceFactory create(Provider<OtpApi> apiProvider) {
    return new OtpServiceFactory(apiProvider);
  }

  public static OtpService newInstance(OtpApi api) {
    return new OtpService(api);
  }
}
