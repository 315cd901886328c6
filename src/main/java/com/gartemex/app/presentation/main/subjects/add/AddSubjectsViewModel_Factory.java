/*
 * Builds AddSubjectsViewModel for Dagger from six providers. get resolves each provider afresh and
 * passes the values, in constructor order, to newInstance, which calls the constructor directly.
 * create wraps a set of providers in a new factory.
 */
package com.gartemex.app.presentation.main.subjects.add;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSubjectsViewModel_Factory implements Factory<AddSubjectsViewModel> {
  /**
   * Providers are held rather than values, so each get call asks them again and the providers
   * decide whether instances are shared.
   */
  private final Provider<FormValidator> ordnungerProvider;

  private final Provider<SubjectRepository> subjectsDomainManagerProvider;

  private final Provider<ExamRepository> examDomainManagerProvider;

  private final Provider<UserRepository> userDomainManagerProvider;

  private final Provider<EducationExamTypeHolder> exploreManagerProvider;

  private final Provider<ErrorMessages> errorResourcesProvider;

  public AddSubjectsViewModel_Factory(
      Provider<FormValidator> ordnungerProvider,
      Provider<SubjectRepository> subjectsDomainManagerProvider,
      Provider<ExamRepository> examDomainManagerProvider,
      Provider<UserRepository> userDomainManagerProvider,
      Provider<EducationExamTypeHolder> exploreManagerProvider,
      Provider<ErrorMessages> errorResourcesProvider) {
    this.ordnungerProvider = ordnungerProvider;
    this.subjectsDomainManagerProvider = subjectsDomainManagerProvider;
    this.examDomainManagerProvider = examDomainManagerProvider;
    this.userDomainManagerProvider = userDomainManagerProvider;
    this.exploreManagerProvider = exploreManagerProvider;
    this.errorResourcesProvider = errorResourcesProvider;
  }

  @Override
  public AddSubjectsViewModel get() {
    // Returns a new view model on every call; reuse is left to the caller.
    return newInstance(ordnungerProvider.get(), subjectsDomainManagerProvider.get(), examDomainManagerProvider.get(), userDomainManagerProvider.get(), exploreManagerProvider.get(), errorResourcesProvider.get());
  }

  public static AddSubjectsViewModel_Factory create(
      Provider<FormValidator> ordnungerProvider,
      Provider<SubjectRepository> subjectsDomainManagerProvider,
      Provider<ExamRepository> examDomainManagerProvider,
      Provider<UserRepository> userDomainManagerProvider,
      Provider<EducationExamTypeHolder> exploreManagerProvider,
      Provider<ErrorMessages> errorResourcesProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new AddSubjectsViewModel_Factory(ordnungerProvider, subjectsDomainManagerProvider, examDomainManagerProvider, userDomainManagerProvider, exploreManagerProvider, errorResourcesProvider);
  }

  public static AddSubjectsViewModel newInstance(FormValidator ordnunger,
      SubjectRepository subjectsDomainManager, ExamRepository examDomainManager,
      UserRepository userDomainManager, EducationExamTypeHolder exploreManager,
      ErrorMessages errorResources) {
    // The ordnunger argument reaches the view model's FormValidator parameter, where the
    // constructor rejects a null value.
    return new AddSubjectsViewModel(ordnunger, subjectsDomainManager, examDomainManager, userDomainManager, exploreManager, errorResources);
  }
}
