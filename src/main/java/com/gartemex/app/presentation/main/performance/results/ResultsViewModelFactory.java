/*
 * Dagger factory for ResultsViewModel that holds providers for the form validator and the
 * performance repository. On each get it pulls one instance from each provider and constructs a
 * new view model. newInstance builds a view model directly from supplied values, and create wraps
 * the given providers in a new factory.
 */
package com.gartemex.app.presentation.main.performance.results;

import com.gartemex.app.repository.PerformanceRepository;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsViewModelFactory implements Factory<ResultsViewModel> {

    private final Provider<FormValidator> ordnungerProvider;

    private final Provider<PerformanceRepository> performanceDomainManagerProvider;

    public ResultsViewModelFactory(Provider<FormValidator> ordnungerProvider,
                                   Provider<PerformanceRepository> performanceDomainManagerProvider) {
        this.ordnungerProvider = ordnungerProvider;

        this.performanceDomainManagerProvider = performanceDomainManagerProvider;
    }

    public static ResultsViewModel newInstance(FormValidator ordnunger,
                                               PerformanceRepository performanceDomainManager) {
        return new ResultsViewModel(ordnunger, performanceDomainManager);
    }

    @Override
    public ResultsViewModel get() {
        ResultsViewModel instance = newInstance(ordnungerProvider.get(),
                performanceDomainManagerProvider.get());

        return instance;
    }

    public static ResultsViewModelFactory create(
            Provider<FormValidator> ordnungerProvider,
            Provider<PerformanceRepository> performanceDomainManagerProvider) {
        return new ResultsViewModelFactory(ordnungerProvider, performanceDomainManagerProvider);
    }

}
