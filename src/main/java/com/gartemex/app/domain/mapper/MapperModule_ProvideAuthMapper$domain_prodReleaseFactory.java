/*
 * Dagger factory that gives out AuthMapper instances by calling MapperModule's provider on the
 * module passed in at construction.
 */
package com.gartemex.app.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideAuthMapper$domain_prodReleaseFactory implements Factory<AuthMapper> {
  private final MapperModule module;

  public MapperModule_ProvideAuthMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AuthMapper get() {
    // Each get() runs the provider again, and the factory stores no result.
    return provideAuthMapper$domain_prodRelease(this.module);
  }

  public static MapperModule_ProvideAuthMapper$domain_prodReleaseFactory create(MapperModule module) {
    return new MapperModule_ProvideAuthMapper$domain_prodReleaseFactory(module);
  }

  public static AuthMapper provideAuthMapper$domain_prodRelease(MapperModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the provider returns null, so
    // get() never gives null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthMapper$domain_prodRelease());
  }
}
