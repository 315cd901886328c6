/*
 * Dagger factory whose product is a TopicNetworkManager built from a TopicApi. The field named
 * repositoryProvider supplies that TopicApi on each call to get(), and each call returns a new
 * manager.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.TopicApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileServiceFactory implements Factory<TopicNetworkManager> {
  private final Provider<TopicApi> repositoryProvider;

  public ProfileServiceFactory(Provider<TopicApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopicNetworkManager get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileServiceFactory create(Provider<TopicApi> repositoryProvider) {
    return new ProfileServiceFactory(repositoryProvider);
  }

  public static TopicNetworkManager newInstance(TopicApi repository) {
    return new TopicNetworkManager(repository);
  }
}
