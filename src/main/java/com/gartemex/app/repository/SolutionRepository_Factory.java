/*
 * Builds SolutionRepository objects for Dagger. Unlike the other repository factories, its
 * constructor takes persistence first, then the network manager, then the mapper, and every method
 * here keeps that order. The providers are held until get() reads one value from each and passes
 * them to newInstance.
 */
package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.SolutionMapper;
import com.gartemex.app.network.manager.SolutionNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolutionRepository_Factory implements Factory<SolutionRepository> {
  /**
   * Fully qualified since this package declares its own SolutionRepository, the type being built.
   */
  private final Provider<com.gartemex.app.repository2.SolutionRepository> persistenceProvider;

  private final Provider<SolutionNetworkManager> networkProvider;

  private final Provider<SolutionMapper> mapperProvider;

  public SolutionRepository_Factory(
      Provider<com.gartemex.app.repository2.SolutionRepository> persistenceProvider,
      Provider<SolutionNetworkManager> networkProvider, Provider<SolutionMapper> mapperProvider) {
    this.persistenceProvider = persistenceProvider;
    this.networkProvider = networkProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SolutionRepository get() {
    return newInstance(persistenceProvider.get(), networkProvider.get(), mapperProvider.get());
  }

  public static SolutionRepository_Factory create(
      Provider<com.gartemex.app.repository2.SolutionRepository> persistenceProvider,
      Provider<SolutionNetworkManager> networkProvider, Provider<SolutionMapper> mapperProvider) {
    return new SolutionRepository_Factory(persistenceProvider, networkProvider, mapperProvider);
  }

  /**
   * Builds a new repository directly from ready parts; get() also goes through it, so construction
   * lives in one place.
   */
  public static SolutionRepository newInstance(
      com.gartemex.app.repository2.SolutionRepository persistence, SolutionNetworkManager network,
      SolutionMapper mapper) {
    return new SolutionRepository(persistence, network, mapper);
  }
}
