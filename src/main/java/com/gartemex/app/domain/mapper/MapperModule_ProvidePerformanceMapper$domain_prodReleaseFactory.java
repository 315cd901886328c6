/*
 * Dagger factory for PerformanceMapper, built around one MapperModule instance that get() passes
 * to the static provider helper.
 */
package com.gartemex.app.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvidePerformanceMapper$domain_prodReleaseFactory implements Factory<PerformanceMapper> {
  private final MapperModule module;

  public MapperModule_ProvidePerformanceMapper$domain_prodReleaseFactory(MapperModule module) {
    // The module reference is final and set once, so every get() asks the same module.
    this.module = module;
  }

  @Override
  public PerformanceMapper get() {
    return providePerformanceMapper$domain_prodRelease(this.module);
  }

  public static MapperModule_ProvidePerformanceMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvidePerformanceMapper$domain_prodReleaseFactory(module);
  }

  public static PerformanceMapper providePerformanceMapper$domain_prodRelease(MapperModule instance) {
    // Throws a NullPointerException instead of returning a null from the provider.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceMapper$domain_prodRelease());
  }
}
