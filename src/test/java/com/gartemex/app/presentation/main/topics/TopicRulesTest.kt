/*
 * Robolectric tests of the topic question and topic result view models, built by hand from the
 * component's repositories against the RestServer the class shares. signUp creates a student with
 * subject 1 and then fetches the exam types. The view models are set up in a fixed order before
 * loading, and their LiveData is read through await, which observes them and advances the main
 * looper in 50 ms steps. The tests pin the subject, question and answer ids sent for a check or
 * for the solution only. They also pin the server's grading of a wrong answer and the error for
 * answer id 0, which the server refuses.
 */
package com.gartemex.app.presentation.main.topics

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.domain.model.auth.SignUpData
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.ErrorMessages
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatter
import com.gartemex.app.presentation.main.topics.question.TopicQuestionViewModel
import com.gartemex.app.presentation.main.topics.result.TopicResultViewModel
import java.time.Duration
import keystore.AndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RestServer

/** The rules under answering a topic question: the check's gate, the answer sent, the grading and its errors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class TopicRulesTest {

    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            AndroidKeyStore.install()
            server = RestServer.start(0)
            System.setProperty(ClientModule.BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.stop()
    }

    private val app: GartemexStudent = ApplicationProvider.getApplicationContext()
    private val component = DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("YOUR_APP_SECRET").build()

    private fun signUp(phone: String) {
        val otp = component.otpRepository()
        otp.sendOtp(phone, "233", false).blockingGet()
        val otpToken = otp.verifyOtp(phone, server.otpFor(phone)).blockingGet()
        component.authRepository().signUp(SignUpData("Ama", "Mensah", phone, "secret12", "SHS", 1, 233, otpToken, listOf(1L))).blockingAwait()
        // The exam types are fetched once the account exists, before any view model is built.
        component.examRepository().getExamTypes().blockingGet()
    }

    /** The value [data] holds once the view model's work has reached the main thread. */
    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        observeForever { value = it }
        repeat(100) {
            // idleFor moves the looper's clock on by 50 ms and runs any delayed task due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (value != null) return value
            Thread.sleep(20)
        }
        return value
    }

    private fun resultViewModel() = TopicResultViewModel(component.formValidator(), ErrorMessages(app.resources), QuestionTextFormatter(app.resources),
        component.topicRepository(), component.solutionRepository(), component.subjectRepository(), component.examRepository())

    @Test
    fun checkingWaitsForAnOptionAndSendsTheChosenOneOrTheFirstForTheSolutionOnly() {
        signUp("0250000101")
        val viewModel = TopicQuestionViewModel(component.formValidator(), ErrorMessages(app.resources), QuestionTextFormatter(app.resources),
            component.examRepository(), component.topicRepository(), component.bookmarkRepository())
        // Subject, then question id, then loadTopic: the question and progress asserted below come
        // from that order.
        viewModel.setSubjectId(1)
        viewModel.initQuestionId(2)
        viewModel.loadTopic(1)
        assertEquals(2L, viewModel.question.await()!!.id)
        assertEquals("Question 2 of 2", viewModel.progressText.await())
        assertFalse(viewModel.hasAnswer.await()!!)

        // With no option chosen, the check carries the default answer id 0.
        viewModel.navigateToResult()
        // Subject 1, question 2 and answer 0, with false for a full check.
        assertEquals(TopicQuestionViewModel.QuestionResultData(1, 2, 0, false), viewModel.navigateResult.await())

        // The second option is chosen. Its id 22 goes into the check, while the correct-only path
        // sends 21, the first option, with true.
        viewModel.selectOption(viewModel.options.await()!!.list[1])
        assertTrue(viewModel.hasAnswer.await()!!)
        viewModel.navigateToResult()
        assertEquals(TopicQuestionViewModel.QuestionResultData(1, 2, 22, false), viewModel.navigateResult.await())
        viewModel.navigateToCorrectOnly()
        assertEquals(TopicQuestionViewModel.QuestionResultData(1, 2, 21, true), viewModel.navigateResult.await())
    }

    @Test
    fun theServerGradesTheAnswerAndAnAnswerOfNoOptionIsAnError() {
        signUp("0250000102")
        // The topic is stored locally before the result view models fetch it.
        component.topicRepository().downloadAndSaveTopic(1, 1).blockingAwait()

        val wrong = resultViewModel()
        // Answer 21 on question 2 is graded wrong: the student's mark is A and the correct answer
        // is B.
        wrong.setQuestionAnswer(2, 21)
        wrong.fetchTopic(1)
        val state = wrong.questionState.await()!!
        assertFalse(state.question.isCorrect)
        assertEquals("A" to "B", state.question.userMark.letter to state.question.correctAnswer.letter)
        assertFalse(server.user("0250000102").attempts[2L]!!.correct())

        // 0 is what the check sends with no option chosen: the server refuses it and stores nothing.
        val none = resultViewModel()
        none.setQuestionAnswer(1, 0)
        none.fetchTopic(1)
        // The message equals the app's generic unknown API error string, and no question state is
        // posted.
        assertEquals(app.getString(com.gartemex.app.R.string.api_error_unknown), none.message.await())
        assertNull(none.questionState.value)
        assertNull(server.user("0250000102").attempts[1L])
    }
}
