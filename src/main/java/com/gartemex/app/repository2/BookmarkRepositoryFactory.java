/*
 * Dagger factory that builds a BookmarkRepository from two DAO providers. On every call, get()
 * asks each provider for a DAO and passes both to newInstance, so each call returns a new
 * repository. create() wraps the providers, and newInstance lets a caller build a repository from
 * DAOs it already holds.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.BookmarkDao;
import com.gartemex.app.persistence.database.dao.BookmarkTopicDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkRepositoryFactory implements Factory<BookmarkRepository> {
  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<BookmarkTopicDao> bookmarkTopicDaoProvider;

  public BookmarkRepositoryFactory(Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<BookmarkTopicDao> bookmarkTopicDaoProvider) {
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.bookmarkTopicDaoProvider = bookmarkTopicDaoProvider;
  }

  @Override
  public BookmarkRepository get() {
    // The providers are read in constructor order, the bookmark DAO first and then the topic DAO.
    return newInstance(bookmarkDaoProvider.get(), bookmarkTopicDaoProvider.get());
  }

  public static BookmarkRepositoryFactory create(Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<BookmarkTopicDao> bookmarkTopicDaoProvider) {
    return new BookmarkRepositoryFactory(bookmarkDaoProvider, bookmarkTopicDaoProvider);
  }

  public static BookmarkRepository newInstance(BookmarkDao bookmarkDao,
      BookmarkTopicDao bookmarkTopicDao) {
    return new BookmarkRepository(bookmarkDao, bookmarkTopicDao);
  }
}
