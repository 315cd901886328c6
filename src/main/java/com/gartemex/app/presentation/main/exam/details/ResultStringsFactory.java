/*
 * Dagger factory that builds a ResultStrings from an injected Resources provider.
 */
package com.gartemex.app.presentation.main.exam.details;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultStringsFactory implements Factory<ResultStrings> {
  private final Provider<Resources> resourcesProvider;

  public ResultStringsFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResultStrings get() {
    // Each get() reads the provider again and returns a new ResultStrings; this factory keeps no
    // instance.
    return provide(resourcesProvider.get());
  }

  public static ResultStringsFactory create(Provider<Resources> resourcesProvider) {
    return new ResultStringsFactory(resourcesProvider);
  }

  public static ResultStrings provide(Resources resources) {
    return new ResultStrings(resources);
  }
}
