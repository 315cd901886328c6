/*
 * Supplies SolutionRepository objects to Dagger from providers of StepDao and SolutionDao. get
 * resolves both on each call and passes them through newInstance to the constructor.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.SolutionDao;
import com.gartemex.app.persistence.database.dao.StepDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolutionRepositoryFactory implements Factory<SolutionRepository> {
  /**
   * The step provider comes first throughout this class, the same order as SolutionRepository's
   * constructor; keep that order when adding parameters.
   */
  private final Provider<StepDao> stepDaoProvider;

  private final Provider<SolutionDao> solutionDaoProvider;

  public SolutionRepositoryFactory(Provider<StepDao> stepDaoProvider, Provider<SolutionDao> solutionDaoProvider) {
    this.stepDaoProvider = stepDaoProvider;
    this.solutionDaoProvider = solutionDaoProvider;
  }

  @Override
  public SolutionRepository get() {
    // Returns a new repository per call.
    return newInstance(stepDaoProvider.get(), solutionDaoProvider.get());
  }

  public static SolutionRepositoryFactory create(Provider<StepDao> stepDaoProvider, Provider<SolutionDao> solutionDaoProvider) {
    return new SolutionRepositoryFactory(stepDaoProvider, solutionDaoProvider);
  }

  public static SolutionRepository newInstance(StepDao stepDao, SolutionDao solutionDao) {
    return new SolutionRepository(stepDao, solutionDao);
  }
}
