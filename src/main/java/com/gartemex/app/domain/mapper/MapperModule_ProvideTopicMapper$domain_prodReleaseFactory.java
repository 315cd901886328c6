/*
 * Dagger factory for TopicMapper that calls MapperModule's provider on the module stored at
 * construction.
 */
package com.gartemex.app.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideTopicMapper$domain_prodReleaseFactory implements Factory<TopicMapper> {
  private final MapperModule module;

  public MapperModule_ProvideTopicMapper$domain_prodReleaseFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public TopicMapper get() {
    // Returns the provider's result on each call, with no caching in this class.
    return provideTopicMapper$domain_prodRelease(this.module);
  }

  public static MapperModule_ProvideTopicMapper$domain_prodReleaseFactory create(MapperModule module) {
    return new MapperModule_ProvideTopicMapper$domain_prodReleaseFactory(module);
  }

  public static TopicMapper provideTopicMapper$domain_prodRelease(MapperModule instance) {
    // Throws a NullPointerException if the provider returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicMapper$domain_prodRelease());
  }
}
