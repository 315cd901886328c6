/*
 * Dagger factory for QuestionMapper; both get() and the static helper end in the module's provider
 * method.
 */
package com.gartemex.app.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideQuestionMapper$domain_prodReleaseFactory implements Factory<QuestionMapper> {
  private final MapperModule module;

  public MapperModule_ProvideQuestionMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public QuestionMapper get() {
    // Runs the provider again on every call; nothing is kept between calls.
    return provideQuestionMapper$domain_prodRelease(this.module);
  }

  public static MapperModule_ProvideQuestionMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvideQuestionMapper$domain_prodReleaseFactory(module);
  }

  public static QuestionMapper provideQuestionMapper$domain_prodRelease(MapperModule instance) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionMapper$domain_prodRelease());
  }
}
