/*
 * Supplies ExamResultRepository objects to Dagger from a Provider of ExamResultDao2. Both get and
 * the static newInstance end in the same constructor call.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.ExamResultDao2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamResultRepositoryFactory implements Factory<ExamResultRepository> {
  private final Provider<ExamResultDao2> daoProvider;

  public ExamResultRepositoryFactory(Provider<ExamResultDao2> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ExamResultRepository get() {
    // Asks the provider on every call and returns a new repository each time, never a cached one.
    return newInstance(daoProvider.get());
  }

  public static ExamResultRepositoryFactory create(Provider<ExamResultDao2> daoProvider) {
    return new ExamResultRepositoryFactory(daoProvider);
  }

  public static ExamResultRepository newInstance(ExamResultDao2 dao) {
    return new ExamResultRepository(dao);
  }
}
