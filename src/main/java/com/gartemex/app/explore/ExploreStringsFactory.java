/*
 * Dagger factory for ExploreStrings: each get pulls a Resources from the provider and builds a new
 * ExploreStrings, so repeated calls return distinct instances; newInstance is the path that needs
 * no provider.
 */
package com.gartemex.app.explore;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExploreStringsFactory implements Factory<ExploreStrings> {
  private final Provider<Resources> resourcesProvider;

  public ExploreStringsFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ExploreStrings get() {
    return newInstance(resourcesProvider.get());
  }

  public static ExploreStringsFactory create(Provider<Resources> resourcesProvider) {
    return new ExploreStringsFactory(resourcesProvider);
  }

  public static ExploreStrings newInstance(Resources resources) {
    return new ExploreStrings(resources);
  }
}
