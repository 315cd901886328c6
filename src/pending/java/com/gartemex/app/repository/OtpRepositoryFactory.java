package com.gartemex.app.repository;

import com.gartemex.app.remote.api.OtpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpRepositoryFactory implements Factory<OtpRepository> {

  private final Provider<OtpApi> networkProvider;

  public OtpRepositoryFactory(Provider<OtpApi> networkProvider) {
    this.networkProvider = networkProvider;
  }

  /**
   * Each call fetches the API from the provider and returns a new OtpRepository. No instance is
   * reused.
   */
  @Override
  public OtpRepository get() {
    return newInstance(networkProvider.get());
  }

  public static OtpRepositoryFactory create(Provider<OtpApi> networkProvider) {
    return new OtpRepositoryFactory(networkProvider);
  }

  public static OtpRepository newInstance(OtpApi network) {
    return new OtpRepository(network);
  }
}
