/*
 * Dagger factory that builds a LoginViewModel from five providers. get asks each provider for one
 * value, in constructor order, and hands them to newInstance. create is a static route to the
 * constructor, and newInstance lets a caller that already holds the dependencies skip the
 * providers.
 */
package com.gartemex.app.presentation.auth.login;

import com.gartemex.app.repository.AuthRepository;
import com.gartemex.app.repository.FcmTokenRepository;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.presentation.form.FieldErrorMessages;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  /**
   * Each provider is asked for a value on every get call, so whether instances are shared depends
   * on how the providers are scoped.
   */
  private final Provider<FormValidator> ordnungerProvider;

  private final Provider<ErrorMessages> errorResourcesProvider;

  private final Provider<AuthRepository> authDomainManagerProvider;

  private final Provider<FcmTokenRepository> cloudMessagingDomainManagerProvider;

  private final Provider<FieldErrorMessages> localResourcesProvider;

  public LoginViewModelFactory(Provider<FormValidator> ordnungerProvider,
      Provider<ErrorMessages> errorResourcesProvider,
      Provider<AuthRepository> authDomainManagerProvider,
      Provider<FcmTokenRepository> cloudMessagingDomainManagerProvider,
      Provider<FieldErrorMessages> localResourcesProvider) {
    this.ordnungerProvider = ordnungerProvider;
    this.errorResourcesProvider = errorResourcesProvider;
    this.authDomainManagerProvider = authDomainManagerProvider;
    this.cloudMessagingDomainManagerProvider = cloudMessagingDomainManagerProvider;
    this.localResourcesProvider = localResourcesProvider;
  }

  @Override
  public LoginViewModel get() {
    // Builds a new view model on every call; nothing is cached here.
    return newInstance(ordnungerProvider.get(), errorResourcesProvider.get(), authDomainManagerProvider.get(), cloudMessagingDomainManagerProvider.get(), localResourcesProvider.get());
  }

  public static LoginViewModelFactory create(Provider<FormValidator> ordnungerProvider,
      Provider<ErrorMessages> errorResourcesProvider,
      Provider<AuthRepository> authDomainManagerProvider,
      Provider<FcmTokenRepository> cloudMessagingDomainManagerProvider,
      Provider<FieldErrorMessages> localResourcesProvider) {
    return new LoginViewModelFactory(ordnungerProvider, errorResourcesProvider, authDomainManagerProvider, cloudMessagingDomainManagerProvider, localResourcesProvider);
  }

  /**
   * Passes the arguments straight through; the null checks happen in the view model's constructor,
   * not here.
   */
  public static LoginViewModel newInstance(FormValidator ordnunger, ErrorMessages errorResources,
      AuthRepository authDomainManager, FcmTokenRepository cloudMessagingDomainManager,
      FieldErrorMessages localResources) {
    return new LoginViewModel(ordnunger, errorResources, authDomainManager, cloudMessagingDomainManager, localResources);
  }
}
