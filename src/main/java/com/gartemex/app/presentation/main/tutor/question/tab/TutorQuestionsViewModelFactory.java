/*
 * Dagger factory for TutorQuestionsViewModel. It keeps one provider per constructor argument. get
 * resolves all four at call time and hands them to newInstance, which calls the constructor in the
 * same order: form validator, error messages, question repository, subject repository. Each get
 * therefore returns a new view model. create and newInstance are static entry points for code that
 * builds the factory or the view model directly.
 */
package com.gartemex.app.presentation.main.tutor.question.tab;

import com.gartemex.app.repository.QuestionRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorQuestionsViewModelFactory implements Factory<TutorQuestionsViewModel> {
    private final Provider<FormValidator> ordnungerProvider;

    private final Provider<ErrorMessages> errorResourcesProvider;

    private final Provider<QuestionRepository> tutorManagerProvider;

    private final Provider<SubjectRepository> subjectManagerProvider;

    public TutorQuestionsViewModelFactory(Provider<FormValidator> ordnungerProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<QuestionRepository> tutorManagerProvider, Provider<SubjectRepository> subjectManagerProvider) {
        this.ordnungerProvider = ordnungerProvider;
        this.errorResourcesProvider = errorResourcesProvider;
        this.tutorManagerProvider = tutorManagerProvider;
        this.subjectManagerProvider = subjectManagerProvider;
    }

    public static TutorQuestionsViewModelFactory create(Provider<FormValidator> ordnungerProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<QuestionRepository> tutorManagerProvider, Provider<SubjectRepository> subjectManagerProvider) {
        return new TutorQuestionsViewModelFactory(ordnungerProvider, errorResourcesProvider, tutorManagerProvider, subjectManagerProvider);
    }

    /**
     * Bypasses the providers; callers pass already built instances.
     */
    public static TutorQuestionsViewModel newInstance(FormValidator ordnunger, ErrorMessages errorResources, QuestionRepository tutorManager, SubjectRepository subjectManager) {
        return new TutorQuestionsViewModel(ordnunger, errorResources, tutorManager, subjectManager);
    }

    @Override
    public TutorQuestionsViewModel get() {
        // Providers are resolved on each call, so whether the four dependencies are shared depends
        // on their scoping.
        return newInstance(ordnungerProvider.get(), errorResourcesProvider.get(), tutorManagerProvider.get(), subjectManagerProvider.get());
    }
}
