/*
 * Dagger factory that produces Resources. Each get call pulls the application from its provider
 * and passes it through ApplicationModule.provideResources, so every call performs a fresh lookup
 * instead of returning a cached value.
 */
package com.gartemex.app.application;

import android.content.res.Resources;

import dagger.internal.Preconditions;

public final class ResourcesFactory implements dagger.internal.Factory<Resources> {
  private final ApplicationModule module;

  private final javax.inject.Provider<GartemexStudent> applicationProvider;

  public ResourcesFactory(ApplicationModule module,
      javax.inject.Provider<GartemexStudent> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, applicationProvider.get());
  }

  public static ResourcesFactory create(ApplicationModule module,
      javax.inject.Provider<GartemexStudent> applicationProvider) {
    return new ResourcesFactory(module, applicationProvider);
  }

  public static Resources provideResources(ApplicationModule instance,
      GartemexStudent application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}
