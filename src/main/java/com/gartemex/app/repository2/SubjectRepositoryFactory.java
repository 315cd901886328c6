/*
 * Supplies SubjectRepository objects to Dagger from a Provider of SubjectDao. get and the static
 * newInstance both end in the same constructor call, and create only wraps the provider.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.SubjectDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectRepositoryFactory implements Factory<SubjectRepository> {
  private final Provider<SubjectDao> subjectDaoProvider;

  public SubjectRepositoryFactory(Provider<SubjectDao> subjectDaoProvider) {
    this.subjectDaoProvider = subjectDaoProvider;
  }

  @Override
  public SubjectRepository get() {
    // Builds a fresh repository on each call from the DAO the provider gives at that moment.
    return newInstance(subjectDaoProvider.get());
  }

  public static SubjectRepositoryFactory create(Provider<SubjectDao> subjectDaoProvider) {
    return new SubjectRepositoryFactory(subjectDaoProvider);
  }

  public static SubjectRepository newInstance(SubjectDao subjectDao) {
    return new SubjectRepository(subjectDao);
  }
}
