package com.gartemex.app.network

import com.gartemex.app.error.ResourceNotFoundException
import com.gartemex.app.network.dto.result.request.ExamResultDto
import com.gartemex.app.network.dto.result.request.ExamResultQuestionDto
import com.gartemex.app.network.dto.result.request.ExamResultTopicDto
import com.gartemex.app.network.dto.result.request.OfflineExamUploadRequest
import com.gartemex.app.network.dto.result.request.QuizUploadRequest
import com.gartemex.app.network.manager.BookmarkListService
import com.gartemex.app.network.manager.BookmarkService
import com.gartemex.app.network.manager.ExamService
import com.gartemex.app.network.manager.PerformanceService
import com.gartemex.app.network.manager.QuizService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ExamApi's results, QuizApi's upload, PerformanceApi, QuestionApi and BookmarkApi. */
@RunWith(RobolectricTestRunner::class)
class ProgressApisTest {

    private val client = StandInClient()
    /**
     * The exam and performance services are built on first use, after construction, from the
     * client's shared Retrofit provider.
     */
    private val exams by lazy { ExamService(client.api(ExamApiModule::provideExamApi)) }
    private val performance by lazy { PerformanceService(client.api(PerformanceApiModule::providePerformanceApi)) }

    @Before
    fun signUp() = client.signUp("0240000020")

    @After
    fun stop() = client.server.stop()

    /** Paper 1, Algebra: question 1 right (11), question 2 wrong (21); Geometry unanswered. */
    private fun algebraAnswers() = ExamResultDto(
        pastPaperId = 1, startedAt = "2026-01-05T10:00:00Z", finishedAt = "2026-01-05T10:30:00Z", timeTaken = 1800, status = "finished",
        topics = listOf(ExamResultTopicDto(id = 1, questions = listOf(ExamResultQuestionDto(id = 1, answerId = 11), ExamResultQuestionDto(id = 2, answerId = 21))))
    )

    @Test
    fun uploadedResultsAreScoredAndListed() {
        // The same answers are uploaded twice, once as an offline exam and once as a quiz under
        // paper id 1001. That is why the history below counts two entries.
        assertTrue(exams.uploadOfflineExams(OfflineExamUploadRequest(listOf(algebraAnswers()))).blockingGet().success)
        assertTrue(QuizService(client.api(QuizApiModule::provideQuizApi)).uploadQuiz(QuizUploadRequest(listOf(algebraAnswers().apply { pastPaperId = 1001 }))).blockingGet().success)

        val history = performance.getExamHistory(1, 1).blockingGet()
        assertEquals(2, history.meta.totalItems)
        // items[1] is the offline exam on paper 1, which belongs to Mathematics.
        val exam = exams.getExamResults(history.items[1].id).blockingGet()
        // Paper 1 has 4 questions: 2 are answered and 1 is right, so the percentage is 1 / 4 × 100
        // = 25.
        assertEquals(listOf(4, 2, 1, 25), listOf(exam.totalQuestions, exam.totalAttempted, exam.totalCorrect, exam.totalPercentage))
        assertEquals("Mathematics", exam.pastPaper.subject.name)
        // The recorded answer for question 1 is answer 11, whose text is "x = 2".
        assertEquals("x = 2", exam.results[0].questions[0].userMark.text)

        val subject = performance.getSubjectPerformance(1).blockingGet()
        assertEquals(14L, subject.previousMark)
        // Only Algebra appears because Geometry was left unanswered. An average of 50 matches one
        // right answer out of two Algebra answers.
        assertEquals(listOf("Algebra" to 50L), subject.topics.map { it.name to it.average })
    }

    @Test
    fun failedAndPopularQuestionsFollowTheAnswers() {
        exams.uploadOfflineExams(OfflineExamUploadRequest(listOf(algebraAnswers()))).blockingGet()

        val lists = BookmarkListService(client.api(QuestionApiModule::provideQuestionApi))
        // The bookmark list holds only the failed question, 2.
        assertEquals(listOf(2L), lists.getBookmarkList(1, 1).blockingGet().items.map { it.id })
        // The bookmark history holds both answered questions. The ids are compared as a set, so
        // their order is not checked.
        assertEquals(setOf(1L, 2L), lists.getBookmarkHistory(1, 1).blockingGet().items.map { it.id }.toSet())
    }

    @Test
    fun bookmarksAreKeptByTopic() {
        val bookmarks = BookmarkService(client.api(BookmarkApiModule::provideBookmarkApi))
        // Bookmarking returns the question together with its topic. Question 3 belongs to
        // Geometry.
        assertEquals("Geometry", bookmarks.setBookmark(3).blockingGet().topic.name)
        assertEquals(listOf(3L), bookmarks.getBookmarks(1, 2, null, 1).blockingGet().items.map { it.id })
        // totalQuestions comes back as a String, so it is compared with "1".
        assertEquals(listOf("Geometry" to "1"), bookmarks.getBookmarkTopics(1).blockingGet().map { it.name to it.totalQuestions })

        bookmarks.removeBookmark(3).blockingAwait()
        assertEquals(0, bookmarks.getBookmarks(1, null, null, 1).blockingGet().items.size)
        // Removing an already removed bookmark fails with a 404 and does not pass silently.
        assertThrows(ResourceNotFoundException::class.java) { bookmarks.removeBookmark(3).blockingAwait() }
    }
}
