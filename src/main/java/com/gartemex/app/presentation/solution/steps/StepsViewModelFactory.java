/*
 * Dagger factory for StepsViewModel. It holds one Provider per constructor argument and, on each
 * get, takes a FormValidator, ErrorMessages and SolutionRepository from them and builds a new view
 * model through newInstance.
 */
package com.gartemex.app.presentation.solution.steps;

import com.gartemex.app.repository.SolutionRepository;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StepsViewModelFactory implements Factory<StepsViewModel> {

    /**
     * Supplies the FormValidator that becomes the view model's first constructor argument.
     */
    private final Provider<FormValidator> solutionsProvider;
    private final Provider<ErrorMessages> errorResourcesProvider;
    private final Provider<SolutionRepository> solutionsDomainManagerProvider;

    public StepsViewModelFactory(Provider<FormValidator> solutionsProvider,
            Provider<ErrorMessages> errorResourcesProvider,
            Provider<SolutionRepository> solutionsDomainManagerProvider) {
        this.solutionsProvider = solutionsProvider;
        this.errorResourcesProvider = errorResourcesProvider;
        this.solutionsDomainManagerProvider = solutionsDomainManagerProvider;
    }

    public static StepsViewModelFactory create(Provider<FormValidator> solutionsProvider,
            Provider<ErrorMessages> errorResourcesProvider,
            Provider<SolutionRepository> solutionsDomainManagerProvider) {
        return new StepsViewModelFactory(solutionsProvider, errorResourcesProvider, solutionsDomainManagerProvider);
    }

    public static StepsViewModel newInstance(FormValidator solutions,
            ErrorMessages errorResources, SolutionRepository solutionsDomainManager) {
        return new StepsViewModel(solutions, errorResources, solutionsDomainManager);
    }

    @Override
    public StepsViewModel get() {
        // The providers are queried in constructor order on every call, so each get can yield new
        // dependencies as well as a new view model. A null from any provider makes the
        // StepsViewModel constructor throw.
        return newInstance(solutionsProvider.get(), errorResourcesProvider.get(),
                solutionsDomainManagerProvider.get());
    }
}
