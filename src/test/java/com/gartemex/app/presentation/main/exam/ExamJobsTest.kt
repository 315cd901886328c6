/*
 * Drives the whole app through MainActivity under Robolectric, tapping real views, against a local
 * RestServer shared by the class. Each helper builds on the one before: subjectHub signs a new
 * user in and picks Mathematics, startExam opens the 2019 paper, firstQuestion starts it, and
 * takeExam answers and marks it. Waiting is by polling: waitUntil repeats settle, which advances
 * the main looper in slices and sleeps so background threads can post, and it fails after 15 s
 * listing the texts on screen. After each test RxJavaPlugins is reset and WorkManager's work is
 * cancelled, pruned and its static instance dropped, so no clock or job carries into the next
 * test. Outcomes are read from the screens, the app's SQLite file and the server's per-user
 * records.
 */
package com.gartemex.app.presentation.main.exam

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.gartemex.app.R
import com.gartemex.app.Screens
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.auth.SignInThroughApp
import com.gartemex.app.presentation.main.MainActivity
import com.gartemex.app.presentation.main.exam.details.ResultDetailsFragment
import com.gartemex.app.presentation.main.exam.question.QuestionFragment
import com.gartemex.app.presentation.main.exam.result.ResultFragment
import com.gartemex.app.presentation.main.exam.result.solution.ResultSolutionFragment
import com.gartemex.app.presentation.main.exam.start.StartExamFragment
import com.gartemex.app.presentation.main.practice.PracticeFragment
import com.gartemex.app.presentation.main.quiz.StartQuizFragment
import com.gartemex.app.presentation.main.subjects.add.AddSubjectsFragment
import com.gartemex.app.presentation.main.subjects.details.SubjectDetailsFragment
import com.gartemex.app.presentation.main.subjects.papers.PapersFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.TimeUnit
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.RestServer

/**
 * Exams and quizzes from the app's start: a past paper from the papers list is saved, removed and
 * started, taken, marked and its result uploaded; solutions by topic, a question's solution, a
 * report; the subject quiz from the hub's quiz card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class ExamJobsTest {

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
        fun stopStandIn() {
            server.stop()
            // The WorkManager instance is also dropped when the class ends, so a later test class
            // starts without it.
            forgetWorkManager()
        }

        /** WorkManager keeps its instance, bound to a test's app and repositories, in two static fields: drop both. */
        private fun forgetWorkManager() {
            // The field is static, so the reflective set takes null as its receiver.
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            androidx.work.impl.WorkManagerImpl.setDelegate(null)
        }
    }

    private val app: GartemexStudent = ApplicationProvider.getApplicationContext()
    private lateinit var main: MainActivity
    private lateinit var phone: String

    @After
    fun resetClockAndWorkManager() {
        // This undoes the computation scheduler handler installed by the time-up test.
        RxJavaPlugins.reset()
        // The work left is cancelled and the instance dropped, so the next test starts its own.
        if (androidx.work.impl.WorkManagerImpl.isInitialized()) {
            WorkManager.getInstance(app).cancelAllWork().result.get()
            WorkManager.getInstance(app).pruneWork().result.get()
        }
        forgetWorkManager()
    }

    // Getting there as a user does.

    /** A new user, signed in through the app with Mathematics chosen, on the subject hub. */
    private fun subjectHub(): SubjectDetailsFragment {
        val user = SignInThroughApp.register(server)
        // The phone is kept so that the server's records for this user can be looked up later.
        phone = user.phone
        main = Screens.open(user.main) as MainActivity
        // A newly registered user lands first on subject selection.
        waitUntil { screen() is AddSubjectsFragment }
        val add = screen() as AddSubjectsFragment
        // The tap goes to the row's rootView child, not to the row view itself.
        tap(add.binding.recyclerView.item("Mathematics").findViewById(R.id.rootView))
        tap(add.binding.saveButton)
        waitUntil { screen() is PracticeFragment }
        tap((screen() as PracticeFragment).binding.questionList.item("Mathematics"))
        waitUntil { screen() is SubjectDetailsFragment }
        return screen() as SubjectDetailsFragment
    }

    /** The start screen of the 2019 paper, opened from the hub's past-paper list. */
    private fun startExam(): StartExamFragment {
        // The hub's third stat opens the past-paper list.
        tap(subjectHub().binding.thirdStat.container)
        waitUntil { screen() is PapersFragment }
        tap((screen() as PapersFragment).binding.recyclerView.item("WASSCE 2019"))
        // The fragment type alone is not enough; the check also waits for the "Start exam" text to
        // be on screen.
        waitUntil { screen() is StartExamFragment && shown("Start exam") }
        return screen() as StartExamFragment
    }

    /** The exam's first question, started from its start screen. */
    private fun firstQuestion(): QuestionFragment {
        tap(startExam().binding.startButton)
        waitUntil { screen() is QuestionFragment && shown("Question 1 of 4") }
        return screen() as QuestionFragment
    }

    private fun QuestionFragment.answer(option: String) = tap(binding.optionList.item(option))

    /** Marks the exam through the end button's menu and the mark sheet, then waits for the result. */
    private fun QuestionFragment.markThroughMenu(): ResultFragment {
        // The back button opens a popup menu. "Mark now" opens a confirmation dialog, and its
        // positive button marks the exam. The wait also requires the total to be filled in, so
        // callers read final counts.
        tap(binding.backButton)
        tapMenuItem("Mark now")
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton))
        waitUntil { screen() is ResultFragment && shown("View solutions") && (screen() as ResultFragment).binding.totalText.text.isNotEmpty() }
        return screen() as ResultFragment
    }

    /** Takes the 2019 paper: question 1 right, question 2 wrong, 3 left out, 4 right. */
    private fun takeExam(): ResultFragment {
        val question = firstQuestion()
        question.answer("x = 2")
        tap(question.binding.nextButton)
        question.answer("x^2 + 1")
        tap(question.binding.resetButton)
        // The question-number button opens the navigation sheet. Tapping the "Circles" topic jumps
        // straight to question 4, so question 3 is never answered.
        tap(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.questionsView).item("Circles"))
        waitUntil { shown("Question 4 of 4") }
        question.answer("154")
        return question.markThroughMenu()
    }

    // Reading and tapping the screens.

    /** Taps an item of the popup menu that is showing, in the list that its window holds. */
    @Suppress("UNCHECKED_CAST")
    private fun tapMenuItem(title: String) {
        // Popup menus live in their own window, outside the activity's view tree, so the root
        // views of all windows are read from WindowManagerGlobal's mViews.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun list(view: View): android.widget.ListView? = view as? android.widget.ListView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        // Windows are searched newest first, so the popup that has just opened is found before
        // older windows.
        val items = windows.asReversed().firstNotNullOf { list(it) }
        // The item is matched by its title; if no item has that title, first throws
        // NoSuchElementException.
        val index = (0 until items.adapter.count).first { (items.adapter.getItem(it) as android.view.MenuItem).title == title }
        // performItemClick with the adapter's own view reaches the menu's item listener as a real
        // tap would.
        items.performItemClick(items.adapter.getView(index, null, items), index, items.adapter.getItemId(index))
        settle()
    }

    /**
     * Five rounds, each advancing the main looper by a fifth of the time and then sleeping 30 ms
     * of real time so Rx and database threads can post back. With the default 600, that is 5 × 120
     * ms of looper time plus 150 ms of wall-clock time.
     */
    private fun settle(millis: Long = 600) = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 5))
        Thread.sleep(30)
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            // The deadline is checked before each settle, and the failure message lists the
            // visible texts to show which screen was reached.
            check(System.currentTimeMillis() < deadline) { "timed out on ${Screens.visibleTexts(main)}" }
            settle(100)
        }
    }

    private fun tap(view: View) {
        view.performClick()
        settle()
    }

    /**
     * The current screen is the NavHostFragment's primary navigation fragment, or null if none is
     * set.
     */
    private fun screen(): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun shown(text: String) = Screens.visibleTexts(main).contains(text)

    /**
     * Collects texts depth-first; buttons count too, because they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A RecyclerView's children are only its laid-out rows, so the text must be among the rows
     * showing. The wait gives the adapter up to 15 s to bind it.
     */
    private fun RecyclerView.item(text: String): View {
        waitUntil { (0 until childCount).any { text in texts(getChildAt(it)) } }
        return (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }
    }

    private fun RecyclerView.shownTexts(): List<String> = (0 until childCount).flatMap { texts(getChildAt(it)) }

    /**
     * Past paper 1 is the one whose "Save offline" and remove buttons the first test taps, as its
     * assertions on this value show.
     */
    private fun downloaded() = component().pastPaperRepository().isPastPaperDownloaded(1).blockingGet()

    /**
     * Every call builds a new component; these read the same database file that the running app
     * writes.
     */
    private fun component() = DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("x").build()

    /** The answers the server holds for the user: correct or not, by question id. */
    private fun heldAnswers() = server.user(phone).attempts.mapValues { it.value.correct }

    /** The states of the offline-results upload that leaving the result screen schedules. */
    private fun uploadStates(): List<WorkInfo.State> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("OFFLINE_SYNC_WORK").get().map { it.state }

    /** The device's network becomes validated, and WorkManager's callbacks hear of it. */
    private fun networkComesBack() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The capabilities carry both INTERNET and VALIDATED.
        val validated = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        // Setting the capabilities alone notifies no one, so each registered network callback,
        // WorkManager's among them, is called directly with the new capabilities.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, validated) }
    }

    // The jobs.

    @Test
    fun aPastPaperFromTheListIsSavedRemovedAndStarted() {
        val start = startExam()
        assertTrue(Screens.visibleTexts(main).containsAll(listOf("Mathematics", "WASSCE", "2019", "4 questions", "60 minutes", "Save offline")))

        // Once the download finishes, the save button's label changes to "Remove offline copy".
        tap(start.binding.downloadButton)
        waitUntil { shown("Remove offline copy") }
        assertTrue(downloaded())

        tap(start.binding.deleteButton)
        // Removal asks for confirmation first, and the dialog's positive button confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton))
        waitUntil { shown("Save offline") }
        assertFalse(downloaded())

        tap(start.binding.startButton)
        waitUntil { screen() is QuestionFragment }
        waitUntil { shown("Question 1 of 4") }
        assertTrue(Screens.visibleTexts(main).containsAll(listOf("Mathematics 2019", "End exam", "Solve 2x + 3 = 7.", "x = 2")))
    }

    @Test
    fun theExamCountsDownAndIsAnsweredNavigatedBookmarkedAndCancelled() {
        val question = firstQuestion()
        // The countdown runs on the real computation scheduler here, so a few seconds may pass
        // before it is read; anything from 59:50 to 60:00 is accepted.
        assertTrue(question.binding.timerView.text.matches(Regex("(60:00|59:5\\d)")))
        assertTrue(question.binding.retryButton.isShown && !question.binding.nextButton.isShown) // next waits for an answer

        question.answer("x = 2")
        assertTrue(question.binding.nextButton.isShown)
        tap(question.binding.nextButton)
        waitUntil { shown("Question 2 of 4") && shown("Expand (x + 1)(x - 1).") }
        tap(question.binding.reportButton) // previous
        waitUntil { shown("Question 1 of 4") }
        // Going back keeps the earlier answer: its option card is still checked.
        assertTrue((question.binding.optionList.item("x = 2") as com.google.android.material.card.MaterialCardView).isChecked)

        tap(question.binding.imageView())
        // Tapping the bookmark is confirmed by the server holding question 1 among the user's
        // bookmarks.
        waitUntil { server.user(phone).bookmarks.contains(1L) }

        tap(question.binding.resetButton)
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet shows the answered count and the topic headings.
        assertTrue(texts(sheet.window!!.decorView).containsAll(listOf("1 of 4 answered", "All", "Algebra", "Geometry")))
        tap(sheet.findViewById<RecyclerView>(R.id.questionsView).item("Circles"))
        waitUntil { shown("Question 4 of 4") && shown("Mark") }

        // Back asks first; No stays, Yes leaves the exam and stores nothing.
        main.onBackPressedDispatcher.onBackPressed()
        // Settling lets the confirmation dialog appear before its button is looked up.
        settle()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton))
        assertTrue(screen() is QuestionFragment)
        tap(question.binding.backButton)
        tapMenuItem("Cancel exam")
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton))
        waitUntil { screen() is StartExamFragment }
        // After cancelling, the only result row stored on the device has status "Cancelled".
        assertEquals(listOf("Cancelled"), storedResults())
    }

    /** The bookmark, beside the question-number button. */
    private fun com.gartemex.app.databinding.ExamQuestionBinding.imageView(): View = (resetButton.parent as ViewGroup).getChildAt(1)

    /** The statuses of the results stored on the device, waiting for upload. */
    private fun storedResults(): List<String> =
        android.database.sqlite.SQLiteDatabase.openDatabase(app.getDatabasePath("Gartemex.db").path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT status FROM exam_result", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        }

    @Test
    fun timeUpShowsItsSheetThenMarksTheExam() {
        // From here on, the handler returns the test clock for every computation scheduler the app
        // asks for.
        val question = firstQuestion().also { RxJavaPlugins.setComputationSchedulerHandler { clock } }
        question.answer("x = 2")
        // The countdown started before the clock was taken over; a new exam starts on it.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        // Back asks for confirmation, and the positive button leaves the exam for its start
        // screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton))
        waitUntil { screen() is StartExamFragment }
        tap((screen() as StartExamFragment).binding.startButton)
        waitUntil { screen() is QuestionFragment && shown("Question 1 of 4") }
        val exam = screen() as QuestionFragment
        exam.answer("x = 2")
        // 3601 s is one second past the paper's 60 minutes.
        clock.advanceTimeBy(60 * 60 + 1, TimeUnit.SECONDS)
        settle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(texts(sheet.window!!.decorView).contains("Time is up. Your answers are marked in 5 s."))
        // Six one-second steps cover the sheet's 5 s countdown with one to spare, and each settle
        // lets the screen move on.
        repeat(6) { clock.advanceTimeBy(1, TimeUnit.SECONDS); settle(200) }
        waitUntil { screen() is ResultFragment }
        repeat(3) { clock.advanceTimeBy(1, TimeUnit.SECONDS); settle(200) }
        // Only question 1 was answered before time ran out, so the total is 1.
        waitUntil { (screen() as ResultFragment).binding.totalText.text == "1" }
        assertTrue(Screens.visibleTexts(main).containsAll(listOf("of 4 questions", "3")))
    }

    /**
     * The field is declared after the lambda at the start of the time-up test. The lambda reads it
     * only when a scheduler is requested, after the instance is built, so it is initialised by
     * then.
     */
    private val clock = TestScheduler()

    @Test
    fun theResultCountsTheAnswersAndIsUploadedOnceTheNetworkComesBack() {
        val result = takeExam()
        // These values follow from takeExam: two right, one wrong, one left out.
        assertEquals(listOf("2", "of 4 questions", "1", "1"), listOf(result.binding.totalText, result.binding.skippedText, result.binding.wrongText, result.binding.statusText).map { it.text.toString() })
        assertTrue(shown("Nice try!"))

        // Leaving the result schedules the upload; with no validated network it waits.
        tap(result.binding.resultHeader.backImage)
        // The wait needs both: the practice screen on show and the upload enqueued.
        waitUntil { screen() is PracticeFragment && WorkInfo.State.ENQUEUED in uploadStates() }
        // Two more seconds pass with no validated network: the row stays "Completed" on the
        // device, and the server holds no answers.
        settle(2000)
        assertEquals(listOf("Completed"), storedResults())
        assertEquals(emptyMap<Long, Boolean>(), heldAnswers())

        // The worker uploads them, and the device's copy is removed.
        networkComesBack()
        waitUntil { storedResults().isEmpty() }
        // The worker sent questions 1, 2 and 4; question 3, left unanswered, is absent.
        assertEquals(mapOf(1L to true, 2L to false, 4L to true), heldAnswers())
    }

    @Test
    fun solutionsByTopicThenAQuestionsSolutionAndAReport() {
        // The percent card opens solutions by topic.
        tap(takeExam().binding.percentCard)
        waitUntil { screen() is ResultSolutionFragment }
        val solutions = screen() as ResultSolutionFragment
        val questions = solutions.binding.questionList
        // This waits until the list shows the area question, which is not an Algebra question,
        // before the filter is applied.
        questions.item("A circle has radius 7. What is its area (pi = 22/7)?")
        tap(solutions.binding.answerList.item("Algebra"))
        // After filtering by Algebra, only questions 1 and 2 remain, each after its number.
        waitUntil { questions.shownTexts() == listOf("1", "Solve 2x + 3 = 7.", "2", "Expand (x + 1)(x - 1).") }

        tap(questions.item("Solve 2x + 3 = 7."))
        waitUntil { screen() is ResultDetailsFragment && shown("Take 3 from both sides, then halve.") }
        assertTrue(Screens.visibleTexts(main).containsAll(listOf("Algebra", "Question 1", "x = 2", "View step-by-step solution")))

        // A report with no reason can't be sent; with reasons the server stores them.
        val details = screen() as ResultDetailsFragment
        // The first layout opens the report sheet, whose done button stays disabled until a reason
        // is chosen.
        tap(details.binding.firstLayout)
        val sheet = ShadowDialog.getLatestDialog()
        val done = sheet.findViewById<View>(R.id.doneButton)
        assertFalse(done.isEnabled)
        tap(sheet.findViewById<ViewGroup>(R.id.reportIssueGroup).getChildAt(1))
        tap(sheet.findViewById<ViewGroup>(R.id.reportIssueGroup).getChildAt(2))
        assertTrue(done.isEnabled)
        tap(done)
        waitUntil { server.user(phone).reports.isNotEmpty() }
        // The two chosen reasons arrive as one comment, joined by a comma, against question 1.
        assertEquals("""[{"questionId":1,"comment":"Typo in the question,Unclear solution"}]""", server.user(phone).reports.toString())
        waitUntil { shown("Thank you, your report is sent.") }
    }

    @Test
    fun theSubjectQuizStartsFromTheHubsQuizCardAndItsResultIsUploaded() {
        // The quiz card's invite button opens the quiz start screen.
        tap(subjectHub().binding.chart.inviteButton)
        waitUntil { screen() is StartQuizFragment }
        tap((screen() as StartQuizFragment).binding.startButton)
        waitUntil { screen() is QuestionFragment && shown("Question 1 of 7") && shown("End quiz") }
        val quiz = screen() as QuestionFragment
        quiz.answer("5")
        val result = quiz.markThroughMenu()
        assertEquals(listOf("1", "of 7 questions"), listOf(result.binding.totalText, result.binding.skippedText).map { it.text.toString() })
        assertEquals("Retake quiz", result.binding.retryButton.text.toString())

        // Leaving schedules the upload (run by the worker in the result test); what it runs sends the quiz's result.
        tap(result.binding.resultHeader.backImage)
        waitUntil { WorkInfo.State.ENQUEUED in uploadStates() }
        // No validated network is ever set in this test, so the worker never runs; the upload is
        // called directly and reports true. The server then holds question 5 as correct.
        assertTrue(component().examRepository().uploadPendingExams().blockingGet())
        assertEquals(mapOf(5L to true), heldAnswers())
    }
}
