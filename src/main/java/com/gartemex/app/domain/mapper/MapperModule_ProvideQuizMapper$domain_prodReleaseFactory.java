/*
 * Dagger factory for QuizMapper that stores a MapperModule and forwards each get() to its
 * provider.
 */
package com.gartemex.app.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideQuizMapper$domain_prodReleaseFactory implements Factory<QuizMapper> {
  private final MapperModule module;

  public MapperModule_ProvideQuizMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public QuizMapper get() {
    return provideQuizMapper$domain_prodRelease(this.module);
  }

  public static MapperModule_ProvideQuizMapper$domain_prodReleaseFactory create(MapperModule module) {
    // Same as calling the constructor with the same module.
    return new MapperModule_ProvideQuizMapper$domain_prodReleaseFactory(module);
  }

  public static QuizMapper provideQuizMapper$domain_prodRelease(MapperModule instance) {
    // A null result from the module's provider ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideQuizMapper$domain_prodRelease());
  }
}
