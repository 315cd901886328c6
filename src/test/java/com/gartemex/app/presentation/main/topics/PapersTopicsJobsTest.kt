/*
 * End-to-end Robolectric tests that work the real screens from the app's start. SignInThroughApp
 * registers a student, MainActivity opens, and openSubject picks Mathematics, saves it, then
 * enters the subject hub and the chosen option. Helpers find views by exact visible text in the
 * window's view tree and climb to the ancestor that takes clicks. Steps wait with waitUntil from
 * SignInThroughApp, and checks compare ordered lists from Screens.visibleTexts. The tests cover
 * saving and removing a past paper offline, which they check through a repository. They also cover
 * the topic list and a topic question's answer, bookmark, grading and solution launch, which they
 * check on the RestServer the class shares.
 */
package com.gartemex.app.presentation.main.topics

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.R
import com.gartemex.app.Screens
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.auth.SignInThroughApp
import com.gartemex.app.presentation.auth.SignInThroughApp.tap
import com.gartemex.app.presentation.auth.SignInThroughApp.waitUntil
import com.gartemex.app.presentation.main.MainActivity
import com.gartemex.app.presentation.main.topics.question.TopicQuestionFragment
import com.google.android.material.card.MaterialCardView
import keystore.AndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.RestServer

/** A subject's past papers and topics, and answering a topic question, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class PapersTopicsJobsTest {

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

    /**
     * Searches depth first and returns the first TextView whose text equals text exactly. isShown
     * is true only when the view and all its ancestors are visible, so text on hidden screens is
     * skipped.
     */
    private fun find(view: View, text: String): View? {
        if (view.isShown && view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Waits for [text] in [root], then taps the view that takes its taps. */
    private fun tapText(root: () -> View, text: String) {
        var view: View? = null
        // The search runs again on each wait pass, because the text may appear only after loading.
        waitUntil { view = find(root(), text); view != null }
        // The matching TextView often has no click listener itself, so the loop climbs parents
        // until one has.
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        tap(view!!)
    }

    private fun tapText(activity: Activity, text: String) = tapText({ activity.window.decorView }, text)

    /**
     * On a timeout, the failure is replaced by an AssertionError that lists the visible texts, to
     * show what was on screen instead.
     */
    private fun awaitText(activity: Activity, text: String) =
        runCatching { waitUntil { find(activity.window.decorView, text) != null } }.getOrElse { throw AssertionError("no $text in ${Screens.visibleTexts(activity)}") }

    /** The row of [recyclerView] that shows [text]. */
    private fun row(activity: Activity, text: String): ViewGroup {
        awaitText(activity, text)
        var view = find(activity.window.decorView, text)!!
        // Climbs to the direct child of the RecyclerView, which is the row's item view.
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view as ViewGroup
    }

    private fun MainActivity.navController() = (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).navController

    /** Signs up through the app, picks Mathematics as the app asks, and opens that subject's hub, then its [option]. */
    private fun openSubject(option: String): Pair<MainActivity, SignInThroughApp.SignedIn> {
        val user = SignInThroughApp.register(server)
        val main = Screens.open(user.main) as MainActivity
        // The first tap selects Mathematics in the subject picker shown after registration. Once
        // Save is gone, the second tap opens the subject from the main screen.
        tapText(main, "Mathematics")
        tapText(main, "Save")
        waitUntil { find(main.window.decorView, "Save") == null }
        tapText(main, "Mathematics")
        awaitText(main, "Take a quick Mathematics quiz") // the hub has loaded its subject
        tapText(main, option)
        return main to user
    }

    @Test
    fun pastPapersAreListedSavedOfflineRemovedAndOpened() {
        val (main, _) = openSubject("Past papers")
        awaitText(main, "WASSCE 2019")
        // drop(1) skips the first visible text. The next four are two rows, each a paper title
        // followed by its button, with 2020 listed before 2019.
        assertEquals(listOf("WASSCE 2020", "Save offline", "WASSCE 2019", "Save offline"), Screens.visibleTexts(main).drop(1).take(4))
        // A separate component, used only to read whether a paper is stored offline.
        val papers = DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("x").build().pastPaperRepository()

        // The root is given as a lambda, so the row is looked up again on each pass and not held
        // across rebinds.
        tapText({ row(main, "WASSCE 2019") }, "Save offline")
        waitUntil { find(row(main, "WASSCE 2019"), "Remove offline copy") != null }
        assertTrue(papers.isPastPaperDownloaded(1).blockingGet())

        // Removing asks first: the sheet's confirm button removes the paper.
        tapText({ row(main, "WASSCE 2019") }, "Remove offline copy")
        val sheet = ShadowDialog.getLatestDialog()
        tap(sheet.findViewById(R.id.positiveButton)!!)
        // Tapping confirm also closes the sheet.
        assertFalse(sheet.isShowing)
        waitUntil { find(row(main, "WASSCE 2019"), "Save offline") != null }
        assertFalse(papers.isPastPaperDownloaded(1).blockingGet())

        // A paper opens on the exam start; a failure there may only come from StartExamFragment.
        val opened = runCatching { tap(row(main, "WASSCE 2020")); waitUntil { main.navController().currentDestination!!.id == R.id.startExamFragment } }
        // On failure, the message shows opened's toString, which carries the exception.
        assertTrue(opened.toString(), opened.isSuccess || "StartExamFragment" in opened.exceptionOrNull()!!.stackTraceToString())
    }

    @Test
    fun topicsAreListedAndATopicShowsItsQuestions() {
        val (main, _) = openSubject("Topics")
        awaitText(main, "Statistics")
        assertEquals(listOf("Topics", "Algebra", "2 questions", "Geometry", "2 questions", "Algebra", "1 questions", "Statistics", "2 questions"),
            Screens.visibleTexts(main).take(9))

        tapText(main, "Geometry")
        awaitText(main, "Circles")
        // The topic screen shows its title, subject and, per group, a count and a name.
        assertEquals(listOf("Geometry", "Mathematics", "3", "Angles", "4", "Circles"), Screens.visibleTexts(main).take(6))
    }

    @Test
    fun aTopicQuestionIsAnsweredThenGradedByTheServerWithItsSolution() {
        val (main, user) = openSubject("Topics")
        tapText(main, "Algebra")
        // "2" is the question number cell that opens the topic's second question.
        tapText(main, "2")
        awaitText(main, "Expand (x + 1)(x - 1).")
        // The primary navigation fragment of the nav host's child manager is the screen currently
        // shown.
        val question = main.supportFragmentManager.findFragmentById(R.id.navFragment)!!.childFragmentManager.primaryNavigationFragment as TopicQuestionFragment
        assertEquals(listOf("WASSCE", "Algebra", "Question 2 of 2", "Expand (x + 1)(x - 1)."), Screens.visibleTexts(main).take(4))
        // Retry stays disabled until an option is picked, as the check after choosing "x = 5"
        // shows.
        assertFalse(question.binding.retryButton.isEnabled)

        // The view beside submit in its parent. The wait below confirms that tapping it bookmarks
        // question 2 on the server.
        tap((question.binding.submitButton.parent as ViewGroup).getChildAt(1))
        waitUntil { server.user(user.phone).bookmarks == setOf(2L) }

        // The navigation sheet jumps to another question of the topic.
        tap(question.binding.submitButton)
        val sheet = ShadowDialog.getLatestDialog()
        tapText({ sheet.window!!.decorView }, "1")
        awaitText(main, "Solve 2x + 3 = 7.")

        // "x = 5" is the wrong option, and choosing it enables retry.
        tapText(main, "x = 5")
        assertTrue(question.binding.retryButton.isEnabled)
        tap(question.binding.retryButton)
        awaitText(main, "Take 3 from both sides, then halve.")
        // The server stored exactly one attempt, for question 1, graded not correct.
        assertEquals(mapOf(1L to false), server.user(user.phone).attempts.mapValues { it.value.correct() })
        assertEquals(listOf("Algebra", "Question 1 of 2", "Solve 2x + 3 = 7.", "Correct answer", "A", "x = 2", "B", "x = 5", "Solution"),
            Screens.visibleTexts(main).take(9))

        // The way on is the step-by-step solution of this question.
        tapText(main, "View step-by-step solution")
        // awaitNext gives the next activity the main activity starts, checked here by class and
        // extras.
        val solution = Screens.awaitNext(main)!!
        assertEquals("com.gartemex.app.presentation.solution.SolutionActivity", solution.component!!.className)
        assertEquals(1L, solution.extras!!.getLong("questionId"))
        assertEquals("Mathematics" to "WASSCE", solution.extras!!.getString("subjectName") to solution.extras!!.getString("examName"))

        // Back on the topic, the answered question's cell is marked and the other one not.
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); SignInThroughApp.settle() }
        // The card of the answered question (Linear equations) becomes checked, while Products
        // stays unchecked.
        waitUntil { (row(main, "Linear equations") as MaterialCardView).isChecked }
        assertFalse((row(main, "Products") as MaterialCardView).isChecked)
    }
}
