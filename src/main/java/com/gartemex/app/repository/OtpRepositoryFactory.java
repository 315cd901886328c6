/*
 * Supplies OtpRepository instances. get() reads the OtpService provider on each call and passes
 * the result to newInstance, so every get() returns a new repository, while create only wraps the
 * provider.
 */
package com.gartemex.app.repository;

import com.gartemex.app.network.manager.OtpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpRepositoryFactory implements Factory<OtpRepository> {

  private final Provider<OtpService> networkProvider;

  public OtpRepositoryFactory(Provider<OtpService> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public OtpRepository get() {
    return newInstance(networkProvider.get());
  }

  public static OtpRepositoryFactory create(Provider<OtpService> networkProvider) {
    return new OtpRepositoryFactory(networkProvider);
  }

  public static OtpRepository newInstance(OtpService network) {
    return new OtpRepository(network);
  }
}
