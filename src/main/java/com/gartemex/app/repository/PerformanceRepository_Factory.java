/*
 * Supplies PerformanceRepository objects to Dagger. The three providers are stored at construction
 * and read only in get(). Each get() takes one value from each provider and hands them to
 * newInstance in the constructor's order: mapper, network service, then the persistence repository
 * from the repository2 package.
 */
package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.PerformanceMapper;
import com.gartemex.app.network.manager.PerformanceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceRepository_Factory implements Factory<PerformanceRepository> {
  private final Provider<PerformanceMapper> mapperProvider;

  private final Provider<PerformanceService> networkProvider;

  /**
   * Fully qualified because this package declares its own PerformanceRepository, the type this
   * factory builds.
   */
  private final Provider<com.gartemex.app.repository2.PerformanceRepository> persistenceProvider;

  public PerformanceRepository_Factory(Provider<PerformanceMapper> mapperProvider,
      Provider<PerformanceService> networkProvider,
      Provider<com.gartemex.app.repository2.PerformanceRepository> persistenceProvider) {
    this.mapperProvider = mapperProvider;
    this.networkProvider = networkProvider;
    this.persistenceProvider = persistenceProvider;
  }

  /**
   * Nothing is cached here, so every call yields a distinct repository instance.
   */
  @Override
  public PerformanceRepository get() {
    return newInstance(mapperProvider.get(), networkProvider.get(), persistenceProvider.get());
  }

  public static PerformanceRepository_Factory create(Provider<PerformanceMapper> mapperProvider,
      Provider<PerformanceService> networkProvider,
      Provider<com.gartemex.app.repository2.PerformanceRepository> persistenceProvider) {
    return new PerformanceRepository_Factory(mapperProvider, networkProvider, persistenceProvider);
  }

  public static PerformanceRepository newInstance(PerformanceMapper mapper,
      PerformanceService network, com.gartemex.app.repository2.PerformanceRepository persistence) {
    return new PerformanceRepository(mapper, network, persistence);
  }
}
