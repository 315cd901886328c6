/*
 * Follows bookmarks from the subject hub. A user is registered with Mathematics and English
 * Language chosen. Questions are bookmarked from a topic's question screen and from a past-paper
 * exam. Then the hub's bookmark list, its topic filter, the bookmarked question screen and its
 * result screen are checked. Every helper reads the activity from the main field, which signIn
 * sets, so signIn must run first in each test. Navigation goes through taps and the activity's
 * back dispatcher. await blocks until the nav host's current screen has the requested type. The
 * server's user record, looked up by phone, confirms which question ids are bookmarked.
 */
package com.gartemex.app.presentation.main.bookmark

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.R
import com.gartemex.app.Screens
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.auth.SignInThroughApp
import com.gartemex.app.presentation.main.MainActivity
import com.gartemex.app.presentation.main.bookmark.list.BookmarkFragment
import com.gartemex.app.presentation.main.bookmark.question.BookmarkQuestionFragment
import com.gartemex.app.presentation.main.bookmark.result.BookmarkResultFragment
import com.gartemex.app.presentation.main.exam.question.QuestionFragment
import com.gartemex.app.presentation.main.exam.start.StartExamFragment
import com.gartemex.app.presentation.main.practice.PracticeFragment
import com.gartemex.app.presentation.main.subjects.papers.PapersFragment
import com.gartemex.app.presentation.main.subjects.add.AddSubjectsFragment
import com.gartemex.app.presentation.main.subjects.details.SubjectDetailsFragment
import com.gartemex.app.presentation.main.subjects.topic.TopicsFragment
import com.gartemex.app.presentation.main.topics.details.TopicDetailsFragment
import com.gartemex.app.presentation.main.topics.question.TopicQuestionFragment
import java.time.Duration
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

/** A subject's bookmarks from the subject hub, and a bookmarked question answered again, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class BookmarkJobsTest {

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

    /**
     * Set only by signIn. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /** Registers through the sign-in screens and chooses Mathematics and English Language. */
    private fun signIn(): String {
        val user = SignInThroughApp.register(server)
        main = Screens.open(user.main) as MainActivity
        waitUntil { screen() is AddSubjectsFragment }
        val add = screen() as AddSubjectsFragment
        listOf("Mathematics", "English Language").forEach { tap(add.binding.recyclerView.item(it).findViewById(R.id.rootView)) }
        tap(add.binding.saveButton)
        waitUntil { screen() is PracticeFragment }
        return user.phone
    }

    /** From the practice home: the subject's hub. */
    private fun openHub(subject: String): SubjectDetailsFragment {
        // Expects the practice home to be the current screen, otherwise the cast fails.
        tap((screen() as PracticeFragment).binding.questionList.item(subject))
        return await()
    }

    /** Bookmarks the topic's question (listed by its summary) through the hub's topics, then goes back to the hub. */
    private fun bookmarkTopicQuestion(topic: String, summary: String, question: String) {
        // The hub's fourth card opens the topics. The chain then goes from the topic to its
        // details and on to the question listed by its summary.
        tap(await<SubjectDetailsFragment>().binding.fourthStat.container)
        tap(await<TopicsFragment>().binding.recyclerView.item(topic))
        tap(await<TopicDetailsFragment>().binding.recyclerView.item(summary))
        val asked = await<TopicQuestionFragment>().binding
        // Waiting for the question's own text ensures the bookmark tap acts on the loaded
        // question.
        waitUntil { texts(asked.root).contains(question) }
        // The bookmark control is taken by position, as the second child of the submit button's
        // parent. Reordering that layout changes which view gets tapped.
        tap((asked.submitButton.parent as ViewGroup).getChildAt(1))
        // Three backs return from the question through the details and topics screens to the hub.
        repeat(3) { back() }
    }

    /** Bookmarks the first question of the past paper of this year in an exam, then leaves the exam for the hub. */
    private fun bookmarkExamQuestion(year: String) {
        tap(await<SubjectDetailsFragment>().binding.thirdStat.container)
        val papers = await<PapersFragment>().binding.recyclerView
        // Unlike item(), the year is matched as a substring of any text in a row. The first row
        // containing it is tapped once more than one row is attached.
        waitUntil { papers.childCount > 1 }
        tap((0 until papers.childCount).map { papers.getChildAt(it) }.first { v -> texts(v).any { year in it } })
        tap(await<StartExamFragment>().binding.startButton)
        val exam = await<QuestionFragment>().binding
        // As on the topic screen, the bookmark control is the second child of the reset button's
        // parent.
        tap((exam.resetButton.parent as ViewGroup).getChildAt(1))
        back()
        // Leaving an exam by back opens a dialog, and its positive button confirms leaving.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton))
        // Each of up to three backs is taken only while the hub is not yet the current screen, so
        // the loop ends on the hub without going past it.
        repeat(3) { if (screen() !is SubjectDetailsFragment) back() }
    }

    /**
     * Each call advances the looper by 600 ms in five 120 ms steps, with 30 ms of real sleep
     * between them for work on other threads.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120)); Thread.sleep(30) }

    /**
     * Gives up after ten seconds of real time with IllegalStateException("timed out").
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            settle()
        }
    }

    private fun tap(view: View) {
        view.performClick()
        settle()
    }

    private fun back() {
        // Back goes through the dispatcher, so callbacks registered by the screens, such as the
        // exam's leave dialog, receive it.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    private fun screen(): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * reified lets the `is T` check use the real type at runtime. The cast after the wait
     * therefore cannot fail.
     */
    private inline fun <reified T : Fragment> await(): T {
        waitUntil { screen() is T }
        return screen() as T
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Matches whole strings among attached rows only, and returns the first matching row.
     */
    private fun RecyclerView.item(text: String): View {
        waitUntil { (0 until childCount).any { text in texts(getChildAt(it)) } }
        return (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }
    }

    @Test
    fun aSubjectsBookmarksByTopicOpenOneAndASubjectWithNoneIsEmpty() {
        val phone = signIn()
        openHub("Mathematics")
        bookmarkTopicQuestion("Algebra", "Linear equations", "Solve 2x + 3 = 7.")
        bookmarkTopicQuestion("Geometry", "Angles", "How many degrees are in the angles of a triangle?")
        bookmarkExamQuestion("2020")
        // Two topic questions and one exam question give ids 1, 3 and 5. Comparing sets ignores
        // their order.
        assertEquals(setOf(1L, 3L, 5L), server.user(phone).bookmarks)

        tap(await<SubjectDetailsFragment>().binding.firstStat.container)
        val list = await<BookmarkFragment>().binding
        list.bookmarksRecyclerView.item("How many degrees are in the angles of a triangle?")
        list.bookmarksRecyclerView.item("If 3y = 12, what is y + 1?")
        // Four filter entries are expected for three bookmarks, with Algebra present twice. The
        // exam question counts under Algebra too.
        assertEquals(listOf("All", "Algebra", "Geometry", "Algebra"), texts(list.secondaryRecyclerView))
        tap(list.secondaryRecyclerView.item("Geometry"))
        // After Geometry is chosen, the list must shrink to a single row showing 3 and the
        // triangle question. That row is tapped next by its 3.
        waitUntil { texts(list.bookmarksRecyclerView) == listOf("3", "How many degrees are in the angles of a triangle?") }

        tap(list.bookmarksRecyclerView.item("3"))
        val question = await<BookmarkQuestionFragment>().binding
        waitUntil { question.questionTitle.text.toString() == "How many degrees are in the angles of a triangle?" }
        // The subtitle shows the question's topic, followed by the first two options as letter and
        // text pairs.
        assertEquals(listOf("Geometry", "a.", "90", "b.", "180"), listOf(question.summaryInclude.subtitleText.text.toString()) + texts(question.questionList).take(4))

        // Three backs go from the question screen past the list and the hub to the practice home,
        // which openHub needs.
        repeat(3) { back() }
        openHub("English Language")
        tap(await<SubjectDetailsFragment>().binding.firstStat.container)
        val empty = await<BookmarkFragment>()
        waitUntil { empty.binding.emptyStateLayout.isShown }
        assertTrue(Screens.visibleTexts(main).containsAll(listOf("Bookmarks", main.getString(R.string.bookmarks_empty_title))))
        // An empty subject shows the empty state and attaches no bookmark rows.
        assertEquals(0, empty.binding.bookmarksRecyclerView.childCount)
    }

    @Test
    fun aBookmarkedQuestionIsAnsweredAgainReviewedAndRemoved() {
        val phone = signIn()
        openHub("Mathematics")
        bookmarkTopicQuestion("Algebra", "Products", "Expand (x + 1)(x - 1).")
        tap(await<SubjectDetailsFragment>().binding.firstStat.container)
        tap(await<BookmarkFragment>().binding.bookmarksRecyclerView.item("Expand (x + 1)(x - 1)."))

        val question = await<BookmarkQuestionFragment>().binding
        val option = question.questionList.item("x^2 + 1")
        // Retry stays disabled until an option is chosen.
        assertTrue(!question.retryButton.isEnabled)
        tap(option)
        tap(question.retryButton)

        val result = await<BookmarkResultFragment>()
        waitUntil { Screens.visibleTexts(main).contains("Difference of two squares.") }
        // The four views are compared by position, as they show them, after the result screen's
        // explanation text has loaded.
        assertEquals(listOf("B", "x^2 - 1", "A", "x^2 + 1"),
            listOf(result.binding.statusView, result.binding.dateView, result.binding.countView, result.binding.scoreView).map { it.text.toString() })
        assertTrue(result.binding.secondCardView.isShown)
        tap(result.binding.actionButton)
        val steps = shadowOf(main).nextStartedActivity
        assertEquals("com.gartemex.app.presentation.solution.SolutionActivity", steps.component!!.className)
        // The action button starts the solution screen with questionId 2, the id of the bookmarked
        // question.
        assertEquals(2L, steps.getLongExtra("questionId", 0))

        back()
        val again = await<BookmarkQuestionFragment>().binding
        // Tapping the bookmark control again removes the bookmark, and the server's set becomes
        // empty.
        tap((again.submitButton.parent as ViewGroup).getChildAt(1))
        waitUntil { server.user(phone).bookmarks.isEmpty() }
        back()
        val list = await<BookmarkFragment>().binding
        // Back on the list, the removed bookmark's row must be gone, leaving no rows.
        waitUntil { list.bookmarksRecyclerView.childCount == 0 }
    }
}
