/*
 * Dagger factory for TutorSubjectViewModel. It keeps one Provider per constructor dependency. On
 * each get() it asks every provider for an instance and passes them to the constructor in the same
 * order, so each call builds a new view model. create wraps the seven providers, and newInstance
 * builds from values that are already resolved.
 */
package com.gartemex.app.presentation.main.tutor.subject;

import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.repository.UserRepository;
import com.gartemex.app.explore.ExploreStrings;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorSubjectViewModel_Factory implements Factory<TutorSubjectViewModel> {
    /**
     * Supplies the FormValidator passed as the first constructor argument, which the view model
     * hands to its base class.
     */
    private final Provider<FormValidator> cacheProvider;
    private final Provider<ErrorMessages> errorResourcesProvider;
    private final Provider<ExploreStrings> exploreResourcesProvider;
    private final Provider<SubjectRepository> subjectsManagerProvider;
    private final Provider<UserRepository> userManagerProvider;
    private final Provider<ExamRepository> examManagerProvider;
    private final Provider<EducationExamTypeHolder> exploreManagerProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public TutorSubjectViewModel_Factory(Provider<FormValidator> cacheProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<ExploreStrings> exploreResourcesProvider, Provider<SubjectRepository> subjectsManagerProvider, Provider<UserRepository> userManagerProvider, Provider<ExamRepository> examManagerProvider, Provider<EducationExamTypeHolder> exploreManagerProvider) {
        this.cacheProvider = cacheProvider;
        this.errorResourcesProvider = errorResourcesProvider;
        this.exploreResourcesProvider = exploreResourcesProvider;
        this.subjectsManagerProvider = subjectsManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.examManagerProvider = examManagerProvider;
        this.exploreManagerProvider = exploreManagerProvider;
    }

    /**
     * Static entry point, equivalent to the constructor, with the same seven providers in the same
     * order.
     */
    public static TutorSubjectViewModel_Factory create(Provider<FormValidator> cacheProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<ExploreStrings> exploreResourcesProvider, Provider<SubjectRepository> subjectsManagerProvider, Provider<UserRepository> userManagerProvider, Provider<ExamRepository> examManagerProvider, Provider<EducationExamTypeHolder> exploreManagerProvider) {
        return new TutorSubjectViewModel_Factory(cacheProvider, errorResourcesProvider, exploreResourcesProvider, subjectsManagerProvider, userManagerProvider, examManagerProvider, exploreManagerProvider);
    }

    /**
     * Argument order must match the view model constructor: validator, error messages, explore
     * strings, subject, user and exam repositories, then the education holder. Swapping two
     * arguments of the same type would compile silently.
     */
    public static TutorSubjectViewModel newInstance(FormValidator formValidator, ErrorMessages errorResources, ExploreStrings exploreResources, SubjectRepository subjectsManager, UserRepository userManager, ExamRepository examManager, EducationExamTypeHolder exploreManager) {
        return new TutorSubjectViewModel(formValidator, errorResources, exploreResources, subjectsManager, userManager, examManager, exploreManager);
    }

    @Override
    public TutorSubjectViewModel get() {
        // Every provider is called on each get(), so whether the dependencies are shared between
        // view models depends on their Dagger scope, not on this factory.
        return newInstance(cacheProvider.get(), errorResourcesProvider.get(), exploreResourcesProvider.get(), subjectsManagerProvider.get(), userManagerProvider.get(), examManagerProvider.get(), exploreManagerProvider.get());
    }
}
