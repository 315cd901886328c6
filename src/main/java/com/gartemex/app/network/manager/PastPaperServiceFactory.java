/*
 * Dagger factory for PastPaperService. get() resolves a PastPaperApi from its provider on each
 * call and builds a new service with it. create keeps the provider only.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.PastPaperApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PastPaperServiceFactory implements Factory<PastPaperService> {
  private final Provider<PastPaperApi> apiProvider;

  public PastPaperServiceFactory(Provider<PastPaperApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PastPaperService get() {
    return newInstance(apiProvider.get());
  }

  public static PastPaperServiceFactory create(Provider<PastPaperApi> apiProvider) {
    return new PastPaperServiceFactory(apiProvider);
  }

  public static PastPaperService newInstance(PastPaperApi api) {
    return new PastPaperService(api);
  }
}
