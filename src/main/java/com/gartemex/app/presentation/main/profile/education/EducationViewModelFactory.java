/*
 * Dagger factory that builds an EducationViewModel from a form validator, an exam repository and a
 * user repository. get pulls a value from each provider on every call and hands the values to
 * newInstance, which calls the constructor directly. create wraps the providers, and newInstance
 * also serves callers that already hold the dependencies.
 */
package com.gartemex.app.presentation.main.profile.education;

import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.UserRepository;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EducationViewModelFactory implements Factory<EducationViewModel> {
  private final Provider<FormValidator> repositoryProvider;

  private final Provider<ExamRepository> preferencesProvider;

  private final Provider<UserRepository> dataSourceProvider;

  public EducationViewModelFactory(
      Provider<FormValidator> repositoryProvider, 
      Provider<ExamRepository> preferencesProvider, 
      Provider<UserRepository> dataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EducationViewModel get() {
    // Argument order must match the constructor: the validator comes from repositoryProvider, the
    // exam repository from preferencesProvider and the user repository from dataSourceProvider.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), dataSourceProvider.get());
  }

  public static EducationViewModelFactory create(
      Provider<FormValidator> repositoryProvider, 
      Provider<ExamRepository> preferencesProvider, 
      Provider<UserRepository> dataSourceProvider) {
    return new EducationViewModelFactory(repositoryProvider, preferencesProvider, dataSourceProvider);
  }

  public static EducationViewModel newInstance(FormValidator repository,
      ExamRepository preferences, UserRepository dataSource) {
    return new EducationViewModel(repository, preferences, dataSource);
  }
}
