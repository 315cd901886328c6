/*
 * Dagger factory for ExamTypeRepository. Each get() reads an ExamTypeDao from the provider and
 * constructs a new repository with it. create() wraps the provider, and newInstance builds a
 * repository directly from a DAO already held.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.ExamTypeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamTypeRepositoryFactory implements Factory<ExamTypeRepository> {
  private final Provider<ExamTypeDao> examTypeDaoProvider;

  public ExamTypeRepositoryFactory(Provider<ExamTypeDao> examTypeDaoProvider) {
    this.examTypeDaoProvider = examTypeDaoProvider;
  }

  @Override
  public ExamTypeRepository get() {
    return newInstance(examTypeDaoProvider.get());
  }

  public static ExamTypeRepositoryFactory create(
      Provider<ExamTypeDao> examTypeDaoProvider) {
    return new ExamTypeRepositoryFactory(examTypeDaoProvider);
  }

  public static ExamTypeRepository newInstance(ExamTypeDao examTypeDao) {
    return new ExamTypeRepository(examTypeDao);
  }
}
