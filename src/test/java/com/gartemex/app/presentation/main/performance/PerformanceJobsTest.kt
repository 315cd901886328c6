/*
 * Drives the performance screens end to end under Robolectric. Each test registers a user through
 * the sign-in screens against a local RestServer. It then takes past papers, either through the
 * exam screens or directly through the app's Dagger component, and reads the topic map and score
 * history back from the views. Every screen change goes through tap and waitUntil, which idle the
 * main looper in short steps with real sleeps between them so that results computed on other
 * threads can arrive. screen() reads the current fragment from the nav host, and item and texts
 * find list rows by their visible text.
 */
package com.gartemex.app.presentation.main.performance

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.R
import com.gartemex.app.databinding.ExamResultBinding
import com.gartemex.app.Screens
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.auth.SignInThroughApp
import com.gartemex.app.presentation.main.MainActivity
import com.gartemex.app.presentation.main.exam.result.ResultFragment
import com.gartemex.app.presentation.main.exam.result.ResultFragmentArgs
import com.gartemex.app.presentation.main.performance.results.ScoreHistoryFragment
import com.gartemex.app.presentation.main.performance.topics.TopicMapFragment
import com.gartemex.app.presentation.main.practice.PracticeFragment
import com.gartemex.app.presentation.main.subjects.add.AddSubjectsFragment
import com.gartemex.app.presentation.main.subjects.details.SubjectDetailsFragment
import com.gartemex.app.presentation.main.subjects.papers.PapersFragment
import com.gartemex.app.presentation.main.exam.start.StartExamFragment
import com.gartemex.app.presentation.main.exam.question.QuestionFragment
import java.time.Duration
import java.util.Date
import keystore.AndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.RestServer

/**
 * Performance and score history, from the app's start: a user registered through the sign-in
 * screens takes past paper 1 of Mathematics through the exam screens, which keep the result on the
 * device, and the performance screen uploads it before it asks the server for the subject's figures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class PerformanceJobsTest {

    /**
     * The server is shared by every test in the class, so users from different tests live on the
     * same server. Each test registers its own user and looks up server-side records by that
     * user's phone.
     */
    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            AndroidKeyStore.install()
            // The address actually bound is read back with baseUrl() and published as a system
            // property before any test builds a component or opens a screen.
            server = RestServer.start(0)
            System.setProperty(ClientModule.BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.stop()
    }

    private val app: GartemexStudent = ApplicationProvider.getApplicationContext()

    /** A new user, registered through the sign-in screens, who chose [subjects] on the main screen. */
    private fun signIn(vararg subjects: String): Pair<MainActivity, String> {
        // register returns the phone that later server lookups use, and what Screens.open needs to
        // start MainActivity.
        val user = SignInThroughApp.register(server)
        val main = Screens.open(user.main) as MainActivity
        // A newly registered user lands on subject selection first. Each named subject's row is
        // tapped through its rootView, and saving leads to the practice home, where takePaper and
        // openPerformance begin.
        waitUntil { main.screen() is AddSubjectsFragment }
        val add = main.screen() as AddSubjectsFragment
        subjects.forEach { tap(add.binding.recyclerView.item(it).findViewById(R.id.rootView)) }
        tap(add.binding.saveButton)
        waitUntil { main.screen() is PracticeFragment }
        return main to user.phone
    }

    /** Past paper 1 taken [minutesAgo] with [answers] (question to option), stored as the exam screens store it: for the many results of paging. */
    private val component by lazy { DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("x").build() }

    /**
     * Builds a result without any screen. The papers are downloaded through the repository before
     * fetchPastPaper(1) reads paper 1, and markExam stores the answers with a backdated time: 20
     * minutes gives a date 1,200,000 ms before now. The Long literal keeps the product in Long
     * range.
     */
    private fun takePaperOffline(minutesAgo: Int, vararg answers: Pair<Long, Long>) {
        component.pastPaperRepository().downloadPastPapers(1, 1).blockingGet()
        val paper = component.pastPaperRepository().fetchPastPaper(1).blockingGet()
        component.offlineExamManager().markExam(paper, hashMapOf(*answers), Date(System.currentTimeMillis() - minutesAgo * 60_000L)).blockingGet()
    }

    /** Past paper 1 of Mathematics taken through the app's screens from the practice home, option [picks] (an index, or null to skip) on each question. */
    private fun takePaper(main: MainActivity, vararg picks: Int?) {
        // Each step taps a control and waits for the next destination, because navigation only
        // completes once the looper is idled. The order is the subject row, the third stat card,
        // the paper row, then Start.
        tap((main.screen() as PracticeFragment).binding.questionList.item("Mathematics"))
        waitUntil { main.screen() is SubjectDetailsFragment }
        tap((main.screen() as SubjectDetailsFragment).binding.thirdStat.container)
        waitUntil { main.screen() is PapersFragment }
        tap((main.screen() as PapersFragment).binding.recyclerView.item("WASSCE 2019"))
        waitUntil { main.screen() is StartExamFragment }
        tap((main.screen() as StartExamFragment).binding.startButton)
        waitUntil { main.screen() is QuestionFragment }
        val exam = (main.screen() as QuestionFragment).binding
        // A non-null pick first waits until all four options are bound, then taps that option. A
        // null pick leaves the question unanswered. Next is tapped either way, so picks holds one
        // entry per question.
        picks.forEach { pick ->
            if (pick != null) { waitUntil { exam.optionList.childCount == 4 }; tap(exam.optionList.getChildAt(pick)) }
            tap(exam.nextButton)
        }
        // The confirmation dialog shown after the last question is accepted through its positive
        // button, which leads to ResultFragment.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton))
        waitUntil { main.screen() is ResultFragment }
        // The result's header button leads home.
        tap(((main.screen() as ResultFragment).binding as ExamResultBinding).resultHeader.backImage)
        waitUntil { main.screen() is PracticeFragment }
    }

    private fun openPerformance(main: MainActivity): PerformanceFragment {
        // Taps the view carrying the performance destination's id in MainActivity's layout, then
        // waits for that screen.
        tap(main.findViewById(R.id.performanceFragment))
        waitUntil { main.screen() is PerformanceFragment }
        return main.screen() as PerformanceFragment
    }

    /**
     * T is reified so the is-check can test the page type at run time. The wait and the lookup use
     * the same condition, so the returned fragment is one the wait saw shown.
     */
    private inline fun <reified T : Fragment> PerformanceFragment.page(): T {
        // The pager's fragments of an earlier view stay in the child manager; the shown one is wanted.
        waitUntil { childFragmentManager.fragments.any { it is T && it.view?.isShown == true } }
        return childFragmentManager.fragments.first { it is T && it.view?.isShown == true } as T
    }

    @Test
    fun thePerformanceOfASubjectAndItsTopicsAsTheServerComputesThem() {
        val (main, phone) = signIn("Mathematics", "English Language")
        // Algebra: one right, one wrong; Geometry: one right, one unanswered.
        takePaper(main, 0, 0, 1, null)
        val performance = openPerformance(main)

        val topics = performance.page<TopicMapFragment>().binding
        // Algebra reads 50% from one of two right. Geometry reads 100% because the skipped
        // question is not counted: the server holds attempts for questions 1 to 3 only, marked
        // true, false, true.
        assertEquals(listOf("Algebra", "50%"), texts(topics.performanceList.item("Algebra")))
        assertEquals(listOf("Geometry", "100%"), texts(topics.performanceList.item("Geometry")))
        assertEquals(listOf(true, false, true), listOf(1L, 2L, 3L).map { server.user(phone).attempts[it]!!.correct })
        assertEquals(null, server.user(phone).attempts[4L])

        // A topic row opens a sheet with the name and the attempted, correct and wrong counts,
        // which are 2, 1 and 1 for Algebra. Its practice button leads to the topic details
        // destination.
        tap(topics.performanceList.item("Algebra"))
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Algebra", "2", "1", "1"), listOf(R.id.topicNameTextView, R.id.attemptedTextView, R.id.correctTextView, R.id.wrongTextView).map { sheet.findViewById<TextView>(it)!!.text.toString() })
        tap(sheet.findViewById(R.id.practiceButton))
        assertEquals(R.id.topicDetailsFragment, main.destination())

        // English Language has no results: its topic map and score history show the empty state.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.screen() is PerformanceFragment }
        // The performance screen is looked up again after going back instead of reusing the
        // earlier reference.
        val again = main.screen() as PerformanceFragment
        // Waiting for Algebra's row means the Mathematics map has loaded again before the subject
        // is switched, so the empty state read next belongs to English Language.
        again.page<TopicMapFragment>().binding.performanceList.item("Algebra")
        tap(again.binding.subjectsRecyclerView.item("English Language"))
        val empty = again.page<TopicMapFragment>().binding.emptyState
        waitUntil { empty.root.visibility == View.VISIBLE }
        assertEquals("You have no results in English Language yet.", empty.titleText.text.toString())
        // The empty state's action leads to the papers list.
        tap(empty.actionButton)
        assertEquals(R.id.papersFragment, main.destination())
    }

    @Test
    fun theScoreHistoryPagesAndOpensAPastResult() {
        val (main, _) = signIn("Mathematics")
        // Ten stored results, each answering question 1 with option 11, are dated 20 down to 11
        // minutes ago. The paper taken on screen afterwards is therefore the newest of eleven.
        repeat(10) { takePaperOffline(20 - it, 1L to 11L) }
        takePaper(main, 0, 1, 1, null)
        val performance = openPerformance(main)
        performance.binding.tabLayout.getTabAt(1)!!.select()
        val history = performance.page<ScoreHistoryFragment>().binding
        val list = history.resultsRecyclerView
        // The first load holds ten of the eleven rows, with the newest on top: picks 0, 1, 1 and a
        // skip give 75%.
        waitUntil { list.adapter!!.itemCount == 10 }
        assertTrue(texts(list.getChildAt(0)).containsAll(listOf("WASSCE 2019", "75%")))

        // Two large scrolls reach the end of the loaded rows, which brings in the eleventh result.
        list.scrollBy(0, 10_000)
        list.scrollBy(0, 10_000)
        waitUntil { list.adapter!!.itemCount == 11 }

        // scrollToPosition takes effect only at the next layout, hence the settle before child 0
        // is read.
        list.scrollToPosition(0)
        settle()
        tap(list.getChildAt(0))
        waitUntil { main.screen() is ResultFragment }
        val args = ResultFragmentArgs.fromBundle(main.screen()!!.requireArguments())
        assertTrue(args.isFromPerformance)
        // The newest result, 3 of 4 right, as the server returns it by its id.
        waitUntil { Screens.visibleTexts(main).containsAll(listOf("Great work!", "3", "of 4 questions")) }
    }

    /**
     * Advances the main looper's clock in five equal steps, for example 600 ms as five 120 ms
     * idles. A 30 ms real sleep after each step lets work on other threads post back in between.
     */
    private fun settle(millis: Long = 600) {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 5))
            Thread.sleep(30)
        }
    }

    /**
     * Polls done for up to 10 s of wall-clock time, settling 100 ms of looper time between checks.
     * Past the deadline, check throws IllegalStateException with "timed out".
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            settle(100)
        }
    }

    /**
     * performClick runs the listener synchronously, and the settle afterwards lets posted
     * navigation and loading proceed.
     */
    private fun tap(view: View) {
        view.performClick()
        settle()
    }

    private fun MainActivity.nav() = supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment

    /**
     * The nav host's primary navigation fragment is the destination currently shown, or null while
     * there is none.
     */
    private fun MainActivity.screen(): Fragment? = nav().childFragmentManager.primaryNavigationFragment

    private fun MainActivity.destination() = nav().navController.currentDestination!!.id

    /**
     * Collects non-blank texts depth-first in child order. Buttons and EditTexts are TextViews, so
     * their text counts; views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only attached children are searched, so a row scrolled off screen is not found. The first
     * row whose texts contain exactly this text is returned.
     */
    private fun RecyclerView.item(text: String): View {
        waitUntil { (0 until childCount).any { text in texts(getChildAt(it)) } }
        return (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }
    }
}
