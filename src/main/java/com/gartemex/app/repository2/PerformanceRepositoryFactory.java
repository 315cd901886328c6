/*
 * Supplies PerformanceRepository objects to Dagger from three providers, one DAO each for
 * performance subjects, topics and results. get resolves all three on each call and hands them to
 * newInstance. newInstance passes them to the constructor in the same subject, topic, result
 * order.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao2.PerformanceResultDao;
import com.gartemex.app.persistence.database.dao2.PerformanceSubjectDao;
import com.gartemex.app.persistence.database.dao2.PerformanceTopicDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceRepositoryFactory implements Factory<PerformanceRepository> {
  /**
   * Named performanceDaoProvider but supplies the subject DAO, matching the constructor's
   * performanceDao parameter.
   */
  private final Provider<PerformanceSubjectDao> performanceDaoProvider;

  private final Provider<PerformanceTopicDao> performanceTopicDaoProvider;

  private final Provider<PerformanceResultDao> performanceResultDaoProvider;

  public PerformanceRepositoryFactory(Provider<PerformanceSubjectDao> performanceDaoProvider, Provider<PerformanceTopicDao> performanceTopicDaoProvider, Provider<PerformanceResultDao> performanceResultDaoProvider) {
    this.performanceDaoProvider = performanceDaoProvider;
    this.performanceTopicDaoProvider = performanceTopicDaoProvider;
    this.performanceResultDaoProvider = performanceResultDaoProvider;
  }

  @Override
  public PerformanceRepository get() {
    // The three providers are read left to right on each call. The parameter types all differ, so
    // a swapped argument fails to compile rather than miswiring.
    return newInstance(performanceDaoProvider.get(), performanceTopicDaoProvider.get(), performanceResultDaoProvider.get());
  }

  public static PerformanceRepositoryFactory create(Provider<PerformanceSubjectDao> performanceDaoProvider, Provider<PerformanceTopicDao> performanceTopicDaoProvider, Provider<PerformanceResultDao> performanceResultDaoProvider) {
    return new PerformanceRepositoryFactory(performanceDaoProvider, performanceTopicDaoProvider, performanceResultDaoProvider);
  }

  public static PerformanceRepository newInstance(PerformanceSubjectDao performanceDao, PerformanceTopicDao performanceTopicDao, PerformanceResultDao performanceResultDao) {
    return new PerformanceRepository(performanceDao, performanceTopicDao, performanceResultDao);
  }
}
