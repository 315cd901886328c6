/*
 * Supplies QuizRepository objects to Dagger from a QuizDao provider and a ContextQuizCache
 * provider. get resolves both on each call and passes them to newInstance in DAO-then-cache order,
 * the order of QuizRepository's constructor.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.cache.quiz.ContextQuizCache;
import com.gartemex.app.persistence.database.dao.QuizDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizRepositoryFactory implements Factory<QuizRepository> {
  private final Provider<QuizDao> quizDaoProvider;

  private final Provider<ContextQuizCache> quizCacheProvider;

  public QuizRepositoryFactory(Provider<QuizDao> quizDaoProvider, Provider<ContextQuizCache> quizCacheProvider) {
    this.quizDaoProvider = quizDaoProvider;
    this.quizCacheProvider = quizCacheProvider;
  }

  @Override
  public QuizRepository get() {
    // Whether repositories built here share one cache object depends on the cache provider's
    // binding, not on this factory.
    return newInstance(quizDaoProvider.get(), quizCacheProvider.get());
  }

  public static QuizRepositoryFactory create(Provider<QuizDao> quizDaoProvider, Provider<ContextQuizCache> quizCacheProvider) {
    return new QuizRepositoryFactory(quizDaoProvider, quizCacheProvider);
  }

  public static QuizRepository newInstance(QuizDao quizDao, ContextQuizCache quizCache) {
    return new QuizRepository(quizDao, quizCache);
  }
}
