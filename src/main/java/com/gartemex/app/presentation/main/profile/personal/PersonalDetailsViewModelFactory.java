/*
 * Dagger factory that builds a PersonalProfileViewModel from a FormValidator and a UserRepository.
 * The static create wraps the two providers in a factory, and newInstance is the plain constructor
 * call that get uses. The providers are resolved again on each get, so every call produces a new
 * view model. Whether the dependencies themselves are shared depends on the providers.
 */
package com.gartemex.app.presentation.main.profile.personal;

import com.gartemex.app.repository.UserRepository;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsViewModelFactory implements Factory<PersonalProfileViewModel> {

    private final Provider<FormValidator> sessionProvider;

    private final Provider<UserRepository> userUseCaseProvider;

    public PersonalDetailsViewModelFactory(
            final Provider<FormValidator> sessionProvider,
            final Provider<UserRepository> userUseCaseProvider) {
        this.sessionProvider = sessionProvider;
        this.userUseCaseProvider = userUseCaseProvider;
    }

    public static PersonalDetailsViewModelFactory create(
            final Provider<FormValidator> sessionProvider,
            final Provider<UserRepository> userUseCaseProvider) {
        return new PersonalDetailsViewModelFactory(
                sessionProvider, userUseCaseProvider);
    }

    public static PersonalProfileViewModel newInstance(final FormValidator sessionValidator,
            final UserRepository userUseCase) {
        return new PersonalProfileViewModel(sessionValidator, userUseCase);
    }

    @Override
    public PersonalProfileViewModel get() {
        // The providers are resolved in argument order, first the validator and then the
        // repository.
        return newInstance(sessionProvider.get(), userUseCaseProvider.get());
    }
}
