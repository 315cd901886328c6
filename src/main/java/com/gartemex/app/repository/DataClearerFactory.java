/*
 * Builds DataClearer instances from eleven Providers, one per repository2 dependency. get() asks
 * every provider for a value at call time and passes the values to newInstance, which calls the
 * DataClearer constructor, so each get() yields a new DataClearer. create wraps providers in a
 * factory, while newInstance skips providers entirely for callers that already hold the
 * repositories.
 */
package com.gartemex.app.repository;

import com.gartemex.app.repository2.BookmarkRepository;
import com.gartemex.app.repository2.ExamResultsRepository;
import com.gartemex.app.repository2.ExamTypeRepository;
import com.gartemex.app.repository2.PastPaperRepository;
import com.gartemex.app.repository2.PerformanceRepository;
import com.gartemex.app.repository2.QuizRepository;
import com.gartemex.app.repository2.SolutionRepository;
import com.gartemex.app.repository2.SubjectRepository;
import com.gartemex.app.repository2.TopicRepository;
import com.gartemex.app.repository2.TutorQuestionRepository;
import com.gartemex.app.repository2.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataClearerFactory implements Factory<DataClearer> {

    /**
     * Providers are held rather than their values, so no repository is obtained until get() runs.
     * The fields are listed in a different order from the constructor, but each is assigned from
     * the parameter of the same name.
     */
    private final Provider<UserRepository> accountProvider;
    private final Provider<BookmarkRepository> bookmarkProvider;
    private final Provider<SubjectRepository> subjectsProvider;
    private final Provider<ExamResultsRepository> examResultsProvider;
    private final Provider<ExamTypeRepository> examProvider;
    private final Provider<PastPaperRepository> pastPaperProvider;
    private final Provider<PerformanceRepository> performanceProvider;
    private final Provider<QuizRepository> quizProvider;
    private final Provider<SolutionRepository> solutionProvider;
    private final Provider<TopicRepository> topicProvider;
    private final Provider<TutorQuestionRepository> tutorProvider;

    /**
     * Parameter order here, and in create and newInstance, follows the DataClearer constructor:
     * exam types, subjects, topics, solutions, performance, past papers, user, exam results,
     * bookmarks, quizzes, tutor questions. Because every parameter has a distinct type, a swapped
     * argument fails to compile instead of wiring the wrong repository.
     */
    public DataClearerFactory(Provider<ExamTypeRepository> examProvider, Provider<SubjectRepository> subjectsProvider,
                              Provider<TopicRepository> topicProvider, Provider<SolutionRepository> solutionProvider,
                              Provider<PerformanceRepository> performanceProvider,
                              Provider<PastPaperRepository> pastPaperProvider, Provider<UserRepository> accountProvider,
                              Provider<ExamResultsRepository> examResultsProvider,
                              Provider<BookmarkRepository> bookmarkProvider,
                              Provider<QuizRepository> quizProvider, Provider<TutorQuestionRepository> tutorProvider) {
        this.examProvider = examProvider;
        this.subjectsProvider = subjectsProvider;
        this.topicProvider = topicProvider;
        this.solutionProvider = solutionProvider;
        this.performanceProvider = performanceProvider;
        this.pastPaperProvider = pastPaperProvider;
        this.accountProvider = accountProvider;
        this.examResultsProvider = examResultsProvider;
        this.bookmarkProvider = bookmarkProvider;
        this.quizProvider = quizProvider;
        this.tutorProvider = tutorProvider;
    }

    @Override
    public DataClearer get() {
        // Each call pulls from all eleven providers in the constructor's order, and an exception
        // from any provider propagates out of get() with no DataClearer built. If a provider
        // returns a new object per call, the resulting DataClearer gets its own repository;
        // otherwise it shares the provider's instance.
        return newInstance(
                examProvider.get(),
                subjectsProvider.get(),
                topicProvider.get(),
                solutionProvider.get(),
                performanceProvider.get(),
                pastPaperProvider.get(),
                accountProvider.get(),
                examResultsProvider.get(),
                bookmarkProvider.get(),
                quizProvider.get(),
                tutorProvider.get()
        );
    }

    /**
     * This static entry point is equivalent to the public constructor: it stores the providers and
     * calls none of them.
     */
    public static DataClearerFactory create(Provider<ExamTypeRepository> examProvider, Provider<SubjectRepository> subjectsProvider,
                                            Provider<TopicRepository> topicProvider, Provider<SolutionRepository> solutionProvider,
                                            Provider<PerformanceRepository> performanceProvider,
                                            Provider<PastPaperRepository> pastPaperProvider,
                                            Provider<UserRepository> accountProvider, Provider<ExamResultsRepository> examResultsProvider,
                                            Provider<BookmarkRepository> bookmarkProvider,
                                            Provider<QuizRepository> quizProvider, Provider<TutorQuestionRepository> tutorProvider) {
        return new DataClearerFactory(
                examProvider, subjectsProvider, topicProvider, solutionProvider, performanceProvider,
                pastPaperProvider, accountProvider, examResultsProvider, bookmarkProvider, quizProvider, tutorProvider
        );
    }

    /**
     * This is the direct construction path used by get(). Being public and static, it lets a
     * caller with ready repository instances build a DataClearer without any Provider.
     */
    public static DataClearer newInstance(ExamTypeRepository examManager, SubjectRepository subjectsManager,
                                          TopicRepository topicManager,
                                          SolutionRepository solutionManager, PerformanceRepository performanceManager,
                                          PastPaperRepository pastPaperManager,
                                          UserRepository accountManager, ExamResultsRepository examResultsManager,
                                          BookmarkRepository bookmarkManager,
                                          QuizRepository quizManager, TutorQuestionRepository tutorManager) {
        return new DataClearer(
                examManager, subjectsManager, topicManager, solutionManager,
                performanceManager, pastPaperManager, accountManager, examResultsManager,
                bookmarkManager, quizManager, tutorManager
        );
    }
}
