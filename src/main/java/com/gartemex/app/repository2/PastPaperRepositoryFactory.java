/*
 * Supplies PastPaperRepository objects to Dagger from a Provider of PastPaperDao. get defers to
 * newInstance, so both paths build the repository the same way.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.PastPaperDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastPaperRepositoryFactory implements Factory<PastPaperRepository> {
  private final Provider<PastPaperDao> daoProvider;

  public PastPaperRepositoryFactory(Provider<PastPaperDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PastPaperRepository get() {
    // Builds a new repository per call; the DAO it holds is whatever the provider returns at that
    // moment.
    return newInstance(daoProvider.get());
  }

  public static PastPaperRepositoryFactory create(Provider<PastPaperDao> daoProvider) {
    return new PastPaperRepositoryFactory(daoProvider);
  }

  public static PastPaperRepository newInstance(PastPaperDao dao) {
    return new PastPaperRepository(dao);
  }
}
