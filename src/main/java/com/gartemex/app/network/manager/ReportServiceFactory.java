/*
 * Dagger factory for ReportService. get() resolves a ReportApi from its provider on each call and
 * builds a new ReportService with it.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.ReportApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportServiceFactory implements Factory<ReportService> {
  private final Provider<ReportApi> apiProvider;

  public ReportServiceFactory(Provider<ReportApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReportService get() {
    return newInstance(apiProvider.get());
  }

  public static ReportServiceFactory create(Provider<ReportApi> apiProvider) {
    return new ReportServiceFactory(apiProvider);
  }

  public static ReportService newInstance(ReportApi api) {
    return new ReportService(api);
  }
}
