/*
 * Dagger factory that builds a GuardianViewModel from a FormValidator and a UserRepository. The
 * static create wraps the two providers in a factory, and newInstance is the plain constructor
 * call that get uses. The providers are resolved again on each get, so every call produces a new
 * view model. Whether the dependencies themselves are shared depends on the providers.
 */
package com.gartemex.app.presentation.main.profile.guardian;

import com.gartemex.app.repository.UserRepository;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardianDetailsViewModelFactory implements Factory<GuardianViewModel> {

    private final Provider<FormValidator> sessionProvider;

    private final Provider<UserRepository> userUseCaseProvider;

    public GuardianDetailsViewModelFactory(
            final Provider<FormValidator> sessionProvider,
            final Provider<UserRepository> userUseCaseProvider) {
        this.sessionProvider = sessionProvider;
        this.userUseCaseProvider = userUseCaseProvider;
    }

    public static GuardianDetailsViewModelFactory create(
            final Provider<FormValidator> sessionProvider,
            final Provider<UserRepository> userUseCaseProvider) {
        return new GuardianDetailsViewModelFactory(
                sessionProvider, userUseCaseProvider);
    }

    public static GuardianViewModel newInstance(final FormValidator sessionValidator,
            final UserRepository userUseCase) {
        return new GuardianViewModel(sessionValidator, userUseCase);
    }

    @Override
    public GuardianViewModel get() {
        // The providers are resolved in argument order, first the validator and then the
        // repository.
        return newInstance(sessionProvider.get(), userUseCaseProvider.get());
    }
}
