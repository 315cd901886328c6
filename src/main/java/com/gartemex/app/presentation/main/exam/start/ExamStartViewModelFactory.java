/*
 * Builds StartExamViewModel instances for Dagger from seven providers held by the factory. The
 * instance method get asks each stored provider for a value once per call. It hands the seven
 * results, in constructor order, to the static newInstance, which calls the view model constructor
 * directly. The static create only wraps the providers in a new factory, so nothing is resolved
 * until get runs. newInstance can also be called with ready-made dependencies, without going
 * through any provider.
 */
package com.gartemex.app.presentation.main.exam.start;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.PastPaperRepository;
import com.gartemex.app.repository.QuizRepository;
import com.gartemex.app.repository.SubjectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamStartViewModelFactory implements Factory<StartExamViewModel> {
  private final Provider<FormValidator> schedulers;

  private final Provider<ErrorMessages> errorResources;

  private final Provider<SubjectRepository> subjectsDomainManager;

  private final Provider<PastPaperRepository> examResultDomainManager;

  private final Provider<EducationExamTypeHolder> exploreManager;

  private final Provider<ExamRepository> examDomainManager;

  private final Provider<QuizRepository> configDomainManager;

  /**
   * Only stores the providers; none is queried here, so any problem with a provider first shows up
   * when get runs.
   */
  public ExamStartViewModelFactory(Provider<FormValidator> schedulers,
      Provider<ErrorMessages> errorResources, Provider<SubjectRepository> subjectsDomainManager,
      Provider<PastPaperRepository> examResultDomainManager,
      Provider<EducationExamTypeHolder> exploreManager, Provider<ExamRepository> examDomainManager,
      Provider<QuizRepository> configDomainManager) {
    this.schedulers = schedulers;
    this.errorResources = errorResources;
    this.subjectsDomainManager = subjectsDomainManager;
    this.examResultDomainManager = examResultDomainManager;
    this.exploreManager = exploreManager;
    this.examDomainManager = examDomainManager;
    this.configDomainManager = configDomainManager;
  }

  @Override
  public StartExamViewModel get() {
    return newInstance(schedulers.get(), errorResources.get(), subjectsDomainManager.get(), examResultDomainManager.get(), exploreManager.get(), examDomainManager.get(), configDomainManager.get());
  }

  public static ExamStartViewModelFactory create(Provider<FormValidator> schedulers,
      Provider<ErrorMessages> errorResources, Provider<SubjectRepository> subjectsDomainManager,
      Provider<PastPaperRepository> examResultDomainManager,
      Provider<EducationExamTypeHolder> exploreManager, Provider<ExamRepository> examDomainManager,
      Provider<QuizRepository> configDomainManager) {
    return new ExamStartViewModelFactory(schedulers, errorResources, subjectsDomainManager, examResultDomainManager, exploreManager, examDomainManager, configDomainManager);
  }

  /**
   * The arguments go to the StartExamViewModel constructor positionally in the same order, so the
   * two parameter lists must be kept in step.
   */
  public static StartExamViewModel newInstance(FormValidator schedulers,
      ErrorMessages errorResources, SubjectRepository subjectsDomainManager,
      PastPaperRepository examResultDomainManager, EducationExamTypeHolder exploreManager,
      ExamRepository examDomainManager, QuizRepository configDomainManager) {
    return new StartExamViewModel(schedulers, errorResources, subjectsDomainManager, examResultDomainManager, exploreManager, examDomainManager, configDomainManager);
  }
}
