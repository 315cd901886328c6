/*
 * Dagger factory for PapersViewModel. It holds providers for the validator, error messages, past
 * paper repository and exam repository, and get() resolves them in constructor order to build a
 * new view model. create builds the factory, and newInstance builds the view model from values
 * that have already been resolved.
 */
package com.gartemex.app.presentation.main.subjects.papers;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.PastPaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PapersViewModel_Factory implements Factory<PapersViewModel> {

    /**
     * Providers are kept unresolved until get() is called.
     */
    private final Provider<FormValidator> ordnungerProvider;

    private final Provider<ErrorMessages> errorResourcesProvider;

    private final Provider<PastPaperRepository> pastPapersManagerProvider;

    private final Provider<ExamRepository> examManagerProvider;

    public PapersViewModel_Factory(Provider<FormValidator> ordnungerProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<PastPaperRepository> pastPapersManagerProvider, Provider<ExamRepository> examManagerProvider) {

        this.ordnungerProvider = ordnungerProvider;
        this.errorResourcesProvider = errorResourcesProvider;
        this.pastPapersManagerProvider = pastPapersManagerProvider;
        this.examManagerProvider = examManagerProvider;
    }

    public static PapersViewModel_Factory create(Provider<FormValidator> ordnungerProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<PastPaperRepository> pastPapersManagerProvider, Provider<ExamRepository> examManagerProvider) {
        return new PapersViewModel_Factory(ordnungerProvider, errorResourcesProvider, pastPapersManagerProvider, examManagerProvider);
    }

    public static PapersViewModel newInstance(FormValidator ordnunger, ErrorMessages errorsResources, PastPaperRepository pastPapersDomainManager, ExamRepository examDomainManager) {
        // Argument order must match the PapersViewModel constructor.
        return new PapersViewModel(ordnunger, errorsResources, pastPapersDomainManager, examDomainManager);
    }

    @Override
    public PapersViewModel get() {
        // Each call resolves every provider again and returns a new view model.
        return newInstance(ordnungerProvider.get(), errorResourcesProvider.get(), pastPapersManagerProvider.get(), examManagerProvider.get());
    }
}
