package com.gartemex.app.presentation.auth.register.create;

import com.gartemex.app.repository.OtpRepository;
import com.gartemex.app.presentation.FormValidator;

import e.b.d_2;

import g.a.a;

/**
 * Provider that builds a new CreateNewAccountViewModel on each get(), pulling the validator and
 * repository from their providers every time.
 */
public final class CreateNewAccountViewModelFactory implements d_2<CreateNewAccountViewModel> {
    private final a<FormValidator> formValidatorProvider;
    private final a<OtpRepository> otpDomainManagerProvider;
    
    @Override
    public CreateNewAccountViewModel get() {
        return newInstance(this.formValidatorProvider.get(), this.otpDomainManagerProvider.get());
    }

    public static CreateNewAccountViewModelFactory create(a<FormValidator> formValidatorProvider, a<OtpRepository> otpDomainManagerProvider) {
        return new CreateNewAccountViewModelFactory(formValidatorProvider, otpDomainManagerProvider);
    }

    /**
     * Builds the view model directly from ready dependencies, bypassing the providers.
     */
    public static CreateNewAccountViewModel newInstance(FormValidator formValidator, OtpRepository otpDomainManager) {
        return new CreateNewAccountViewModel(formValidator, otpDomainManager);
    }
    
    public CreateNewAccountViewModelFactory(a<FormValidator> formValidatorProvider, a<OtpRepository> otpDomainManagerProvider) {
        this.formValidatorProvider = formValidatorProvider;
        this.otpDomainManagerProvider = otpDomainManagerProvider;
    }
}
