/*
 * Builds TopicRepository instances. get() reads the network, persistence and mapper providers once
 * per call and passes them to newInstance, which runs the constructor, so repeated calls give
 * separate repositories.
 */
package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.TopicMapper;
import com.gartemex.app.network.manager.TopicNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicRepositoryFactory implements Factory<TopicRepository> {
  private final Provider<TopicNetworkManager> networkProvider;

  /**
   * Fully qualified because the simple name TopicRepository in this package is the class being
   * built; this is a different persistence type.
   */
  private final Provider<com.gartemex.app.repository2.TopicRepository> persistenceProvider;

  private final Provider<TopicMapper> mapperProvider;

  public TopicRepositoryFactory(Provider<TopicNetworkManager> networkProvider,
      Provider<com.gartemex.app.repository2.TopicRepository> persistenceProvider,
      Provider<TopicMapper> mapperProvider) {
    this.networkProvider = networkProvider;
    this.persistenceProvider = persistenceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TopicRepository get() {
    return newInstance(networkProvider.get(), persistenceProvider.get(), mapperProvider.get());
  }

  public static TopicRepositoryFactory create(Provider<TopicNetworkManager> networkProvider,
      Provider<com.gartemex.app.repository2.TopicRepository> persistenceProvider,
      Provider<TopicMapper> mapperProvider) {
    return new TopicRepositoryFactory(networkProvider, persistenceProvider, mapperProvider);
  }

  /**
   * A null argument here fails in the repository constructor's null checks.
   */
  public static TopicRepository newInstance(TopicNetworkManager network,
      com.gartemex.app.repository2.TopicRepository persistence, TopicMapper mapper) {
    return new TopicRepository(network, persistence, mapper);
  }
}
