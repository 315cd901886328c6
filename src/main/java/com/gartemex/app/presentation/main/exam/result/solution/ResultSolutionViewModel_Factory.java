/*
 * Dagger factory that builds ResultSolutionViewModel from four providers and fetches a fresh value
 * from each one on every get() call. The constructor and create() take the providers in the view
 * model's parameter order: form validator, exam repository, formatter, education holder.
 * newInstance lets callers construct the view model directly from ready values, without any
 * providers.
 */
package com.gartemex.app.presentation.main.exam.result.solution;

import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultSolutionViewModel_Factory implements Factory<ResultSolutionViewModel> {
    private final Provider<FormValidator> chunkProvider;
    private final Provider<ExamRepository> examDomainProvider;
    private final Provider<EducationExamTypeHolder> exploreDomainProvider;
    private final Provider<ResultSolutionFormatter> resourcesProvider;

    public ResultSolutionViewModel_Factory(Provider<FormValidator> provider, Provider<ExamRepository> provider2, Provider<ResultSolutionFormatter> provider3, Provider<EducationExamTypeHolder> provider4) {
        this.chunkProvider = provider;
        this.examDomainProvider = provider2;
        this.resourcesProvider = provider3;
        this.exploreDomainProvider = provider4;
    }

    @Override
    public ResultSolutionViewModel get() {
        // The values are passed in constructor order. The provider field names differ from the
        // view model's parameter names, so pairs are matched by type rather than by name.
        return newInstance(this.chunkProvider.get(), this.examDomainProvider.get(), this.resourcesProvider.get(), this.exploreDomainProvider.get());
    }

    public static ResultSolutionViewModel_Factory create(Provider<FormValidator> provider, Provider<ExamRepository> provider2, Provider<ResultSolutionFormatter> provider3, Provider<EducationExamTypeHolder> provider4) {
        return new ResultSolutionViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static ResultSolutionViewModel newInstance(FormValidator ordnunger, ExamRepository examRepository, ResultSolutionFormatter resultSolutionFormatter, EducationExamTypeHolder educationExamTypeHolder) {
        return new ResultSolutionViewModel(ordnunger, examRepository, resultSolutionFormatter, educationExamTypeHolder);
    }
}
