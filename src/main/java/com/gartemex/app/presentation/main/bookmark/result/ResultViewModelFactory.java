/*
 * Builds BookmarkResultViewModel for Dagger from six javax.inject providers, one for each
 * constructor argument. create and the constructor only store the providers. get pulls one value
 * from each provider, in constructor order, and passes them to newInstance, so each get call
 * returns a new view model.
 */
package com.gartemex.app.presentation.main.bookmark.result;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.BookmarkRepository;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.SolutionRepository;
import com.gartemex.app.presentation.main.exam.details.ResultStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultViewModelFactory implements Factory<BookmarkResultViewModel> {
  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<ErrorMessages> errorResourcesProvider;

  private final Provider<ResultStrings> resourcesProvider;

  private final Provider<ExamRepository> examDomainManagerProvider;

  private final Provider<BookmarkRepository> bookmarkDomainManagerProvider;

  private final Provider<SolutionRepository> solutionsDomainManagerProvider;

  public ResultViewModelFactory(Provider<FormValidator> formValidatorProvider,
      Provider<ErrorMessages> errorResourcesProvider, Provider<ResultStrings> resourcesProvider,
      Provider<ExamRepository> examDomainManagerProvider,
      Provider<BookmarkRepository> bookmarkDomainManagerProvider,
      Provider<SolutionRepository> solutionsDomainManagerProvider) {
    this.formValidatorProvider = formValidatorProvider;
    this.errorResourcesProvider = errorResourcesProvider;
    this.resourcesProvider = resourcesProvider;
    this.examDomainManagerProvider = examDomainManagerProvider;
    this.bookmarkDomainManagerProvider = bookmarkDomainManagerProvider;
    this.solutionsDomainManagerProvider = solutionsDomainManagerProvider;
  }

  /**
   * Static entry point that wraps the six providers without calling any of them.
   */
  public static ResultViewModelFactory create(Provider<FormValidator> formValidatorProvider,
      Provider<ErrorMessages> errorResourcesProvider, Provider<ResultStrings> resourcesProvider,
      Provider<ExamRepository> examDomainManagerProvider,
      Provider<BookmarkRepository> bookmarkDomainManagerProvider,
      Provider<SolutionRepository> solutionsDomainManagerProvider) {
    return new ResultViewModelFactory(formValidatorProvider, errorResourcesProvider, resourcesProvider, examDomainManagerProvider, bookmarkDomainManagerProvider, solutionsDomainManagerProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing the providers.
   */
  public static BookmarkResultViewModel newInstance(FormValidator ordnunger,
      ErrorMessages errorResources, ResultStrings resources, ExamRepository examDomainManager,
      BookmarkRepository bookmarkDomainManager, SolutionRepository solutionsDomainManager) {
    return new BookmarkResultViewModel(ordnunger, errorResources, resources, examDomainManager, bookmarkDomainManager, solutionsDomainManager);
  }

  /**
   * Whether each dependency is fresh or shared depends on the scope of its provider. The view
   * model itself is always constructed anew.
   */
  @Override
  public BookmarkResultViewModel get() {
    return newInstance(formValidatorProvider.get(), errorResourcesProvider.get(), resourcesProvider.get(), examDomainManagerProvider.get(), bookmarkDomainManagerProvider.get(), solutionsDomainManagerProvider.get());
  }
}
