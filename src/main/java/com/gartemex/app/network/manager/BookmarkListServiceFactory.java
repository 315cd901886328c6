/*
 * Dagger factory for BookmarkListService. get() resolves a QuestionApi from its provider on each
 * call and wraps it in a new service. create only stores the provider for later.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.service.QuestionApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookmarkListServiceFactory implements Factory<BookmarkListService> {
  private final Provider<QuestionApi> apiProvider;

  public BookmarkListServiceFactory(Provider<QuestionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BookmarkListService get() {
    return newInstance(apiProvider.get());
  }

  public static BookmarkListServiceFactory create(Provider<QuestionApi> apiProvider) {
    return new BookmarkListServiceFactory(apiProvider);
  }

  public static BookmarkListService newInstance(QuestionApi api) {
    return new BookmarkListService(api);
  }
}
