package com.gartemex.app.repository;

import com.gartemex.app.remote.api.FeedbackApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepositoryFactory implements Factory<FeedbackRepository> {

  private final Provider<FeedbackApi> networkProvider;

  public FeedbackRepositoryFactory(Provider<FeedbackApi> networkProvider) {
    this.networkProvider = networkProvider;
  }

  /**
   * Asks the provider for the API on every call and builds a new repository each time. Nothing is
   * cached here.
   */
  @Override
  public FeedbackRepository get() {
    return newInstance(networkProvider.get());
  }

  public static FeedbackRepositoryFactory create(Provider<FeedbackApi> networkProvider) {
    return new FeedbackRepositoryFactory(networkProvider);
  }

  public static FeedbackRepository newInstance(FeedbackApi network) {
    return new FeedbackRepository(network);
  }
}
