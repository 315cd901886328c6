/*
 * Dagger factory that produces TopicRepository instances from a TopicDao provider. Each get()
 * reads the provider and constructs a new TopicRepository, and newInstance does the same from a
 * DAO already held.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.TopicDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonRepositoryFactory implements Factory<TopicRepository> {
  private final Provider<TopicDao> daoProvider;

  public LessonRepositoryFactory(Provider<TopicDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TopicRepository get() {
    return newInstance(daoProvider.get());
  }

  public static LessonRepositoryFactory create(Provider<TopicDao> daoProvider) {
    return new LessonRepositoryFactory(daoProvider);
  }

  public static TopicRepository newInstance(TopicDao dao) {
    return new TopicRepository(dao);
  }
}
