package com.gartemex.app.shared.startup;

import com.gartemex.app.repository.AuthRepository;
import com.gartemex.app.repository.EducationExamTypeHolder;

import e.b.d_2;

import g.a.a;

/**
 * Builds a new AuthCheckViewModel on every get(), reading both providers each time.
 */
public final class AuthCheckViewModelFactory implements d_2<AuthCheckViewModel> {
    private final a<AuthRepository> authManagerProvider;
    private final a<EducationExamTypeHolder> exploreManagerProvider;

    public AuthCheckViewModelFactory(a<AuthRepository> authManagerProvider, a<EducationExamTypeHolder> exploreManagerProvider) {
        this.authManagerProvider = authManagerProvider;
        this.exploreManagerProvider = exploreManagerProvider;
    }

    public static AuthCheckViewModelFactory create(a<AuthRepository> authManagerProvider, a<EducationExamTypeHolder> exploreManagerProvider) {
        return new AuthCheckViewModelFactory(authManagerProvider, exploreManagerProvider);
    }

    /**
     * Takes already resolved dependencies. get() calls it after reading the providers.
     */
    public static AuthCheckViewModel newInstance(AuthRepository authRepository, EducationExamTypeHolder educationExamTypeHolder) {
        return new AuthCheckViewModel(authRepository, educationExamTypeHolder);
    }

    @Override
    public AuthCheckViewModel get() {
        return newInstance(this.authManagerProvider.get(), this.exploreManagerProvider.get());
    }
}
