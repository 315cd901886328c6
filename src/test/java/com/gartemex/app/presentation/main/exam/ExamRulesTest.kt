/*
 * Tests QuestionViewModel's rules directly, with no fragments. Each test gets a fresh user whose
 * subject, exam types and past papers are downloaded in @Before. RxJava's computation scheduler is
 * replaced by a TestScheduler beforehand, so the countdown moves only when tick advances it. open
 * sets quiz mode, loads the paper, stamps the start time and waits for the first question; the
 * tests then read LiveData after idling the main looper, and stored results straight from the
 * app's SQLite file. The scheduler handler is reset after each test.
 */
package com.gartemex.app.presentation.main.exam

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.R
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.domain.model.auth.SignUpData
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.ErrorMessagesFactory
import com.gartemex.app.presentation.main.exam.question.QuestionPresenterFactory
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatterFactory
import com.gartemex.app.presentation.main.exam.question.QuestionViewModel
import com.gartemex.app.presentation.main.exam.result.ResultResourcesFactory
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.Date
import java.util.concurrent.TimeUnit
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RestServer

/** The rules that taking an exam or a quiz rests on: the next button's gate, the countdown's colours, time-up, the result's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class ExamRulesTest {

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

    /** The countdown's clock, moved by the test. */
    private val clock = TestScheduler()

    @Before
    fun signUpWithTheClock() {
        // The handler is installed first, so the view model gets the test clock when it asks for a
        // computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // The last two digits come from System.nanoTime() % 100, padded to two places: for
        // example, a remainder of 7 gives "0240000007".
        val phone = "02400000" + (System.nanoTime() % 100).toString().padStart(2, '0')
        component.otpRepository().sendOtp(phone, "233", false).blockingGet()
        val otpToken = component.otpRepository().verifyOtp(phone, server.otpFor(phone)).blockingGet()
        component.authRepository().signUp(SignUpData("Ama", "Mensah", phone, "secret12", "SHS", 1, 233, otpToken, listOf(1L))).blockingAwait()
        component.subjectRepository().downloadSelectedSubjects(1, listOf(1L)).blockingGet()
        component.examRepository().examTypes.blockingGet()
        component.pastPaperRepository().downloadPastPapers(1, 1).blockingGet()
    }

    @After
    fun resetClock() = RxJavaPlugins.reset()

    /**
     * Built from the component's parts as the screen's presenter factory builds it.
     */
    private fun viewModel(): QuestionViewModel = QuestionPresenterFactory.provideQuestionPresenter(
        component.formValidator(), ErrorMessagesFactory.newInstance(app.resources), QuestionTextFormatterFactory.provideQuestionTextFormatter(app.resources),
        component.subjectRepository(), component.examRepository(), component.pastPaperRepository(), component.offlineExamManager(),
        component.educationExamTypeHolder(), component.bookmarkRepository(), component.quizRepository())

    /** Opens past paper [paperId] (or the quiz of that id) as the question screen does. */
    private fun open(paperId: Long, quiz: Boolean = false): QuestionViewModel = viewModel().apply {
        setQuizMode(quiz)
        loadPastPaper(paperId)
        setExamStartTime(Date())
        // The first question must be set before a test can answer or navigate.
        waitFor { currentQuestionLiveData.value != null }
    }

    /**
     * The looper is idled before each check, so updates already posted are seen. After 10 s it
     * throws rather than returning.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * After the clock moves, idling delivers the values the countdown posted to the main thread.
     */
    private fun tick(seconds: Long) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The option is chosen by its position in the current options list; !! throws if the options
     * are not loaded yet.
     */
    private fun QuestionViewModel.answer(optionIndex: Int) = onOptionSelected(optionsDataLiveData.value!!.list[optionIndex])

    @Test
    fun nextWaitsForAnAnswerExceptOnTheLastQuestionWhereItOpensTheMarkSheet() {
        component.pastPaperRepository().fetchPastPaper(1).blockingGet()
        val exam = open(1)
        // Nothing is answered yet, so the view model does not allow moving on.
        assertEquals(false, exam.canProceedLiveData.value)

        exam.answer(0)
        exam.onNextClick()
        waitFor { exam.currentQuestionLiveData.value!!.id == 2L }
        // On question 2, unanswered, next is blocked while previous is enabled.
        assertEquals(listOf(false, true, "Question 2 of 4"), listOf(exam.canProceedLiveData.value, exam.hasPreviousEnabledLiveData.value, exam.questionNumberTextLiveData.value))
        exam.onPreviousClick()
        waitFor { exam.currentQuestionLiveData.value!!.id == 1L }
        // Back on question 1, its earlier answer lets the view model proceed again.
        assertEquals(true, exam.canProceedLiveData.value)

        // The last question may go unanswered; answering it twice keeps one answer.
        exam.jumpToQuestion(exam.navigationSheet().pastPaper.topics.last().questions.last())
        waitFor { exam.currentQuestionLiveData.value!!.id == 4L }
        // On the last question, proceeding is allowed even without an answer, and the button reads
        // "Mark".
        assertEquals(listOf(true, "Mark"), listOf(exam.canProceedLiveData.value, exam.nextButtonTextLiveData.value))
        exam.answer(0)
        exam.answer(1)
        exam.onNextClick()
        waitFor { exam.markExamSheetEventLiveData.value != null }
        // Two of the four questions are answered (1 and 4); choosing question 4's answer twice
        // still counts once.
        assertEquals(QuestionViewModel.MarkExamSheetData(2, 4), exam.markExamSheetEventLiveData.value)
    }

    private fun QuestionViewModel.navigationSheet(): QuestionViewModel.NavigationSheetData {
        openNavigationSheet()
        waitFor { navigationSheetEventLiveData.value != null }
        return navigationSheetEventLiveData.value!!
    }

    @Test
    fun theCountdownWarnsAtTenMinutesInAnExamAndFiveInAQuizThenTimeUpMarksTheExam() {
        component.pastPaperRepository().fetchPastPaper(1).blockingGet()
        val exam = open(1) // 60 minutes
        // tick(0) runs the actions already due at the current virtual time, so the first countdown
        // value is posted.
        waitFor { tick(0); exam.countdownTextLiveData.value != null }
        assertEquals(listOf("60:00", R.color.gray70, R.color.white), listOf(exam.countdownTextLiveData.value, exam.timerColorResLiveData.value, exam.timerBackgroundResLiveData.value))
        // After 3000 s, 10:00 are left and the colour is still gray; one more second gives 09:59
        // in orange.
        tick(3000)
        assertEquals(R.color.gray70, exam.timerColorResLiveData.value)
        tick(1)
        assertEquals(listOf("09:59", R.color.lightOrageHover, R.color.darkOrange), listOf(exam.countdownTextLiveData.value, exam.timerColorResLiveData.value, exam.timerBackgroundResLiveData.value))
        // After 420 more seconds, 179 s are left, and the colours are red.
        tick(420)
        assertEquals(listOf(R.color.lightRedHover, R.color.darkRed), listOf(exam.timerColorResLiveData.value, exam.timerBackgroundResLiveData.value))
        var timeUp = 0
        exam.timeUpEventLiveData.observeForever { timeUp++ }
        // At 00:00 the time-up event has not fired yet; it fires once on the next second and not
        // again 60 s later.
        tick(179)
        assertEquals(listOf("00:00", 0), listOf(exam.countdownTextLiveData.value, timeUp))
        exam.answer(0)
        tick(1)
        tick(60)
        assertEquals(listOf("00:00", 1), listOf(exam.countdownTextLiveData.value, timeUp))
        // The time-up sheet's action marks the exam with the answers given so far.
        exam.onTimeEnded()
        waitFor { exam.examResultEventLiveData.value != null }
        assertEquals(1L, rows("exam_result"))

        component.quizRepository().downloadQuiz(1).blockingAwait()
        assertTrue(component.quizRepository().isQuizDownloaded(1).blockingGet())
        // Quiz 1, once downloaded, is opened with id 1001 in quiz mode.
        val quiz = open(1001, quiz = true) // 7 minutes
        waitFor { tick(0); quiz.countdownTextLiveData.value != null }
        // Of 420 s, 300 are left after 120 s and the colour is still gray; one second later, 04:59
        // turns orange.
        tick(120)
        assertEquals(R.color.gray70, quiz.timerColorResLiveData.value)
        tick(1)
        assertEquals(listOf("04:59", R.color.lightOrageHover), listOf(quiz.countdownTextLiveData.value, quiz.timerColorResLiveData.value))
    }

    private fun rows(table: String): Long =
        SQLiteDatabase.openDatabase(app.getDatabasePath("Gartemex.db").path, null, SQLiteDatabase.OPEN_READONLY).use {
            // COUNT(*) yields one number, read with simpleQueryForLong.
            it.compileStatement("SELECT COUNT(*) FROM $table").simpleQueryForLong()
        }

    @Test
    fun theResultsMessageFollowsTheScoreBands() {
        val resources = ResultResourcesFactory.newInstance(app.resources)
        // The messages split at 50 and 66: 49 gets "do better", 50 and 65 get "nice try", and 66
        // gets "great work".
        assertEquals(listOf(R.string.you_can_do_better, R.string.nice_try, R.string.nice_try, R.string.great_work_exclamation).map(app::getString),
            listOf(49, 50, 65, 66).map(resources::getAccuracyMessage))
        // The icons are checked at 0, 60 and 100 percent.
        assertEquals(listOf(R.drawable.ic_folded_hands, R.drawable.ic_flexed_biceps, R.drawable.ic_clapping_hands),
            listOf(0, 60, 100).map(resources::getAccuracyIcon))
    }
}
