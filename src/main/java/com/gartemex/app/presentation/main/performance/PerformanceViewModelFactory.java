/*
 * Builds PerformanceViewModel instances for Dagger from eight stored providers. get asks each
 * provider for one value per call and passes them in order to newInstance, which calls the view
 * model constructor. create only wraps the providers in a new factory and resolves nothing. The
 * FormValidator provider named schedulers supplies the first constructor argument, which the view
 * model hands to its base class. newInstance can also be called with dependencies already in hand.
 */
package com.gartemex.app.presentation.main.performance;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.PerformanceRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.repository.UserRepository;
import com.gartemex.app.explore.ExploreStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceViewModelFactory implements Factory<PerformanceViewModel> {
  private final Provider<FormValidator> schedulers;

  private final Provider<ErrorMessages> errorResources;

  private final Provider<ExploreStrings> exploreResources;

  private final Provider<UserRepository> userDomainManager;

  private final Provider<SubjectRepository> subjectsDomainManager;

  private final Provider<PerformanceRepository> performanceDomainManager;

  private final Provider<ExamRepository> examDomainManager;

  private final Provider<EducationExamTypeHolder> exploreManager;

  /**
   * Stores the providers only; no dependency is resolved and no null check is made here.
   */
  public PerformanceViewModelFactory(Provider<FormValidator> schedulers,
      Provider<ErrorMessages> errorResources, Provider<ExploreStrings> exploreResources,
      Provider<UserRepository> userDomainManager, Provider<SubjectRepository> subjectsDomainManager,
      Provider<PerformanceRepository> performanceDomainManager,
      Provider<ExamRepository> examDomainManager,
      Provider<EducationExamTypeHolder> exploreManager) {
    this.schedulers = schedulers;
    this.errorResources = errorResources;
    this.exploreResources = exploreResources;
    this.userDomainManager = userDomainManager;
    this.subjectsDomainManager = subjectsDomainManager;
    this.performanceDomainManager = performanceDomainManager;
    this.examDomainManager = examDomainManager;
    this.exploreManager = exploreManager;
  }

  @Override
  public PerformanceViewModel get() {
    return newInstance(schedulers.get(), errorResources.get(), exploreResources.get(), userDomainManager.get(), subjectsDomainManager.get(), performanceDomainManager.get(), examDomainManager.get(), exploreManager.get());
  }

  public static PerformanceViewModelFactory create(Provider<FormValidator> schedulers,
      Provider<ErrorMessages> errorResources, Provider<ExploreStrings> exploreResources,
      Provider<UserRepository> userDomainManager, Provider<SubjectRepository> subjectsDomainManager,
      Provider<PerformanceRepository> performanceDomainManager,
      Provider<ExamRepository> examDomainManager,
      Provider<EducationExamTypeHolder> exploreManager) {
    return new PerformanceViewModelFactory(schedulers, errorResources, exploreResources, userDomainManager, subjectsDomainManager, performanceDomainManager, examDomainManager, exploreManager);
  }

  /**
   * The arguments are passed positionally, so this list must stay in the same order as
   * PerformanceViewModel's constructor parameters.
   */
  public static PerformanceViewModel newInstance(FormValidator schedulers,
      ErrorMessages errorResources, ExploreStrings exploreResources,
      UserRepository userDomainManager, SubjectRepository subjectsDomainManager,
      PerformanceRepository performanceDomainManager, ExamRepository examDomainManager,
      EducationExamTypeHolder exploreManager) {
    return new PerformanceViewModel(schedulers, errorResources, exploreResources, userDomainManager, subjectsDomainManager, performanceDomainManager, examDomainManager, exploreManager);
  }
}
