/*
 * Dagger factory for PasswordInitializeViewModel. get asks each of its three providers for one
 * value and builds a new view model through newInstance on every call, and create is a static
 * route to the constructor.
 */
package com.gartemex.app.presentation.auth.password.initialize;

import com.gartemex.app.repository.OtpRepository;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasswordInitializeViewModelFactory implements Factory<PasswordInitializeViewModel> {
  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<ErrorMessages> errorResourcesProvider;

  private final Provider<OtpRepository> otpDomainManagerProvider;

  public PasswordInitializeViewModelFactory(Provider<FormValidator> formValidatorProvider,
      Provider<ErrorMessages> errorResourcesProvider,
      Provider<OtpRepository> otpDomainManagerProvider) {
    this.formValidatorProvider = formValidatorProvider;
    this.errorResourcesProvider = errorResourcesProvider;
    this.otpDomainManagerProvider = otpDomainManagerProvider;
  }

  @Override
  public PasswordInitializeViewModel get() {
    // Nothing is cached: each call returns a new view model, and its dependencies are shared only
    // as far as the providers' scoping allows.
    return newInstance(formValidatorProvider.get(), errorResourcesProvider.get(), otpDomainManagerProvider.get());
  }

  public static PasswordInitializeViewModelFactory create(
      Provider<FormValidator> formValidatorProvider,
      Provider<ErrorMessages> errorResourcesProvider,
      Provider<OtpRepository> otpDomainManagerProvider) {
    return new PasswordInitializeViewModelFactory(formValidatorProvider, errorResourcesProvider, otpDomainManagerProvider);
  }

  public static PasswordInitializeViewModel newInstance(FormValidator formValidator,
      ErrorMessages errorResources, OtpRepository otpDomainManager) {
    // The null checks happen in the view model's constructor, not here.
    return new PasswordInitializeViewModel(formValidator, errorResources, otpDomainManager);
  }
}
