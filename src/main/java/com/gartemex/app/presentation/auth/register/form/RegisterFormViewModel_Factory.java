/*
 * Dagger factory for RegisterFormViewModel. It holds one Provider per constructor dependency. Each
 * get pulls a value from each provider in constructor order and passes them through newInstance.
 * create builds the factory from the three providers, and newInstance builds the view model
 * directly from ready dependencies.
 */
package com.gartemex.app.presentation.auth.register.form;

import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.AuthRepository;
import com.gartemex.app.repository.ExamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterFormViewModel_Factory implements Factory<RegisterFormViewModel> {
  /**
   * The three provider fields feed FormValidator, AuthRepository and ExamRepository respectively,
   * whatever their names say.
   */
  private final Provider<FormValidator> loginProviderProvider;

  private final Provider<AuthRepository> tokenManagerProvider;

  private final Provider<ExamRepository> dependenciesProvider;

  public RegisterFormViewModel_Factory(Provider<FormValidator> loginProviderProvider,
      Provider<AuthRepository> tokenManagerProvider, Provider<ExamRepository> dependenciesProvider) {
    this.loginProviderProvider = loginProviderProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public RegisterFormViewModel get() {
    // Each call builds a new view model. Whether the dependencies are shared between calls depends
    // on how the providers themselves are scoped.
    return newInstance(loginProviderProvider.get(), tokenManagerProvider.get(), dependenciesProvider.get());
  }

  public static RegisterFormViewModel_Factory create(
      Provider<FormValidator> loginProviderProvider, Provider<AuthRepository> tokenManagerProvider,
      Provider<ExamRepository> dependenciesProvider) {
    return new RegisterFormViewModel_Factory(loginProviderProvider, tokenManagerProvider, dependenciesProvider);
  }

  public static RegisterFormViewModel newInstance(FormValidator formValidator,
      AuthRepository authDomainManager, ExamRepository examDomainManager) {
    return new RegisterFormViewModel(formValidator, authDomainManager, examDomainManager);
  }
}
