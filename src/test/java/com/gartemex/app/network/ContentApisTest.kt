package com.gartemex.app.network

import com.gartemex.app.error.ResourceNotFoundException
import com.gartemex.app.network.dto.exam.MarkDto
import com.gartemex.app.network.dto.feedback.FeedbackRequestBody
import com.gartemex.app.network.dto.report.ReportIssueData
import com.gartemex.app.network.manager.ExamService
import com.gartemex.app.network.manager.PastPaperService
import com.gartemex.app.network.manager.QuizService
import com.gartemex.app.network.manager.ReportService
import com.gartemex.app.network.manager.SolutionNetworkManager
import com.gartemex.app.network.manager.SubjectNetworkManager
import com.gartemex.app.network.manager.TopicNetworkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ExamApi's exam types, SubjectApi, TopicApi, PastPaperApi, QuizApi, SolutionApi and ReportApi. */
@RunWith(RobolectricTestRunner::class)
class ContentApisTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own server on a
     * fresh free port and an empty set of users.
     */
    private val client = StandInClient()

    @Before
    fun signUp() = client.signUp("0240000010")

    @After
    fun stop() = client.server.stop()

    @Test
    fun examTypesListTheirSubjects() {
        assertEquals(listOf("WASSCE", "BECE"), ExamService(client.api(ExamApiModule::provideExamApi)).getExamTypes().blockingGet().map { it.name })
        // The argument 1 is the id of the first exam type. The test expects two subjects back, in
        // the order the server lists them.
        val subjects = SubjectNetworkManager(client.api(SubjectApiModule::provideSubjectApi)).getSubjects(1).blockingGet()
        assertEquals(listOf("Mathematics", "English Language"), subjects.map { it.name })
        assertEquals(2, subjects[0].totalPastPapers)
    }

    @Test
    fun aMarkedTopicQuestionIsScoredAndRemembered() {
        val topics = TopicNetworkManager(client.api(TopicApiModule::provideTopicApi))
        assertEquals(4, topics.downloadTopics(1, 1).blockingGet().meta.totalItems)

        // The expected answer is B, so answer 21 to question 2 is wrong, as the algebra answers in
        // ProgressApisTest also assume.
        val result = topics.markTopicQuestion(MarkDto(2, 21)).blockingGet()
        assertFalse(result.isCorrect)
        assertEquals("B", result.correctAnswer.letter)
        // questions[1] is the question just marked. A later download still carries the verdict,
        // which shows the server stored the mark and did not only return it.
        assertEquals(false, topics.downloadTopic(1).blockingGet().questions[1].isCorrect)
    }

    @Test
    fun aPaperComesByItsIdAndTheGuestPaperBySubject() {
        val papers = PastPaperService(client.api(PastPaperApiModule::providePastPaperApi))
        assertEquals(2019, papers.getPastPaper(1).blockingGet().year)
        // The id given to getGuestPastPaper picks a subject rather than a paper, so it returns a
        // different paper from getPastPaper(1).
        assertEquals(2020, papers.getGuestPastPaper(1).blockingGet().year)
        // Subject 1's papers are listed as ids 2 then 1, which matches the two papers counted by
        // totalPastPapers above.
        assertEquals(listOf(2L, 1L), papers.getPastPapers(1, 1).blockingGet().items.map { it.id })

        val quizzes = QuizService(client.api(QuizApiModule::provideQuizApi))
        assertEquals(7, quizzes.getQuiz(1).blockingGet().totalQuestions)
    }

    @Test
    fun solutionsTakeFeedbackAndQuestionsTakeReports() {
        val solutions = SolutionNetworkManager(client.api(SolutionApiModule::provideSolutionApi))
        val solution = solutions.downloadSolution(1).blockingGet()
        assertEquals(listOf("Isolate the x term", "Divide by 2"), solution.steps.map { it.title })
        assertTrue(solutions.submitFeedback(FeedbackRequestBody(solution.id, true, "Clear")).blockingGet().success)
        // The server answers 404 for an unknown solution, the error interceptor turns that into
        // ResourceNotFoundException, and blockingGet rethrows it.
        assertThrows(ResourceNotFoundException::class.java) { solutions.downloadSolution(99).blockingGet() }

        assertTrue(ReportService(client.api(ReportApiModule::provideReportApi)).submitReport(ReportIssueData(4, "Typo")).blockingGet().success)
        // single() also checks that exactly one report was stored under the signed-up user.
        assertEquals("Typo", client.server.user("0240000010").reports.single().get("comment").asString)
    }
}
