/*
 * Dagger factory for TutorQuestionRepository. Each get() reads a TutorQuestionDao from the
 * provider and builds a new repository with it. create() wraps the provider, and newInstance
 * builds a repository straight from a DAO the caller already has.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.TutorQuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorQuestionRepositoryFactory implements Factory<TutorQuestionRepository> {
  private final Provider<TutorQuestionDao> questionDaoProvider;

  public TutorQuestionRepositoryFactory(Provider<TutorQuestionDao> questionDaoProvider) {
    this.questionDaoProvider = questionDaoProvider;
  }

  @Override
  public TutorQuestionRepository get() {
    return newInstance(questionDaoProvider.get());
  }

  public static TutorQuestionRepositoryFactory create(
      Provider<TutorQuestionDao> questionDaoProvider) {
    return new TutorQuestionRepositoryFactory(questionDaoProvider);
  }

  public static TutorQuestionRepository newInstance(TutorQuestionDao questionDao) {
    return new TutorQuestionRepository(questionDao);
  }
}
