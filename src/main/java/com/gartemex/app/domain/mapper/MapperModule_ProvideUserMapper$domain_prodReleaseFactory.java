/*
 * Dagger factory for UserMapper; get() passes the stored module to the static helper, which calls
 * the provider.
 */
package com.gartemex.app.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideUserMapper$domain_prodReleaseFactory implements Factory<UserMapper> {
  private final MapperModule module;

  public MapperModule_ProvideUserMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public UserMapper get() {
    return provideUserMapper$domain_prodRelease(this.module);
  }

  public static MapperModule_ProvideUserMapper$domain_prodReleaseFactory create(MapperModule module) {
    // Has the same effect as the constructor.
    return new MapperModule_ProvideUserMapper$domain_prodReleaseFactory(module);
  }

  public static UserMapper provideUserMapper$domain_prodRelease(MapperModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMapper$domain_prodRelease());
  }
}
