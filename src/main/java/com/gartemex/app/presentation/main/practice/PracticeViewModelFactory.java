/*
 * Dagger factory for PracticeViewModel: the seven providers passed to create or the constructor
 * are read on every get() call, and newInstance passes the resulting instances to the view model's
 * constructor in the same order. Whether get() returns fresh dependencies or shared ones depends
 * on how each provider is scoped.
 */
package com.gartemex.app.presentation.main.practice;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.repository.UserRepository;
import com.gartemex.app.explore.ExploreStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeViewModelFactory implements Factory<PracticeViewModel> {
  /**
   * Supplies the first constructor argument, which goes to the base view model.
   */
  private final Provider<FormValidator> baseDependencyProvider;

  private final Provider<ErrorMessages> errorResourcesProvider;

  private final Provider<ExploreStrings> exploreResourcesProvider;

  private final Provider<SubjectRepository> subjectsDomainManagerProvider;

  private final Provider<UserRepository> userDomainManagerProvider;

  private final Provider<ExamRepository> examDomainManagerProvider;

  private final Provider<EducationExamTypeHolder> exploreManagerProvider;

  public PracticeViewModelFactory(Provider<FormValidator> baseDependencyProvider,
      Provider<ErrorMessages> errorResourcesProvider,
      Provider<ExploreStrings> exploreResourcesProvider,
      Provider<SubjectRepository> subjectsDomainManagerProvider,
      Provider<UserRepository> userDomainManagerProvider,
      Provider<ExamRepository> examDomainManagerProvider,
      Provider<EducationExamTypeHolder> exploreManagerProvider) {
    this.baseDependencyProvider = baseDependencyProvider;
    this.errorResourcesProvider = errorResourcesProvider;
    this.exploreResourcesProvider = exploreResourcesProvider;
    this.subjectsDomainManagerProvider = subjectsDomainManagerProvider;
    this.userDomainManagerProvider = userDomainManagerProvider;
    this.examDomainManagerProvider = examDomainManagerProvider;
    this.exploreManagerProvider = exploreManagerProvider;
  }

  /**
   * Each call builds a new PracticeViewModel, calling get() on all seven providers once, in
   * constructor order.
   */
  @Override
  public PracticeViewModel get() {
    return newInstance(baseDependencyProvider.get(), errorResourcesProvider.get(), exploreResourcesProvider.get(), subjectsDomainManagerProvider.get(), userDomainManagerProvider.get(), examDomainManagerProvider.get(), exploreManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no provider is read until get() runs.
   */
  public static PracticeViewModelFactory create(Provider<FormValidator> baseDependencyProvider,
      Provider<ErrorMessages> errorResourcesProvider,
      Provider<ExploreStrings> exploreResourcesProvider,
      Provider<SubjectRepository> subjectsDomainManagerProvider,
      Provider<UserRepository> userDomainManagerProvider,
      Provider<ExamRepository> examDomainManagerProvider,
      Provider<EducationExamTypeHolder> exploreManagerProvider) {
    return new PracticeViewModelFactory(baseDependencyProvider, errorResourcesProvider, exploreResourcesProvider, subjectsDomainManagerProvider, userDomainManagerProvider, examDomainManagerProvider, exploreManagerProvider);
  }

  /**
   * Builds the view model directly from ready instances, bypassing the providers; the argument
   * order must match PracticeViewModel's constructor.
   */
  public static PracticeViewModel newInstance(FormValidator ordnunger,
      ErrorMessages errorResources, ExploreStrings exploreResources,
      SubjectRepository subjectsDomainManager, UserRepository userDomainManager,
      ExamRepository examDomainManager, EducationExamTypeHolder exploreManager) {
    return new PracticeViewModel(ordnunger, errorResources, exploreResources, subjectsDomainManager, userDomainManager, examDomainManager, exploreManager);
  }
}
