/*
 * Creates QuizRepository objects for Dagger from providers of a quiz mapper, a quiz network
 * service and the repository2 QuizRepository. create() and the constructor only store the
 * providers; the parts are first requested when get() runs.
 */
package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.QuizMapper;
import com.gartemex.app.network.manager.QuizService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizRepository_Factory implements Factory<QuizRepository> {
  private final Provider<QuizMapper> mapperProvider;

  private final Provider<QuizService> networkProvider;

  private final Provider<com.gartemex.app.repository2.QuizRepository> persistenceProvider;

  public QuizRepository_Factory(Provider<QuizMapper> mapperProvider,
      Provider<QuizService> networkProvider,
      Provider<com.gartemex.app.repository2.QuizRepository> persistenceProvider) {
    this.mapperProvider = mapperProvider;
    this.networkProvider = networkProvider;
    this.persistenceProvider = persistenceProvider;
  }

  /**
   * Each call takes one value from each provider and builds a new QuizRepository through
   * newInstance, so the argument order there must match the constructor.
   */
  @Override
  public QuizRepository get() {
    return newInstance(mapperProvider.get(), networkProvider.get(), persistenceProvider.get());
  }

  public static QuizRepository_Factory create(Provider<QuizMapper> mapperProvider,
      Provider<QuizService> networkProvider,
      Provider<com.gartemex.app.repository2.QuizRepository> persistenceProvider) {
    return new QuizRepository_Factory(mapperProvider, networkProvider, persistenceProvider);
  }

  /**
   * Static, so callers holding ready-made parts can skip the providers.
   */
  public static QuizRepository newInstance(QuizMapper mapper, QuizService network,
      com.gartemex.app.repository2.QuizRepository persistence) {
    return new QuizRepository(mapper, network, persistence);
  }
}
