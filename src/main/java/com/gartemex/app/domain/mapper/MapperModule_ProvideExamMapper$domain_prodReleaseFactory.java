/*
 * Dagger factory for ExamMapper; get() forwards to the static provider helper with the module it
 * has held since construction.
 */
package com.gartemex.app.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideExamMapper$domain_prodReleaseFactory implements Factory<ExamMapper> {
  private final MapperModule module;

  public MapperModule_ProvideExamMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ExamMapper get() {
    return provideExamMapper$domain_prodRelease(this.module);
  }

  public static MapperModule_ProvideExamMapper$domain_prodReleaseFactory create(MapperModule module) {
    return new MapperModule_ProvideExamMapper$domain_prodReleaseFactory(module);
  }

  public static ExamMapper provideExamMapper$domain_prodRelease(MapperModule instance) {
    // A null from the module's provider makes checkNotNullFromProvides throw, so callers get
    // either an ExamMapper or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideExamMapper$domain_prodRelease());
  }
}
