/*
 * Dagger factory that builds StartQuizViewModel from seven providers. Each get call constructs a
 * new view model and pulls each dependency from its provider at that moment. The static helpers
 * let generated code create the factory or an instance directly.
 */
package com.gartemex.app.presentation.main.quiz;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.QuizRepository;
import com.gartemex.app.repository.SubjectRepository;
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartQuizViewModelFactory implements Factory<StartQuizViewModel> {
    /**
     * Supplies the FormValidator passed as the view model's first constructor argument.
     */
    private final Provider<FormValidator> cacheResourcesProvider;
    private final Provider<ErrorMessages> errorResourcesProvider;
    private final Provider<QuestionTextFormatter> questionResourcesProvider;
    private final Provider<QuizRepository> quizDomainManagerProvider;
    private final Provider<ExamRepository> examDomainManagerProvider;
    private final Provider<SubjectRepository> subjectsDomainManagerProvider;
    private final Provider<EducationExamTypeHolder> exploreManagerProvider;


    /**
     * Stores the providers without calling them, so nothing is resolved until get.
     */
    public StartQuizViewModelFactory(Provider<FormValidator> cacheResourcesProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<QuestionTextFormatter> questionResourcesProvider, Provider<QuizRepository> quizDomainManagerProvider, Provider<ExamRepository> examDomainManagerProvider, Provider<SubjectRepository> subjectsDomainManagerProvider, Provider<EducationExamTypeHolder> exploreManagerProvider) {
        this.cacheResourcesProvider = cacheResourcesProvider;
        this.errorResourcesProvider = errorResourcesProvider;
        this.questionResourcesProvider = questionResourcesProvider;
        this.quizDomainManagerProvider = quizDomainManagerProvider;
        this.examDomainManagerProvider = examDomainManagerProvider;
        this.subjectsDomainManagerProvider = subjectsDomainManagerProvider;
        this.exploreManagerProvider = exploreManagerProvider;
    }

    /**
     * Static creation path that does the same as the constructor and takes the providers in the
     * same order.
     */
    public static StartQuizViewModelFactory create(Provider<FormValidator> cacheResourcesProvider, Provider<ErrorMessages> errorResourcesProvider, Provider<QuestionTextFormatter> questionResourcesProvider, Provider<QuizRepository> quizDomainManagerProvider, Provider<ExamRepository> examDomainManagerProvider, Provider<SubjectRepository> subjectsDomainManagerProvider, Provider<EducationExamTypeHolder> exploreManagerProvider) {
        return new StartQuizViewModelFactory(cacheResourcesProvider, errorResourcesProvider, questionResourcesProvider, quizDomainManagerProvider, examDomainManagerProvider, subjectsDomainManagerProvider, exploreManagerProvider);
    }

    /**
     * The arguments are passed positionally, so their order must match the StartQuizViewModel
     * constructor; a null dependency fails that constructor's not-null checks.
     */
    public static StartQuizViewModel newInstance(FormValidator cacheResources, ErrorMessages errorResources, QuestionTextFormatter questionResources, QuizRepository quizDomainManager, ExamRepository examDomainManager, SubjectRepository subjectsDomainManager, EducationExamTypeHolder exploreManager) {
        return new StartQuizViewModel(cacheResources, errorResources, questionResources, quizDomainManager, examDomainManager, subjectsDomainManager, exploreManager);
    }

    /**
     * Calls each provider's get in field order and passes the results to newInstance. A provider
     * that creates new objects therefore gives the view model fresh ones on each call.
     */
    @Override
    public StartQuizViewModel get() {
        return newInstance(cacheResourcesProvider.get(), errorResourcesProvider.get(), questionResourcesProvider.get(), quizDomainManagerProvider.get(), examDomainManagerProvider.get(), subjectsDomainManagerProvider.get(), exploreManagerProvider.get());
    }
}
