/*
 * Dagger-style factory for SubjectRepository. It holds providers for the mapper, network manager
 * and subject store. Each get() resolves all three and builds a new repository, and newInstance
 * does the same from values already built.
 */
package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.SubjectMapper;
import com.gartemex.app.network.manager.SubjectNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectRepositoryFactory implements Factory<SubjectRepository> {
  private final Provider<SubjectMapper> subjectMapperProvider;

  private final Provider<SubjectNetworkManager> subjectNetworkProvider;

  private final Provider<com.gartemex.app.repository2.SubjectRepository> subjectPersistenceProvider;

  public SubjectRepositoryFactory(Provider<SubjectMapper> subjectMapperProvider,
      Provider<SubjectNetworkManager> subjectNetworkProvider,
      Provider<com.gartemex.app.repository2.SubjectRepository> subjectPersistenceProvider) {
    this.subjectMapperProvider = subjectMapperProvider;
    this.subjectNetworkProvider = subjectNetworkProvider;
    this.subjectPersistenceProvider = subjectPersistenceProvider;
  }

  @Override
  public SubjectRepository get() {
    // The arguments follow constructor order: mapper, network, persistence. Each has a distinct
    // type, so a swap fails to compile.
    return newInstance(subjectMapperProvider.get(), subjectNetworkProvider.get(), subjectPersistenceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SubjectRepositoryFactory create(Provider<SubjectMapper> subjectMapperProvider,
      Provider<SubjectNetworkManager> subjectNetworkProvider,
      Provider<com.gartemex.app.repository2.SubjectRepository> subjectPersistenceProvider) {
    return new SubjectRepositoryFactory(subjectMapperProvider, subjectNetworkProvider, subjectPersistenceProvider);
  }

  public static SubjectRepository newInstance(SubjectMapper subjectMapper,
      SubjectNetworkManager subjectNetwork,
      com.gartemex.app.repository2.SubjectRepository subjectPersistence) {
    return new SubjectRepository(subjectMapper, subjectNetwork, subjectPersistence);
  }
}
