/*
 * Dagger factory for BookmarkMapper: it keeps the module given to its constructor or to create,
 * and get() calls that module's provider through the static helper.
 */
package com.gartemex.app.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideBookmarkMapper$domain_prodReleaseFactory implements Factory<BookmarkMapper> {
  private final MapperModule module;

  public MapperModule_ProvideBookmarkMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public BookmarkMapper get() {
    return provideBookmarkMapper$domain_prodRelease(this.module);
  }

  public static MapperModule_ProvideBookmarkMapper$domain_prodReleaseFactory create(
      MapperModule module) {
    return new MapperModule_ProvideBookmarkMapper$domain_prodReleaseFactory(module);
  }

  public static BookmarkMapper provideBookmarkMapper$domain_prodRelease(MapperModule instance) {
    // A null from the provider becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkMapper$domain_prodRelease());
  }
}
