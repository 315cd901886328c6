/*
 * Wipes all locally stored app data by combining removal operations from eleven repository2
 * repositories into one Completable. The constructor only stores the repositories. clearAll calls
 * each removal method to build its Completable and merges all fifteen. The merged removals are
 * subscribed to only when the caller subscribes to the returned Completable.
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

import io.reactivex.Completable;

public final class DataClearer {

    /**
     * There is one field per repository2 dependency. The field order differs from the
     * constructor's parameter order, but each assignment below pairs a field with the parameter of
     * the same type.
     */
    private final UserRepository accountManager;
    private final BookmarkRepository bookmarkManager;
    private final SubjectRepository subjectsManager;
    private final ExamResultsRepository examResultsManager;
    private final ExamTypeRepository examManager;
    private PastPaperRepository pastPaperManager;
    private PerformanceRepository performanceManager;
    private final QuizRepository quizManager;
    private SolutionRepository solutionManager;
    private final TopicRepository topicManager;
    private final TutorQuestionRepository tutorManager;

    public DataClearer(
            ExamTypeRepository examPersistenceManager,
            SubjectRepository subjectsPersistenceManager,
            TopicRepository topicPersistenceManager,
            SolutionRepository solutionPersistenceManager,
            PerformanceRepository performancePersistenceManager,
            PastPaperRepository pastPaperPersistenceManager,
            UserRepository accountPersistenceManager,
            ExamResultsRepository examResultsPersistenceManager,
            BookmarkRepository bookmarkPersistenceManager,
            QuizRepository quizPersistenceManager,
            TutorQuestionRepository tutorPersistenceManager
    ) {
        examManager = examPersistenceManager;
        subjectsManager = subjectsPersistenceManager;
        topicManager = topicPersistenceManager;
        this.solutionManager = solutionPersistenceManager;
        this.performanceManager = performancePersistenceManager;
        this.pastPaperManager = pastPaperPersistenceManager;
        this.accountManager = accountPersistenceManager;
        this.examResultsManager = examResultsPersistenceManager;
        bookmarkManager = bookmarkPersistenceManager;
        quizManager = quizPersistenceManager;
        tutorManager = tutorPersistenceManager;
    }

    /**
     * Clears all locally stored data; errors are delayed until every removal has run.
     */
    public Completable clearAll() {
        // mergeArrayDelayError subscribes to every source without waiting for the others, so no
        // order among the removals is guaranteed. The result completes once all fifteen have
        // completed. If any fail, the error is delivered only after every source has terminated,
        // and several failures are wrapped in one CompositeException. The solution, performance
        // and bookmark repositories each contribute more than one removal.
        final Completable clearAll = Completable.mergeArrayDelayError(
                examManager.removeAllExamTypes(),
                subjectsManager.removeAllSubjects(),
                topicManager.removeAllTopics(),
                solutionManager.removeAllSolutions(),
                solutionManager.removeAllSteps(),
                performanceManager.removeAllPerformanceResults(),
                performanceManager.removeAllPerformanceSubject(),
                performanceManager.removeAllPerformanceTopics(),
                pastPaperManager.removeAllPastPapers(),
                accountManager.clearUserData(),
                examResultsManager.clearTable(),
                bookmarkManager.removeAllBookmarks(),
                bookmarkManager.removeAllBookmarkTopics(),
                quizManager.removeAllQuizzes(),
                tutorManager.removeAllQuestions()
        );
        // Returning the Completable instead of subscribing to it leaves scheduling, threading and
        // error handling to the caller.
        return clearAll;
    }
}
