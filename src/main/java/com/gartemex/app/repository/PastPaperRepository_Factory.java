/*
 * Builds PastPaperRepository objects for Dagger from three providers: a mapper, a network service
 * and a persistence repository with the same simple name from the repository2 package. The
 * constructor only stores the providers. Each get() asks all three for a value and passes them, in
 * constructor order, to newInstance.
 */
package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.PastPapersMapper;
import com.gartemex.app.network.manager.PastPaperService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastPaperRepository_Factory implements Factory<PastPaperRepository> {
  private final Provider<PastPapersMapper> mapperProvider;

  private final Provider<PastPaperService> networkProvider;

  private final Provider<com.gartemex.app.repository2.PastPaperRepository> persistenceProvider;

  public PastPaperRepository_Factory(Provider<PastPapersMapper> mapperProvider,
      Provider<PastPaperService> networkProvider,
      Provider<com.gartemex.app.repository2.PastPaperRepository> persistenceProvider) {
    this.mapperProvider = mapperProvider;
    this.networkProvider = networkProvider;
    this.persistenceProvider = persistenceProvider;
  }

  /**
   * Each call returns a new repository, because newInstance always invokes the constructor;
   * whether the three parts are shared between repositories depends on the providers.
   */
  @Override
  public PastPaperRepository get() {
    return newInstance(mapperProvider.get(), networkProvider.get(), persistenceProvider.get());
  }

  public static PastPaperRepository_Factory create(Provider<PastPapersMapper> mapperProvider,
      Provider<PastPaperService> networkProvider,
      Provider<com.gartemex.app.repository2.PastPaperRepository> persistenceProvider) {
    return new PastPaperRepository_Factory(mapperProvider, networkProvider, persistenceProvider);
  }

  /**
   * Lets callers that already hold the three parts build a repository without going through
   * providers.
   */
  public static PastPaperRepository newInstance(PastPapersMapper mapper, PastPaperService network,
      com.gartemex.app.repository2.PastPaperRepository persistence) {
    return new PastPaperRepository(mapper, network, persistence);
  }
}
