/*
 * Dagger factory that builds VerifyPhoneViewModel from three providers, passing FormValidator,
 * ResendTextProvider and OtpRepository in the constructor's order. get() queries every provider
 * again on each call, so each call yields a fresh view model. newInstance allows construction
 * without providers.
 */
package com.gartemex.app.presentation.auth.register.verify;

import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.OtpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneViewModel_Factory implements Factory<VerifyPhoneViewModel> {
    private final Provider<OtpRepository> otpDomainManagerProvider;
    private final Provider<FormValidator> otpManagerProvider;
    private final Provider<ResendTextProvider> resourcesProvider;

    public VerifyPhoneViewModel_Factory(Provider<FormValidator> ordnunger, Provider<ResendTextProvider> provider, Provider<OtpRepository> otpDomainManager) {
        this.otpManagerProvider = ordnunger;
        this.resourcesProvider = provider;
        this.otpDomainManagerProvider = otpDomainManager;
    }

    public static VerifyPhoneViewModel_Factory create(Provider<FormValidator> ordnunger, Provider<ResendTextProvider> provider, Provider<OtpRepository> otpDomainManager) {
        return new VerifyPhoneViewModel_Factory(ordnunger, provider, otpDomainManager);
    }

    public static VerifyPhoneViewModel newInstance(FormValidator ordnunger, ResendTextProvider resendTextProvider, OtpRepository otpDomainManager) {
        return new VerifyPhoneViewModel(ordnunger, resendTextProvider, otpDomainManager);
    }

    /**
     * Provider order here must match the constructor parameters; otpManagerProvider holds the
     * FormValidator provider and otpDomainManagerProvider the OtpRepository one.
     */
    @Override
    public VerifyPhoneViewModel get() {
        return newInstance(this.otpManagerProvider.get(), this.resourcesProvider.get(), this.otpDomainManagerProvider.get());
    }
}
