/*
 * Dagger factory for QuizService. get() resolves a QuizApi from its provider on every call and
 * returns a new QuizService around it.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.QuizApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuizServiceFactory implements Factory<QuizService> {
  private final Provider<QuizApi> apiProvider;

  public QuizServiceFactory(Provider<QuizApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public QuizService get() {
    return newInstance(apiProvider.get());
  }

  public static QuizServiceFactory create(Provider<QuizApi> apiProvider) {
    return new QuizServiceFactory(apiProvider);
  }

  public static QuizService newInstance(QuizApi api) {
    return new QuizService(api);
  }
}
