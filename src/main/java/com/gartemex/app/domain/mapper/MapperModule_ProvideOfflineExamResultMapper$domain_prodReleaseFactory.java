/*
 * Supplies OfflineExamResultMapper to Dagger through MapperModule's provider.
 */
package com.gartemex.app.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for OfflineExamResultMapper. It holds the module and forwards every get() to its
 * provider method.
 */
public final class MapperModule_ProvideOfflineExamResultMapper$domain_prodReleaseFactory implements Factory<OfflineExamResultMapper> {
  private final MapperModule module;

  public MapperModule_ProvideOfflineExamResultMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public OfflineExamResultMapper get() {
    return provideOfflineExamResultMapper$domain_prodRelease(this.module);
  }

  /**
   * A static alternative to the constructor; both leave the factory holding the same module
   * reference for all later calls.
   */
  public static MapperModule_ProvideOfflineExamResultMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvideOfflineExamResultMapper$domain_prodReleaseFactory(module);
  }

  /**
   * This can also be called directly with any module instance. It null-checks the provider's
   * result before returning it and throws a NullPointerException on null.
   */
  public static OfflineExamResultMapper provideOfflineExamResultMapper$domain_prodRelease(
      MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineExamResultMapper$domain_prodRelease());
  }
}
