/*
 * Builds ExamRepository instances for Dagger: it keeps one Provider per constructor dependency
 * and, on each get, pulls a value from every provider and passes them to the constructor in a
 * fixed order. The constructor and create only store the providers, while newInstance takes
 * dependencies that are already resolved. No ExamRepository is cached here, so each get yields a
 * new one.
 */
package com.gartemex.app.repository;

import com.gartemex.app.network.manager.ExamService;
import com.gartemex.app.network.manager.QuizService;
import com.gartemex.app.domain.mapper.ExamMapper;
import com.gartemex.app.domain.mapper.OfflineExamResultMapper;
import com.gartemex.app.repository2.ExamResultRepository;
import com.gartemex.app.repository2.ExamResultsRepository;
import com.gartemex.app.repository2.ExamTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamRepositoryFactory implements Factory<ExamRepository> {
  /**
   * The ten provider fields match the ExamRepository constructor parameters one to one, in the
   * same order.
   */
  private final Provider<ExamService> networkProvider;

  private final Provider<ExamMapper> mapperProvider;

  private final Provider<OfflineExamResultMapper> offlineMapperProvider;

  private final Provider<ExamTypeRepository> persistenceProvider;

  private final Provider<ExamResultsRepository> resultsPersistenceProvider;

  /**
   * Fully qualified because this package has its own UserRepository; this one is the repository2
   * store.
   */
  private final Provider<com.gartemex.app.repository2.UserRepository> accountPersistenceProvider;

  private final Provider<ExamResultRepository> offlinePersistenceProvider;

  /**
   * The QuizRepository from this package, unlike quizPersistenceProvider, which holds the
   * repository2 type of the same simple name.
   */
  private final Provider<QuizRepository> quizDomainProvider;

  private final Provider<QuizService> quizNetworkProvider;

  private final Provider<com.gartemex.app.repository2.QuizRepository> quizPersistenceProvider;

  public ExamRepositoryFactory(Provider<ExamService> networkProvider,
      Provider<ExamMapper> mapperProvider, Provider<OfflineExamResultMapper> offlineMapperProvider,
      Provider<ExamTypeRepository> persistenceProvider,
      Provider<ExamResultsRepository> resultsPersistenceProvider,
      Provider<com.gartemex.app.repository2.UserRepository> accountPersistenceProvider,
      Provider<ExamResultRepository> offlinePersistenceProvider,
      Provider<QuizRepository> quizDomainProvider, Provider<QuizService> quizNetworkProvider,
      Provider<com.gartemex.app.repository2.QuizRepository> quizPersistenceProvider) {
    this.networkProvider = networkProvider;
    this.mapperProvider = mapperProvider;
    this.offlineMapperProvider = offlineMapperProvider;
    this.persistenceProvider = persistenceProvider;
    this.resultsPersistenceProvider = resultsPersistenceProvider;
    this.accountPersistenceProvider = accountPersistenceProvider;
    this.offlinePersistenceProvider = offlinePersistenceProvider;
    this.quizDomainProvider = quizDomainProvider;
    this.quizNetworkProvider = quizNetworkProvider;
    this.quizPersistenceProvider = quizPersistenceProvider;
  }

  /**
   * Each call asks all ten providers again; whether the resulting dependencies are shared between
   * repositories depends on how each provider is scoped.
   */
  @Override
  public ExamRepository get() {
    return newInstance(networkProvider.get(), mapperProvider.get(), offlineMapperProvider.get(), persistenceProvider.get(), resultsPersistenceProvider.get(), accountPersistenceProvider.get(), offlinePersistenceProvider.get(), quizDomainProvider.get(), quizNetworkProvider.get(), quizPersistenceProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static ExamRepositoryFactory create(Provider<ExamService> networkProvider,
      Provider<ExamMapper> mapperProvider, Provider<OfflineExamResultMapper> offlineMapperProvider,
      Provider<ExamTypeRepository> persistenceProvider,
      Provider<ExamResultsRepository> resultsPersistenceProvider,
      Provider<com.gartemex.app.repository2.UserRepository> accountPersistenceProvider,
      Provider<ExamResultRepository> offlinePersistenceProvider,
      Provider<QuizRepository> quizDomainProvider, Provider<QuizService> quizNetworkProvider,
      Provider<com.gartemex.app.repository2.QuizRepository> quizPersistenceProvider) {
    return new ExamRepositoryFactory(networkProvider, mapperProvider, offlineMapperProvider, persistenceProvider, resultsPersistenceProvider, accountPersistenceProvider, offlinePersistenceProvider, quizDomainProvider, quizNetworkProvider, quizPersistenceProvider);
  }

  /**
   * Lets callers that already hold the dependencies build an ExamRepository without going through
   * providers.
   */
  public static ExamRepository newInstance(ExamService network, ExamMapper mapper,
      OfflineExamResultMapper offlineMapper, ExamTypeRepository persistence,
      ExamResultsRepository resultsPersistence, com.gartemex.app.repository2.UserRepository accountPersistence,
      ExamResultRepository offlinePersistence, QuizRepository quizDomainManager,
      QuizService quizNetworkManager, com.gartemex.app.repository2.QuizRepository quizPersistenceManager) {
    return new ExamRepository(network, mapper, offlineMapper, persistence, resultsPersistence, accountPersistence, offlinePersistence, quizDomainManager, quizNetworkManager, quizPersistenceManager);
  }
}
