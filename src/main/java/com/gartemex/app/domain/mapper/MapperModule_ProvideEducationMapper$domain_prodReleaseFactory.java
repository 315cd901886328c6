/*
 * Dagger factory for EducationMapper that passes each get() on to the provider of the module it
 * stores.
 */
package com.gartemex.app.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideEducationMapper$domain_prodReleaseFactory implements Factory<EducationMapper> {
  private final MapperModule module;

  public MapperModule_ProvideEducationMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public EducationMapper get() {
    return provideEducationMapper$domain_prodRelease(this.module);
  }

  public static MapperModule_ProvideEducationMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    // create is the static entry point; it does the same as the constructor and takes the module
    // that every later get() uses.
    return new MapperModule_ProvideEducationMapper$domain_prodReleaseFactory(module);
  }

  public static EducationMapper provideEducationMapper$domain_prodRelease(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEducationMapper$domain_prodRelease());
  }
}
