/*
 * Dagger factory for SubjectMapper; it wraps one MapperModule and forwards get() to that module's
 * provider.
 */
package com.gartemex.app.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideSubjectMapper$domain_prodReleaseFactory implements Factory<SubjectMapper> {
  private final MapperModule module;

  public MapperModule_ProvideSubjectMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public SubjectMapper get() {
    // Each call goes back to the module; this class keeps only the module reference.
    return provideSubjectMapper$domain_prodRelease(this.module);
  }

  public static MapperModule_ProvideSubjectMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvideSubjectMapper$domain_prodReleaseFactory(module);
  }

  public static SubjectMapper provideSubjectMapper$domain_prodRelease(MapperModule instance) {
    // The non-null check turns a null provider result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubjectMapper$domain_prodRelease());
  }
}
