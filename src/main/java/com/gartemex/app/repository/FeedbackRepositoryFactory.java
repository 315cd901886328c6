/*
 * Supplies FeedbackRepository instances from a SolutionNetworkManager provider. get() fetches the
 * manager at call time and constructs a new repository, while newInstance builds one from a
 * manager the caller already holds.
 */
package com.gartemex.app.repository;

import com.gartemex.app.network.manager.SolutionNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepositoryFactory implements Factory<FeedbackRepository> {

  private final Provider<SolutionNetworkManager> networkProvider;

  public FeedbackRepositoryFactory(Provider<SolutionNetworkManager> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public FeedbackRepository get() {
    return newInstance(networkProvider.get());
  }

  public static FeedbackRepositoryFactory create(Provider<SolutionNetworkManager> networkProvider) {
    return new FeedbackRepositoryFactory(networkProvider);
  }

  public static FeedbackRepository newInstance(SolutionNetworkManager network) {
    return new FeedbackRepository(network);
  }
}
