/*
 * Dagger factory that builds ResetPasswordViewModel from three providers. get() asks each provider
 * for a value on every call and passes them to newInstance, so each call yields a new view model.
 * create wraps the providers in a factory, and newInstance builds a view model straight from ready
 * dependencies. Provider order matches the view model's constructor: form validator, auth
 * repository, error messages.
 */
package com.gartemex.app.presentation.auth.password.reset;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
    private final Provider<FormValidator> ordnungerProvider;
    private final Provider<AuthRepository> authDomainManagerProvider;
    private final Provider<ErrorMessages> errorResourcesProvider;

    public ResetPasswordViewModel_Factory(Provider<FormValidator> ordnunger,
                                          Provider<AuthRepository> authDomainManager,
                                          Provider<ErrorMessages> errorResources) {
        this.ordnungerProvider = ordnunger;
        this.authDomainManagerProvider = authDomainManager;
        this.errorResourcesProvider = errorResources;
    }

    @Override
    public ResetPasswordViewModel get() {
        // Providers are queried in constructor order; whether each returns a shared or a new
        // dependency depends on how it is bound.
        return newInstance(ordnungerProvider.get(), authDomainManagerProvider.get(), errorResourcesProvider.get());
    }

    public static ResetPasswordViewModel_Factory create(Provider<FormValidator> ordnunger,
                                                        Provider<AuthRepository> authDomainManager,
                                                        Provider<ErrorMessages> errorResources) {
        return new ResetPasswordViewModel_Factory(ordnunger, authDomainManager, errorResources);
    }

    public static ResetPasswordViewModel newInstance(FormValidator ordnunger, AuthRepository authDomainManager,
                                                     ErrorMessages errorResources) {
        return new ResetPasswordViewModel(ordnunger, authDomainManager, errorResources);
    }
}
