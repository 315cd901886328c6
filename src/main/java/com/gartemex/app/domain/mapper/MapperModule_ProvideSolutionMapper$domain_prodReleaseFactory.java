/*
 * Dagger factory for SolutionMapper: the constructor or create stores the module, and get() asks
 * it for a mapper through the static helper.
 */
package com.gartemex.app.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideSolutionMapper$domain_prodReleaseFactory implements Factory<SolutionMapper> {
  private final MapperModule module;

  public MapperModule_ProvideSolutionMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public SolutionMapper get() {
    // Nothing is cached, so each get() calls the module again.
    return provideSolutionMapper$domain_prodRelease(this.module);
  }

  public static MapperModule_ProvideSolutionMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvideSolutionMapper$domain_prodReleaseFactory(module);
  }

  public static SolutionMapper provideSolutionMapper$domain_prodRelease(MapperModule instance) {
    // Guards against a null provider result by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSolutionMapper$domain_prodRelease());
  }
}
