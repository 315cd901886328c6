/*
 * Dagger factory for PastPapersMapper; it stores the module and asks it for a mapper on each
 * get().
 */
package com.gartemex.app.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvidePastPapersMapper$domain_prodReleaseFactory implements Factory<PastPapersMapper> {
  private final MapperModule module;

  public MapperModule_ProvidePastPapersMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public PastPapersMapper get() {
    // Nothing is cached here: two get() calls make two provider calls.
    return providePastPapersMapper$domain_prodRelease(this.module);
  }

  public static MapperModule_ProvidePastPapersMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvidePastPapersMapper$domain_prodReleaseFactory(module);
  }

  public static PastPapersMapper providePastPapersMapper$domain_prodRelease(MapperModule instance) {
    // The provider's result must pass a non-null check before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providePastPapersMapper$domain_prodRelease());
  }
}
