/*
 * Checks the Room-backed repositories against a real database built by
 * DatabaseModule.provideDatabase under Robolectric; the database is opened before each test and
 * closed after it. Every repository is built from the DAOs the module hands out. Each test inserts
 * through a repository, reads back through its queries, then clears the tables and checks they are
 * empty. Single, Completable and Flowable results are awaited on the test thread. Shared fixtures
 * nest one option in one question in one topic, and that content is reused inside papers, quizzes,
 * results and bookmarks.
 */
package com.gartemex.app.repository2

import android.content.Context
import androidx.room.EmptyResultSetException
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.cache.quiz.ContextQuizCache
import com.gartemex.app.persistence.database.AndroidDatabase
import com.gartemex.app.persistence.database.DatabaseModule
import com.gartemex.app.persistence.database.bookmark.BookmarkEntity
import com.gartemex.app.persistence.database.bookmark.BookmarkTopicEntity
import com.gartemex.app.persistence.database.entity.exam.ExamTypeEntity
import com.gartemex.app.persistence.database.entity.exam.result.ExamResultsEntity
import com.gartemex.app.persistence.database.entity.exam.result.ResultEntity
import com.gartemex.app.persistence.database.entity.exam.result.ResultPastPaperEntity
import com.gartemex.app.persistence.database.entity.exam.result.ResultSubjectEntity
import com.gartemex.app.persistence.database.entity.quiz.QuizEntity
import com.gartemex.app.persistence.database.entity.solution.SolutionEntity
import com.gartemex.app.persistence.database.entity.solution.StepEntity
import com.gartemex.app.persistence.database.entity.subject.SubjectEntity
import com.gartemex.app.persistence.database.examresult.ExamResult2
import com.gartemex.app.persistence.database.examresult.ExamResultTopic2
import com.gartemex.app.persistence.database.paper.OptionModel
import com.gartemex.app.persistence.database.paper.PastPaper2
import com.gartemex.app.persistence.database.paper.QuestionModel
import com.gartemex.app.persistence.database.paper.TopicModel
import com.gartemex.app.persistence.database.performance.PerformanceResult2
import com.gartemex.app.persistence.database.performance.PerformanceSubject2
import com.gartemex.app.persistence.database.performance.PerformanceTopic2
import com.gartemex.app.persistence.database.topic.EmbeddedTopicEntity
import com.gartemex.app.persistence.database.topic.TopicEntity
import com.gartemex.app.persistence.database.tutorquestion.TutorQuestionEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import io.reactivex.subscribers.TestSubscriber
import java.util.concurrent.TimeUnit

/**
 * The local stores over the Room database that DatabaseModule builds, each through the DAOs the
 * module hands out.
 */
@RunWith(RobolectricTestRunner::class)
class LocalStoresTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val module = DatabaseModule()
    /**
     * Reassigned when a test reopens the file, so close() always closes the current instance.
     */
    private lateinit var db: AndroidDatabase

    /**
     * Stored content is compared against these fixtures by equality, so the option, question and
     * topic must come back from Room unchanged.
     */
    private val option = OptionModel(70, 7, "A", "Lagos", true)
    private val question = QuestionModel(7, 2, 1, "objective", "easy", "Capital?", "", "", listOf(option), false)
    private val topic = TopicModel(2, 10, "Geography", 1, 40, listOf(question))

    @Before
    fun open() {
        db = module.provideDatabase(context)
    }

    @After
    fun close() {
        db.close()
    }

    /**
     * Sets id on any EntityBase and returns the same object, so an entity can be built and keyed
     * in one expression.
     */
    private fun <T> id(entity: T, id: Long): T where T : com.gartemex.app.persistence.database.base.EntityBase =
        entity.also { it.id = id }

    @Test
    fun referenceDataIsKeptInGartemexDbAcrossReopening() {
        val examTypes = ExamTypeRepository(module.provideAnswerDao(db))
        examTypes.insertExamTypes(listOf(id(ExamTypeEntity("WAEC"), 1), id(ExamTypeEntity("JAMB"), 2))).blockingAwait()
        val subjects = SubjectRepository(module.provideResultDao(db))
        subjects.insertSubjects((1L..3L).map { id(SubjectEntity("Subject $it", 1, 4, 50, 6, it == 2L), it) }).blockingAwait()

        // Closing and reopening through the module shows the rows live in the on-disk file
        // Gartemex.db.
        db.close()
        assertTrue(context.getDatabasePath("Gartemex.db").exists())
        db = module.provideDatabase(context)

        val reopenedTypes = ExamTypeRepository(module.provideAnswerDao(db))
        // Exam types come back in insertion order. Subject 2 alone was built with the last flag
        // true, and it reads back as explore.
        assertEquals(listOf("WAEC", "JAMB"), reopenedTypes.getAllExamTypes().blockingGet().map { it.name })
        assertEquals("JAMB", reopenedTypes.getExamTypeById(2).blockingGet().name)
        val reopenedSubjects = SubjectRepository(module.provideResultDao(db))
        assertEquals(3, reopenedSubjects.getAllSubjects().blockingGet().size)
        assertTrue(reopenedSubjects.getSubjectById(2).blockingGet().explore)
        // getSubjectsByIds returns only the ids asked for, here 1 and 3 out of three stored.
        assertEquals(listOf(1L, 3L), reopenedSubjects.getSubjectsByIds(listOf(1L, 3L)).blockingGet().map { it.id })

        reopenedTypes.removeAllExamTypes().andThen(reopenedSubjects.removeAllSubjects()).blockingAwait()
        assertTrue(reopenedTypes.getAllExamTypes().blockingGet().isEmpty())
        assertTrue(reopenedSubjects.getAllSubjects().blockingGet().isEmpty())
    }

    @Test
    fun pastPapersKeepDownloadsWhileCachedContentIsCleared() {
        val papers = PastPaperRepository(module.provideSubjectDao(db))
        // The listing is subscribed before any insert, and awaitCount(1) waits for its first
        // emission, so later checks see it update.
        val listing = papers.observePastPapersBySubject(3).map { list -> list.map { it.year } }.test().awaitCount(1)
        papers.insertIgnoreConflict(listOf(id(PastPaper2(3, 2019, 40, 60, listOf(topic), false), 10),
            id(PastPaper2(3, 2021, 40, 60, listOf(topic), false), 11))).blockingAwait()
        // insert replaces paper 10 with a downloaded copy that keeps its topic, overwriting the
        // undownloaded one that insertIgnoreConflict stored just before.
        papers.insert(id(PastPaper2(3, 2019, 40, 60, listOf(topic), true), 10)).blockingAwait()
        // A listing page never resets a paper already stored.
        papers.insertIgnoreConflict(listOf(id(PastPaper2(3, 2019, 40, 60, emptyList(), false), 10))).blockingAwait()

        // The listing puts the newer year first: 2021 before 2019.
        awaitLatest(listing, listOf(2021, 2019))
        assertTrue(papers.checkPastPaperDownloaded(10).blockingGet())
        assertFalse(papers.checkPastPaperDownloaded(11).blockingGet())

        // After deleteAll both papers still exist. Downloaded paper 10 keeps its topics, while
        // paper 11's are emptied. Only removeAllPastPapers empties the listing.
        papers.deleteAll().blockingAwait()
        assertEquals(listOf(topic), papers.getPastPapersById(10).blockingGet().topics)
        assertTrue(papers.getPastPapersById(11).blockingGet().topics.isEmpty())

        papers.updateStatus(10, false).andThen(papers.removeAllPastPapers()).blockingAwait()
        awaitLatest(listing, emptyList())
        listing.dispose()
    }

    /**
     * Polls the subscriber's newest value every 10 ms for up to 5 s, then asserts it. Room's
     * Flowable re-emits after each table change, so only the last value is compared.
     * values().last() throws if nothing has been emitted yet.
     */
    private fun <T> awaitLatest(subscriber: TestSubscriber<T>, expected: T) {
        val end = System.currentTimeMillis() + 5000
        while (subscriber.values().last() != expected && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(expected, subscriber.values().last())
    }

    @Test
    fun quizzesAreFoundByPaperAndSubjectAndTheirCacheFlagKept() {
        val quizzes = QuizRepository(module.provideProgressDao(db), ContextQuizCache(context))
        // The quiz is keyed 12, read back by getQuizByPastPaperId(12) and by
        // getQuizBySubjectId(3). checkQuizDownloaded gets 3 as well, not 12.
        quizzes.insert(id(QuizEntity(3, 2020, 40, 30, listOf(topic), true, true), 12)).blockingAwait()

        assertEquals(listOf(topic), quizzes.getQuizByPastPaperId(12).blockingGet().topics)
        assertEquals(2020, quizzes.getQuizBySubjectId(3).blockingGet().year)
        assertTrue(quizzes.checkQuizDownloaded(3).blockingGet())

        quizzes.removeAllQuizzes().blockingAwait()
        // Once the row is gone, the Single query errors with EmptyResultSetException instead of
        // emitting.
        quizzes.getQuizByPastPaperId(12).test().awaitDone(5, TimeUnit.SECONDS)
            .assertError(EmptyResultSetException::class.java)

        // Whether quiz content is cached is kept in preferences, not in the database.
        quizzes.getQuizCacheFlags(false)
        // isCached follows the argument of the most recent getQuizCacheFlags call, first false and
        // then true.
        assertFalse(quizzes.isCached)
        quizzes.getQuizCacheFlags(true)
        assertTrue(quizzes.isCached)
    }

    @Test
    fun aTopicPageKeepsTheQuestionsOfADownloadedTopic() {
        val topics = TopicRepository(module.provideOfflineDao(db))
        // insertAndReplace stores topic 5 with its question. insertIgnoreConflict then skips id 5
        // and adds only History as 6, so topic 5 keeps its question.
        topics.insertAndReplace(id(TopicEntity(10, "Geography", 1, 40, listOf(question), 3), 5)).blockingAwait()
        topics.insertIgnoreConflict(listOf(id(TopicEntity(10, "Geography", 1, 40, emptyList(), 3), 5),
            id(TopicEntity(10, "History", 1, 40, emptyList(), 3), 6))).blockingAwait()

        assertEquals(listOf(question), topics.getTopic(5).blockingGet().questions)
        // Both topics of subject 3 are listed, Geography first.
        assertEquals(listOf("Geography", "History"), topics.observeTopicBySubjectId(3).blockingFirst().map { it.name })
        topics.removeAllTopics().blockingAwait()
        assertTrue(topics.observeTopicBySubjectId(3).blockingFirst().isEmpty())
    }

    @Test
    fun aSolutionComesBackWithItsStepsAndLeavesWithThem() {
        val solutions = SolutionRepository(module.provideStatsDao(db), module.provideSettingsDao(db))
        val steps = listOf(id(StepEntity(40, 1, "Add", "", "", "2+2", "", "4"), 1),
            id(StepEntity(40, 2, "Check", "", "", "4-2", "", "2"), 2))
        val solution = id(SolutionEntity(7, "4", steps), 40)
        solutions.insert(solution).blockingAwait()

        // The solution is looked up by 7, its first constructor value, not by its id 40. It
        // returns with both steps attached and equals what was inserted.
        assertEquals(solution, solutions.getSolution(7).blockingGet())

        solutions.removeSolution(solution).blockingAwait()
        solutions.getSolution(7).test().awaitDone(5, TimeUnit.SECONDS).assertError(EmptyResultSetException::class.java)
        // Removing the solution also removes its steps: the stats DAO finds none for solution id
        // 40. subscribeOn(io) runs that query off the test thread.
        assertTrue(module.provideStatsDao(db).getStepsBySolutionId(40).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .blockingGet().isEmpty())
    }

    @Test
    fun performanceIsReadPerSubjectNewestResultFirst() {
        val performance = PerformanceRepository(module.provideSessionDao(db), module.provideNoteDao(db), module.provideBookmarkDao(db))
        // insertPerformanceSubject returns the row id, here the preset 3.
        assertEquals(3L, performance.insertPerformanceSubject(id(PerformanceSubject2(60, 55, 50), 3)).blockingGet())
        performance.insertPerformanceTopics(listOf(PerformanceTopic2(3L, "Algebra", 60, 10, 6), PerformanceTopic2(4L, "Poetry", 50, 4, 2)))
            .andThen(performance.insertPerformanceResults(listOf(
                PerformanceResult2(1, 10, "2024-01-05", "2024-01-05", 600, 40, 40, 20, 20, "done", 50, 55, 3, 2019, "Maths", "WAEC"),
                PerformanceResult2(1, 11, "2024-03-05", "2024-03-05", 600, 40, 40, 30, 30, "done", 75, 60, 3, 2020, "Maths", "WAEC"),
                PerformanceResult2(1, 12, "2024-02-05", "2024-02-05", 600, 40, 40, 30, 30, "done", 75, 60, 4, 2020, "English", "WAEC"))))
            .blockingAwait()

        // Reads for subject 3 return only its own rows: the Algebra topic and results 11 and 10.
        assertEquals(55L, performance.getPerformanceSubjectById(3).blockingGet().averageMark)
        assertEquals(listOf("Algebra"), performance.getPerformanceTopicsBySubjectID(3).blockingGet().map { it.name })
        // Results come newest date first, paper 11 before paper 10. Paper 12 is the only result
        // carrying 4 where the others carry 3, and it is left out.
        assertEquals(listOf(11L, 10L), performance.observePerformanceResultBySubject(3).blockingFirst().map { it.pastPaperId })

        performance.removeAllPerformanceResults().andThen(performance.removeAllPerformanceSubject())
            .andThen(performance.removeAllPerformanceTopics()).blockingAwait()
        assertTrue(performance.observePerformanceResultBySubject(3).blockingFirst().isEmpty())
        assertTrue(performance.getPerformanceTopicsBySubjectID(3).blockingGet().isEmpty())
    }

    @Test
    fun offlineAttemptsAndFetchedResultsAreKeptApart() {
        val offline = ExamResultRepository(module.provideUserDao(db))
        val attempt = ExamResult2(10, "2024-01-05 10:00", "2024-01-05 10:40", 2400, 30, 20, 40, 20, "finished", 50,
            listOf(ExamResultTopic2(2, 30, 20, 40, 20, 50, topic, emptyList())))
        // insert returns the generated row id, which getExamResult then reads; the attempt's
        // topics survive storage unchanged.
        val attemptId = offline.insert(attempt).blockingGet()

        val stored = offline.getExamResult(attemptId).blockingGet()
        assertEquals(attempt.topics, stored.topics)
        assertEquals(listOf(attemptId), offline.getAllExamResults().blockingGet().map { it.id })

        // Fetched results go through a separate repository and are keyed by the preset id 90. They
        // compare equal on read, including the nested past paper, subject and exam type.
        val results = ExamResultsRepository(module.provideQuestionDao(db))
        val pastPaper = ResultPastPaperEntity(10, 3, 2019, 40, 60, ResultSubjectEntity(3, "Maths", 1, 4, 30, 10, ExamTypeEntity("WAEC")))
        val fetched = id(ExamResultsEntity(1, 2400, 30, 20, 40, 50, 55.5f, pastPaper, listOf(ResultEntity(1, 90, 2, topic, 40, 30, 20, emptyList()))), 90)
        results.insert(fetched).blockingAwait()
        assertEquals(fetched, results.getExamResults(90).blockingGet())

        // deleteAll empties the offline attempts and clearTable the fetched results; afterwards
        // the missing row makes getExamResults error.
        offline.deleteAll().andThen(results.clearTable()).blockingAwait()
        assertTrue(offline.getAllExamResults().blockingGet().isEmpty())
        results.getExamResults(90).test().awaitDone(5, TimeUnit.SECONDS).assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun bookmarksAreFoundBySubjectPaperAndTopicName() {
        val bookmarks = BookmarkRepository(module.provideExamDao(db), module.provideTopicDao(db))
        // Each bookmark's id is its question id, and the paper id and topic name sit in its
        // embedded topic.
        fun bookmark(questionId: Long, subjectId: Long, paperId: Long, topicName: String) = id(BookmarkEntity(subjectId, 4, 1,
            "objective", "easy", "Q$questionId", "", "", EmbeddedTopicEntity(4, paperId, topicName, "40", "40"), listOf(option)), questionId)
        bookmarks.insertBookmarks(listOf(bookmark(1, 3, 10, "Algebra"), bookmark(2, 3, 11, "Geometry"), bookmark(3, 5, 12, "Poetry")))
            .andThen(bookmarks.insertBookmark(bookmark(4, 3, 10, "Geometry"))).blockingAwait()

        assertTrue(bookmarks.isBookmarked(1).blockingGet())
        assertFalse(bookmarks.isBookmarked(99).blockingGet())
        // observeBookmarksByExamType(3) is given the subject value 3 and returns bookmarks 1, 2
        // and 4.
        assertEquals(listOf(1L, 2L, 4L), bookmarks.observeBookmarksByExamType(3).blockingFirst().map { it.id })
        // Its callers pass the past paper id here.
        assertEquals(listOf(1L, 4L), bookmarks.observeBookmarksBySubject(10).blockingFirst().map { it.id })
        // Within subject 3, the name Geography matches bookmarks 2 and 4. Bookmark 4 shares paper
        // 10 with bookmark 1 but not its topic name.
        assertEquals(listOf(2L, 4L), bookmarks.observeBookmarksByTopicName(3, "Geometry").blockingFirst().map { it.id })
        // Subject 5 has the single Poetry bookmark, equal field for field to a freshly built copy.
        assertEquals(bookmark(3, 5, 12, "Poetry"), bookmarks.observeBookmarksByExamType(5).blockingFirst().single())

        bookmarks.removeBookmark(1).blockingAwait()
        assertFalse(bookmarks.isBookmarked(1).blockingGet())

        // Bookmark topics live apart from bookmarks: topic 4 belongs to subject 3 and topic 5 to
        // subject 5. Removing subject 3's topics therefore leaves topic 5 until
        // removeAllBookmarkTopics runs.
        bookmarks.insertBookmarkTopics(listOf(BookmarkTopicEntity(4, 3, 10, "Algebra", "40", "40"),
            BookmarkTopicEntity(5, 5, 12, "Poetry", "40", "40"))).blockingAwait()
        assertEquals("Algebra", bookmarks.getBookmarkTopicName(4).blockingGet())
        assertEquals(listOf(4L), bookmarks.getBookmarkTopics(3).blockingGet().map { it.id })
        bookmarks.removeTopicsBySubject(3).blockingAwait()
        assertTrue(bookmarks.getBookmarkTopics(3).blockingGet().isEmpty())

        bookmarks.removeAllBookmarks().andThen(bookmarks.removeAllBookmarkTopics()).blockingAwait()
        assertTrue(bookmarks.observeBookmarksByExamType(3).blockingFirst().isEmpty())
        assertTrue(bookmarks.getBookmarkTopics(5).blockingGet().isEmpty())
    }

    @Test
    fun tutorQuestionsKeepTheirPagedOrderPerType() {
        val tutor = TutorQuestionRepository(module.provideDownloadDao(db))
        // The last argument is the order value. Question 8 is stored under two types and both rows
        // are kept, so a question is found by id and type together.
        fun question(id: Long, type: String, order: Long) = TutorQuestionEntity(id, 3, 4, 1, "objective", type, "easy",
            "Q$id", "", "", "2024-01-05", EmbeddedTopicEntity(4, 10, "Algebra", "40", "40"), listOf(option), order)
        tutor.insertQuestions(listOf(question(8, "failed", 1), question(9, "failed", 0), question(8, "popular", 0))).blockingAwait()

        // Failed questions come back by order, not by id: 9 (order 0) before 8 (order 1).
        assertEquals(listOf(9L, 8L), tutor.observeTutorQuestions(3, "failed").blockingFirst().map { it.id })
        assertEquals(question(8, "popular", 0), tutor.getQuestion(8, "popular").blockingGet())

        tutor.removeAllQuestions().blockingAwait()
        // removeAllQuestions clears every type, so the popular list is empty too.
        assertTrue(tutor.observeTutorQuestions(3, "popular").blockingFirst().isEmpty())
    }
}
