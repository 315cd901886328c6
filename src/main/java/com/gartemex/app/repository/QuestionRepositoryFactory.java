/*
 * Builds QuestionRepository instances from four providers. get() reads each provider once per call
 * and hands the values to newInstance, which calls the constructor. create() wraps the providers
 * in a new factory. No instance is kept between calls.
 */
package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.QuestionMapper;
import com.gartemex.app.repository2.TutorQuestionRepository;
import com.gartemex.app.network.manager.BookmarkListService;
import com.gartemex.app.network.manager.BookmarkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionRepositoryFactory implements Factory<QuestionRepository> {
  /**
   * Two separate network services are held, the bookmark service and the list service, and both
   * are passed to the repository unchanged.
   */
  private final Provider<BookmarkService> bookmarkNetworkProvider;

  private final Provider<BookmarkListService> questionNetworkProvider;

  private final Provider<TutorQuestionRepository> persistenceProvider;

  private final Provider<QuestionMapper> mapperProvider;

  public QuestionRepositoryFactory(Provider<BookmarkService> bookmarkNetworkProvider,
      Provider<BookmarkListService> questionNetworkProvider,
      Provider<TutorQuestionRepository> persistenceProvider,
      Provider<QuestionMapper> mapperProvider) {
    this.bookmarkNetworkProvider = bookmarkNetworkProvider;
    this.questionNetworkProvider = questionNetworkProvider;
    this.persistenceProvider = persistenceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public QuestionRepository get() {
    // Argument order bookmark service, list service, persistence, mapper must match the repository
    // constructor; swapping the two network providers fails to compile because their types differ.
    return newInstance(bookmarkNetworkProvider.get(), questionNetworkProvider.get(), persistenceProvider.get(), mapperProvider.get());
  }

  public static QuestionRepositoryFactory create(
      Provider<BookmarkService> bookmarkNetworkProvider,
      Provider<BookmarkListService> questionNetworkProvider,
      Provider<TutorQuestionRepository> persistenceProvider,
      Provider<QuestionMapper> mapperProvider) {
    return new QuestionRepositoryFactory(bookmarkNetworkProvider, questionNetworkProvider, persistenceProvider, mapperProvider);
  }

  /**
   * Lets callers build the repository directly, without providers.
   */
  public static QuestionRepository newInstance(
      BookmarkService bookmarkNetwork, BookmarkListService questionNetwork,
      TutorQuestionRepository persistence, QuestionMapper mapper) {
    return new QuestionRepository(bookmarkNetwork, questionNetwork, persistence, mapper);
  }
}
