/*
 * Dagger Factory that builds ResultDetailsViewModel from seven providers, one for each constructor
 * argument. get pulls one value from each provider and passes them to newInstance, which is a
 * plain constructor call. create is a static way to build the factory itself.
 */
package com.gartemex.app.presentation.main.exam.details;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.ReportRepository;
import com.gartemex.app.repository.SolutionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultDetailsViewModelFactory implements Factory<ResultDetailsViewModel> {
  /**
   * Providers are stored without being resolved, so no dependency is fetched until get runs.
   */
  private final Provider<FormValidator> ordnungerProvider;

  private final Provider<ErrorMessages> errorResourcesProvider;

  private final Provider<ResultStrings> resourcesProvider;

  private final Provider<SolutionRepository> solutionsDomainManagerProvider;

  private final Provider<ExamRepository> examDomainManagerProvider;

  private final Provider<EducationExamTypeHolder> exploreDomainManagerProvider;

  private final Provider<ReportRepository> reportDomainManagerProvider;

  public ResultDetailsViewModelFactory(Provider<FormValidator> ordnungerProvider,
      Provider<ErrorMessages> errorResourcesProvider,
      Provider<ResultStrings> resourcesProvider,
      Provider<SolutionRepository> solutionsDomainManagerProvider,
      Provider<ExamRepository> examDomainManagerProvider,
      Provider<EducationExamTypeHolder> exploreDomainManagerProvider,
      Provider<ReportRepository> reportDomainManagerProvider) {
    // The fields mirror the view model's constructor parameters one for one, which keeps get's
    // argument list in the same order as newInstance.
    this.ordnungerProvider = ordnungerProvider;
    this.errorResourcesProvider = errorResourcesProvider;
    this.resourcesProvider = resourcesProvider;
    this.solutionsDomainManagerProvider = solutionsDomainManagerProvider;
    this.examDomainManagerProvider = examDomainManagerProvider;
    this.exploreDomainManagerProvider = exploreDomainManagerProvider;
    this.reportDomainManagerProvider = reportDomainManagerProvider;
  }

  /**
   * Each call asks every provider again, in constructor-parameter order, and returns a new view
   * model. Whether the dependencies are shared between calls depends on each provider's scope.
   */
  @Override
  public ResultDetailsViewModel get() {
    return newInstance(ordnungerProvider.get(), errorResourcesProvider.get(), resourcesProvider.get(), solutionsDomainManagerProvider.get(), examDomainManagerProvider.get(), exploreDomainManagerProvider.get(), reportDomainManagerProvider.get());
  }

  /**
   * Equivalent to the constructor. The provider order must match the view model's constructor,
   * since every provider is passed straight through.
   */
  public static ResultDetailsViewModelFactory create(Provider<FormValidator> ordnungerProvider,
      Provider<ErrorMessages> errorResourcesProvider,
      Provider<ResultStrings> resourcesProvider,
      Provider<SolutionRepository> solutionsDomainManagerProvider,
      Provider<ExamRepository> examDomainManagerProvider,
      Provider<EducationExamTypeHolder> exploreDomainManagerProvider,
      Provider<ReportRepository> reportDomainManagerProvider) {
    return new ResultDetailsViewModelFactory(ordnungerProvider, errorResourcesProvider, resourcesProvider, solutionsDomainManagerProvider, examDomainManagerProvider, exploreDomainManagerProvider, reportDomainManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider. get uses this method for its own construction.
   */
  public static ResultDetailsViewModel newInstance(FormValidator ordnunger,
      ErrorMessages errorResources, ResultStrings resources, SolutionRepository solutionsDomainManager,
      ExamRepository examDomainManager, EducationExamTypeHolder exploreDomainManager,
      ReportRepository reportDomainManager) {
    return new ResultDetailsViewModel(ordnunger, errorResources, resources, solutionsDomainManager, examDomainManager, exploreDomainManager, reportDomainManager);
  }
}
