/*
 * Dagger factory that builds ExamResultViewModel from eight providers, one per constructor
 * parameter. get asks each provider for a value at call time and hands the values to newInstance
 * in constructor order. create wraps a set of providers into a factory, and newInstance calls the
 * constructor directly. Every parameter has a distinct type, so a reordered argument fails to
 * compile rather than reaching the wrong slot.
 */
package com.gartemex.app.presentation.main.exam.result;

import com.gartemex.app.repository.BookmarkRepository;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.QuizRepository;
import com.gartemex.app.exam.factory.offline.OfflineExamManager;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamResultViewModel_Factory implements Factory<ExamResultViewModel> {
  /**
   * Nothing is fetched from these providers until get is called. Each get receives whatever
   * instance its provider returns at that moment, new or shared as the binding decides.
   */
  private final Provider<FormValidator> ordnungerProvider;

  private final Provider<ExamResultResources> resultResourcesProvider;

  private final Provider<ErrorMessages> errorResourcesProvider;

  private final Provider<ExamRepository> examDomainManagerProvider;

  private final Provider<OfflineExamManager> offlineExamResultDomainManagerProvider;

  private final Provider<EducationExamTypeHolder> exploreDomainManagerProvider;

  private final Provider<BookmarkRepository> bookmarkDomainManagerProvider;

  private final Provider<QuizRepository> quizDomainManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public ExamResultViewModel_Factory(Provider<FormValidator> ordnungerProvider,
      Provider<ExamResultResources> resultResourcesProvider,
      Provider<ErrorMessages> errorResourcesProvider,
      Provider<ExamRepository> examDomainManagerProvider,
      Provider<OfflineExamManager> offlineExamResultDomainManagerProvider,
      Provider<EducationExamTypeHolder> exploreDomainManagerProvider,
      Provider<BookmarkRepository> bookmarkDomainManagerProvider,
      Provider<QuizRepository> quizDomainManagerProvider) {
    this.ordnungerProvider = ordnungerProvider;
    this.resultResourcesProvider = resultResourcesProvider;
    this.errorResourcesProvider = errorResourcesProvider;
    this.examDomainManagerProvider = examDomainManagerProvider;
    this.offlineExamResultDomainManagerProvider = offlineExamResultDomainManagerProvider;
    this.exploreDomainManagerProvider = exploreDomainManagerProvider;
    this.bookmarkDomainManagerProvider = bookmarkDomainManagerProvider;
    this.quizDomainManagerProvider = quizDomainManagerProvider;
  }

  /**
   * Resolves all eight providers on every call and constructs a new view model each time.
   */
  @Override
  public ExamResultViewModel get() {
    return newInstance(ordnungerProvider.get(), resultResourcesProvider.get(), errorResourcesProvider.get(), examDomainManagerProvider.get(), offlineExamResultDomainManagerProvider.get(), exploreDomainManagerProvider.get(), bookmarkDomainManagerProvider.get(), quizDomainManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static ExamResultViewModel_Factory create(
      Provider<FormValidator> ordnungerProvider,
      Provider<ExamResultResources> resultResourcesProvider,
      Provider<ErrorMessages> errorResourcesProvider,
      Provider<ExamRepository> examDomainManagerProvider,
      Provider<OfflineExamManager> offlineExamResultDomainManagerProvider,
      Provider<EducationExamTypeHolder> exploreDomainManagerProvider,
      Provider<BookmarkRepository> bookmarkDomainManagerProvider,
      Provider<QuizRepository> quizDomainManagerProvider) {
    return new ExamResultViewModel_Factory(ordnungerProvider, resultResourcesProvider, errorResourcesProvider, examDomainManagerProvider, offlineExamResultDomainManagerProvider, exploreDomainManagerProvider, bookmarkDomainManagerProvider, quizDomainManagerProvider);
  }

  /**
   * Builds a view model straight from already resolved dependencies. get routes through here, so
   * construction happens in one place.
   */
  public static ExamResultViewModel newInstance(FormValidator ordnunger,
      ExamResultResources resultResources, ErrorMessages errorResources,
      ExamRepository examDomainManager, OfflineExamManager offlineExamResultDomainManager,
      EducationExamTypeHolder exploreDomainManager, BookmarkRepository bookmarkDomainManager,
      QuizRepository quizDomainManager) {
    return new ExamResultViewModel(ordnunger, resultResources, errorResources, examDomainManager, offlineExamResultDomainManager, exploreDomainManager, bookmarkDomainManager, quizDomainManager);
  }
}
