package com.gartemex.app.application;

import android.content.res.Resources;

import e.b.h_2;

/**
 * Provider that asks the module for Resources on every get() call. Nothing is cached here.
 */
public final class ResourcesFactory implements e.b.d_2<Resources> {
  private final ApplicationModule module;

  private final g.a.a<GartemexStudent> applicationProvider;

  public ResourcesFactory(ApplicationModule module,
      g.a.a<GartemexStudent> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The application is looked up at each get() call, not when the factory is created.
    return provideResources(module, applicationProvider.get());
  }

  public static ResourcesFactory create(ApplicationModule module,
      g.a.a<GartemexStudent> applicationProvider) {
    return new ResourcesFactory(module, applicationProvider);
  }

  public static Resources provideResources(ApplicationModule instance,
      GartemexStudent application) {
    return h_2.f(instance.provideResources(application));
  }
}
