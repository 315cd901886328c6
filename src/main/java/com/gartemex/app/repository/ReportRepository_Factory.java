/*
 * Gives Dagger ReportRepository objects built from a single ReportService provider. That provider
 * is read only when get() runs, once per call.
 */
package com.gartemex.app.repository;

import com.gartemex.app.network.manager.ReportService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRepository_Factory implements Factory<ReportRepository> {
  private final Provider<ReportService> networkProvider;

  public ReportRepository_Factory(Provider<ReportService> networkProvider) {
    this.networkProvider = networkProvider;
  }

  /**
   * Every call returns a new repository; whether the service is shared depends on the provider.
   */
  @Override
  public ReportRepository get() {
    return newInstance(networkProvider.get());
  }

  public static ReportRepository_Factory create(Provider<ReportService> networkProvider) {
    return new ReportRepository_Factory(networkProvider);
  }

  public static ReportRepository newInstance(ReportService network) {
    return new ReportRepository(network);
  }
}
