/*
 * Dagger factory that builds a MainViewModel from five providers. get() takes one value from each
 * provider and passes them to newInstance. They go in constructor order: form validator, error
 * messages, user repository, data clearer and exam-type holder. newInstance calls the constructor,
 * so each get() yields a new view model. create() and newInstance() are static entry points for
 * callers that hold providers or plain instances respectively.
 */
package com.gartemex.app.presentation.main;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.DataClearer;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelFactory implements Factory<MainViewModel> {
    private final Provider<FormValidator> ordnungerProvider;

    private final Provider<ErrorMessages> errorResourcesProvider;

    private final Provider<UserRepository> userDomainManagerProvider;

    private final Provider<DataClearer> logoutDomainManagerProvider;

    private final Provider<EducationExamTypeHolder> exploreManagerProvider;

    public MainViewModelFactory(Provider<FormValidator> ordnungerProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<UserRepository> userDomainManagerProvider, Provider<DataClearer> logoutDomainManagerProvider, Provider<EducationExamTypeHolder> exploreManagerProvider) {
        this.ordnungerProvider = ordnungerProvider;
        this.errorResourcesProvider = errorResourcesProvider;
        this.userDomainManagerProvider = userDomainManagerProvider;
        this.logoutDomainManagerProvider = logoutDomainManagerProvider;
        this.exploreManagerProvider = exploreManagerProvider;
    }

    /**
     * Only stores the providers; none of them is resolved until get() is called.
     */
    public static MainViewModelFactory create(Provider<FormValidator> ordnungerProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<UserRepository> userDomainManagerProvider, Provider<DataClearer> logoutDomainManagerProvider, Provider<EducationExamTypeHolder> exploreManagerProvider) {
        return new MainViewModelFactory(ordnungerProvider, errorResourcesProvider, userDomainManagerProvider, logoutDomainManagerProvider, exploreManagerProvider);
    }

    /**
     * Builds the view model directly from ready instances, bypassing the providers.
     */
    public static MainViewModel newInstance(FormValidator ordnunger, ErrorMessages errorResources, UserRepository userDomainManager, DataClearer logoutDomainManager, EducationExamTypeHolder exploreManager) {
        return new MainViewModel(ordnunger, errorResources, userDomainManager, logoutDomainManager, exploreManager);
    }

    @Override
    public MainViewModel get() {
        // Arguments follow MainViewModel's constructor order; since all five types differ, a
        // reordering would not compile.
        return newInstance(ordnungerProvider.get(), errorResourcesProvider.get(), userDomainManagerProvider.get(), logoutDomainManagerProvider.get(), exploreManagerProvider.get());
    }
}
