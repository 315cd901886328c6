/*
 * Dagger factory that builds CreateNewAccountViewModel from providers of a FormValidator and an
 * OtpRepository. Each get call pulls values from both providers and constructs a new view model
 * through newInstance, so nothing is cached here. create and the constructor only store the
 * providers.
 */
package com.gartemex.app.presentation.auth.register.create;

import com.gartemex.app.repository.OtpRepository;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewAccountViewModelFactory implements Factory<CreateNewAccountViewModel> {
    private final Provider<FormValidator> formValidatorProvider;
    private final Provider<OtpRepository> otpDomainManagerProvider;
    
    @Override
    public CreateNewAccountViewModel get() {
        // The validator goes first, matching the view model constructor's parameter order.
        return newInstance(this.formValidatorProvider.get(), this.otpDomainManagerProvider.get());
    }

    public static CreateNewAccountViewModelFactory create(Provider<FormValidator> formValidatorProvider, Provider<OtpRepository> otpDomainManagerProvider) {
        return new CreateNewAccountViewModelFactory(formValidatorProvider, otpDomainManagerProvider);
    }

    public static CreateNewAccountViewModel newInstance(FormValidator formValidator, OtpRepository otpDomainManager) {
        return new CreateNewAccountViewModel(formValidator, otpDomainManager);
    }
    
    public CreateNewAccountViewModelFactory(Provider<FormValidator> formValidatorProvider, Provider<OtpRepository> otpDomainManagerProvider) {
        this.formValidatorProvider = formValidatorProvider;
        this.otpDomainManagerProvider = otpDomainManagerProvider;
    }
}
