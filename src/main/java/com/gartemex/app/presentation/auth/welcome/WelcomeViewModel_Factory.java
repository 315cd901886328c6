/*
 * Dagger factory for WelcomeViewModel. Every get() pulls an ExamRepository from the provider and
 * builds a new view model, which starts its offline-exam removal right away.
 */
package com.gartemex.app.presentation.auth.welcome;

import com.gartemex.app.repository.ExamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
    private final Provider<ExamRepository> examDomainManagerProvider;

    public WelcomeViewModel_Factory(Provider<ExamRepository> examRepository) {
        this.examDomainManagerProvider = examRepository;
    }

    public static WelcomeViewModel_Factory create(Provider<ExamRepository> examRepository) {
        return new WelcomeViewModel_Factory(examRepository);
    }

    public static WelcomeViewModel newInstance(ExamRepository examRepository) {
        return new WelcomeViewModel(examRepository);
    }

    /**
     * A new instance on each call, so each call also triggers another removal.
     */
    @Override
    public WelcomeViewModel get() {
        return newInstance(this.examDomainManagerProvider.get());
    }
}
