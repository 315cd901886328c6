/*
 * Builds BookmarkRepository instances for dependency injection. get() asks each of the three
 * providers for a value and passes them to newInstance, which calls the constructor. create()
 * wraps a set of providers in a new factory. Nothing is cached, so every get() call builds a fresh
 * repository.
 */
package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.BookmarkMapper;
import com.gartemex.app.network.manager.BookmarkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkRepositoryFactory implements Factory<BookmarkRepository> {
  private final Provider<BookmarkService> networkProvider;

  /**
   * Fully qualified because the simple name BookmarkRepository in this package is the class this
   * factory builds, not this persistence type.
   */
  private final Provider<com.gartemex.app.repository2.BookmarkRepository> persistenceProvider;

  private final Provider<BookmarkMapper> mapperProvider;

  public BookmarkRepositoryFactory(Provider<BookmarkService> networkProvider,
      Provider<com.gartemex.app.repository2.BookmarkRepository> persistenceProvider,
      Provider<BookmarkMapper> mapperProvider) {
    this.networkProvider = networkProvider;
    this.persistenceProvider = persistenceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BookmarkRepository get() {
    return newInstance(networkProvider.get(), persistenceProvider.get(), mapperProvider.get());
  }

  public static BookmarkRepositoryFactory create(Provider<BookmarkService> networkProvider,
      Provider<com.gartemex.app.repository2.BookmarkRepository> persistenceProvider,
      Provider<BookmarkMapper> mapperProvider) {
    return new BookmarkRepositoryFactory(networkProvider, persistenceProvider, mapperProvider);
  }

  /**
   * The argument order network, persistence, mapper must match the repository constructor.
   */
  public static BookmarkRepository newInstance(BookmarkService network,
      com.gartemex.app.repository2.BookmarkRepository persistence, BookmarkMapper mapper) {
    return new BookmarkRepository(network, persistence, mapper);
  }
}
