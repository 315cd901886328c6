package com.gartemex.app.presentation.main;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.DataClearer;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.UserRepository;

import e.b.d_2;

import g.a.a;

/**
 * Builds a fresh MainViewModel on every get(). No instance is cached, so each call pulls all five
 * dependencies again.
 */
public final class MainViewModelFactory implements d_2<MainViewModel> {
    private final a<FormValidator> ordnungerProvider;

    private final a<ErrorMessages> errorResourcesProvider;

    private final a<UserRepository> userDomainManagerProvider;

    private final a<DataClearer> logoutDomainManagerProvider;

    private final a<EducationExamTypeHolder> exploreManagerProvider;

    /**
     * Keep the provider order the same as MainViewModel's constructor: validator, error messages,
     * user repository, data clearer, education holder.
     */
    public MainViewModelFactory(a<FormValidator> ordnungerProvider, a<ErrorMessages> errorResourcesProvider, a<UserRepository> userDomainManagerProvider, a<DataClearer> logoutDomainManagerProvider, a<EducationExamTypeHolder> exploreManagerProvider) {
        this.ordnungerProvider = ordnungerProvider;
        this.errorResourcesProvider = errorResourcesProvider;
        this.userDomainManagerProvider = userDomainManagerProvider;
        this.logoutDomainManagerProvider = logoutDomainManagerProvider;
        this.exploreManagerProvider = exploreManagerProvider;
    }

    /**
     * Static twin of the constructor with the same argument order.
     */
    public static MainViewModelFactory create(a<FormValidator> ordnungerProvider, a<ErrorMessages> errorResourcesProvider, a<UserRepository> userDomainManagerProvider, a<DataClearer> logoutDomainManagerProvider, a<EducationExamTypeHolder> exploreManagerProvider) {
        return new MainViewModelFactory(ordnungerProvider, errorResourcesProvider, userDomainManagerProvider, logoutDomainManagerProvider, exploreManagerProvider);
    }

    /**
     * Direct construction with already resolved dependencies, bypassing the providers.
     */
    public static MainViewModel newInstance(FormValidator ordnunger, ErrorMessages errorResources, UserRepository userDomainManager, DataClearer logoutDomainManager, EducationExamTypeHolder exploreManager) {
        return new MainViewModel(ordnunger, errorResources, userDomainManager, logoutDomainManager, exploreManager);
    }

    /**
     * Resolves every provider per call, so any provider that hands out new objects gives each view
     * model its own.
     */
    @Override
    public MainViewModel get() {
        return newInstance(ordnungerProvider.get(), errorResourcesProvider.get(), userDomainManagerProvider.get(), logoutDomainManagerProvider.get(), exploreManagerProvider.get());
    }
}
