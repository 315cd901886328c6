/*
 * Dagger factory for SubjectDetailsViewModel. It keeps one Provider for each of the six
 * constructor dependencies and resolves them in constructor order each time get() is called. The
 * static create method builds the factory, and newInstance builds the view model from values that
 * have already been resolved.
 */
package com.gartemex.app.presentation.main.subjects.details;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.PastPaperRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectDetailsViewModel_Factory implements Factory<SubjectDetailsViewModel> {
  /**
   * Providers are stored unresolved; each is queried only when get() runs.
   */
  private final Provider<FormValidator> ordnungerProvider;

  private final Provider<ErrorMessages> errorResourcesProvider;

  private final Provider<SubjectRepository> subjectsManagerProvider;

  private final Provider<PastPaperRepository> pastPapersManagerProvider;

  private final Provider<EducationExamTypeHolder> exploreManagerProvider;

  private final Provider<QuestionTextFormatter> questionResourcesProvider;

  public SubjectDetailsViewModel_Factory(Provider<FormValidator> ordnungerProvider,
      Provider<ErrorMessages> errorResourcesProvider,
      Provider<SubjectRepository> subjectsManagerProvider,
      Provider<PastPaperRepository> pastPapersManagerProvider,
      Provider<EducationExamTypeHolder> exploreManagerProvider,
      Provider<QuestionTextFormatter> questionResourcesProvider) {
    this.ordnungerProvider = ordnungerProvider;
    this.errorResourcesProvider = errorResourcesProvider;
    this.subjectsManagerProvider = subjectsManagerProvider;
    this.pastPapersManagerProvider = pastPapersManagerProvider;
    this.exploreManagerProvider = exploreManagerProvider;
    this.questionResourcesProvider = questionResourcesProvider;
  }

  @Override
  public SubjectDetailsViewModel get() {
    // Every call asks each provider again and builds a new view model; the provider scopes decide
    // whether the dependencies are shared between instances.
    return newInstance(ordnungerProvider.get(), errorResourcesProvider.get(), subjectsManagerProvider.get(), pastPapersManagerProvider.get(), exploreManagerProvider.get(), questionResourcesProvider.get());
  }

  public static SubjectDetailsViewModel_Factory create(
      Provider<FormValidator> ordnungerProvider,
      Provider<ErrorMessages> errorResourcesProvider,
      Provider<SubjectRepository> subjectsManagerProvider,
      Provider<PastPaperRepository> pastPapersManagerProvider,
      Provider<EducationExamTypeHolder> exploreManagerProvider,
      Provider<QuestionTextFormatter> questionResourcesProvider) {
    // Only wraps the providers; nothing is resolved until get().
    return new SubjectDetailsViewModel_Factory(ordnungerProvider, errorResourcesProvider, subjectsManagerProvider, pastPapersManagerProvider, exploreManagerProvider, questionResourcesProvider);
  }

  public static SubjectDetailsViewModel newInstance(FormValidator ordnunger,
      ErrorMessages errorsResources, SubjectRepository subjectsDomainManager,
      PastPaperRepository pastPapersDomainManager, EducationExamTypeHolder exploreManager,
      QuestionTextFormatter questionResources) {
    // Argument order must match the SubjectDetailsViewModel constructor, which takes the validator
    // first and the question text formatter last.
    return new SubjectDetailsViewModel(ordnunger, errorsResources, subjectsDomainManager, pastPapersDomainManager, exploreManager, questionResources);
  }
}
