/*
 * Dagger factory for BookmarkService. get() resolves a BookmarkApi from its provider on every call
 * and builds a new BookmarkService around it. create stores the provider only.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.BookmarkApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookmarkServiceFactory implements Factory<BookmarkService> {
  private final Provider<BookmarkApi> apiProvider;

  public BookmarkServiceFactory(Provider<BookmarkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BookmarkService get() {
    return newInstance(apiProvider.get());
  }

  public static BookmarkServiceFactory create(Provider<BookmarkApi> apiProvider) {
    return new BookmarkServiceFactory(apiProvider);
  }

  public static BookmarkService newInstance(BookmarkApi api) {
    return new BookmarkService(api);
  }
}
