/*
 * Supplies ExamResultsRepository objects to Dagger from a Provider of ExamResultDao. That is the
 * DAO type without the 2 suffix, unlike the one ExamResultRepositoryFactory uses.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.ExamResultDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamResultsRepositoryFactory implements Factory<ExamResultsRepository> {
  private final Provider<ExamResultDao> daoProvider;

  public ExamResultsRepositoryFactory(Provider<ExamResultDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ExamResultsRepository get() {
    // Queries the provider on each call and wraps the DAO in a new repository, so no instance is
    // reused here.
    return newInstance(daoProvider.get());
  }

  public static ExamResultsRepositoryFactory create(Provider<ExamResultDao> daoProvider) {
    return new ExamResultsRepositoryFactory(daoProvider);
  }

  public static ExamResultsRepository newInstance(ExamResultDao dao) {
    return new ExamResultsRepository(dao);
  }
}
