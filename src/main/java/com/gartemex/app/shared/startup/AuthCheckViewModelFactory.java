/*
 * A Dagger factory that builds AuthCheckViewModel from two providers. get() asks each provider for
 * a value on every call and returns a new view model each time. newInstance builds one directly
 * from values the caller already has, and create only wraps the providers.
 */
package com.gartemex.app.shared.startup;

import com.gartemex.app.repository.AuthRepository;
import com.gartemex.app.repository.EducationExamTypeHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCheckViewModelFactory implements Factory<AuthCheckViewModel> {
    private final Provider<AuthRepository> authManagerProvider;
    private final Provider<EducationExamTypeHolder> exploreManagerProvider;

    public AuthCheckViewModelFactory(Provider<AuthRepository> authManagerProvider, Provider<EducationExamTypeHolder> exploreManagerProvider) {
        this.authManagerProvider = authManagerProvider;
        this.exploreManagerProvider = exploreManagerProvider;
    }

    public static AuthCheckViewModelFactory create(Provider<AuthRepository> authManagerProvider, Provider<EducationExamTypeHolder> exploreManagerProvider) {
        return new AuthCheckViewModelFactory(authManagerProvider, exploreManagerProvider);
    }

    public static AuthCheckViewModel newInstance(AuthRepository authRepository, EducationExamTypeHolder educationExamTypeHolder) {
        return new AuthCheckViewModel(authRepository, educationExamTypeHolder);
    }

    @Override
    public AuthCheckViewModel get() {
        // The providers are queried when get() runs, not when the factory is built, so whatever
        // each provider returns at that moment is used.
        return newInstance(this.authManagerProvider.get(), this.exploreManagerProvider.get());
    }
}
