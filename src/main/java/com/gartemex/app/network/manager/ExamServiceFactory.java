/*
 * Dagger factory for ExamService. get() resolves an ExamApi from its provider on each call and
 * returns a new ExamService built from it.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.ExamApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExamServiceFactory implements Factory<ExamService> {
  private final Provider<ExamApi> apiProvider;

  public ExamServiceFactory(Provider<ExamApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExamService get() {
    return newInstance(apiProvider.get());
  }

  public static ExamServiceFactory create(Provider<ExamApi> apiProvider) {
    return new ExamServiceFactory(apiProvider);
  }

  public static ExamService newInstance(ExamApi api) {
    return new ExamService(api);
  }
}
