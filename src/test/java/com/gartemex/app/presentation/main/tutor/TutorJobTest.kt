/*
 * Robolectric end-to-end test of the tutor tab, driven from registration through the real
 * MainActivity. It has its own settle, waitUntil and tap helpers, and it reads each screen's
 * current fragment from the nav host. After Mathematics is picked, a component built in the test
 * adds a wrong answer and a bookmark through the repositories. The test then walks the tutor
 * subject list, the subject's Failed, Popular and Bookmarked tabs, a question's detail and the
 * search screen. Rows are read as lists of texts, and the test checks the offline cache per tab
 * and the attempts on the server.
 */
package com.gartemex.app.presentation.main.tutor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.R
import com.gartemex.app.Screens
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.domain.model.exam.Mark
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.auth.SignInThroughApp
import com.gartemex.app.presentation.main.MainActivity
import com.gartemex.app.presentation.main.practice.PracticeFragment
import com.gartemex.app.presentation.main.subjects.add.AddSubjectsFragment
import com.gartemex.app.presentation.main.tutor.question.TutorQuestionFragment
import com.gartemex.app.presentation.main.tutor.question.detail.TutorQuestionDetailFragment
import com.gartemex.app.presentation.main.tutor.search.TutorSearchFragment
import com.gartemex.app.presentation.main.tutor.subject.TutorSubjectFragment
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
import standin.RestServer

/** The tutor tab, from the app's start: subjects, a subject's question tabs, a question's detail, the search screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class TutorJobTest {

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
     * Each settle moves the main looper's clock on 600 ms in total, over five rounds, with short
     * real sleeps so background threads can post.
     */
    private fun settle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120))
        Thread.sleep(30)
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            // After 10 seconds, check throws an IllegalStateException with "timed out".
            check(System.currentTimeMillis() < deadline) { "timed out" }
            settle()
        }
    }

    private fun tap(view: View) {
        view.performClick()
        settle()
    }

    private fun MainActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Collects the text of every TextView under the view, depth first, hidden ones included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * One entry per attached child, so only rows the RecyclerView has laid out are seen.
     */
    private fun RecyclerView.rows(): List<List<String>> = (0 until childCount).map { texts(getChildAt(it)) }

    private fun RecyclerView.row(text: String): View {
        waitUntil { rows().any { text in it } }
        // The index is worked out again after the wait, so it points at the child holding text at
        // that moment.
        return getChildAt(rows().indexOfFirst { text in it })
    }

    @Test
    fun theTutorTabListsSubjectsThenASubjectsQuestionTabsThenAQuestionThenTheSearch() {
        val user = SignInThroughApp.register(server)
        val main = Screens.open(user.main) as MainActivity
        waitUntil { main.screen() is AddSubjectsFragment }
        val add = main.screen() as AddSubjectsFragment
        // The tap goes to the row's rootView, which selects the subject.
        tap(add.binding.recyclerView.row("Mathematics").findViewById(R.id.rootView))
        tap(add.binding.saveButton)
        waitUntil { main.screen() is PracticeFragment }
        // Earlier work of this student, through the app's repositories: question 2 answered wrongly, question 6 bookmarked.
        val component = DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("x").build()
        // Question 2 is answered with 21, and question 6 of subject 1 is bookmarked.
        component.topicRepository().markTopicQuestion(Mark(2, 21)).blockingGet()
        component.bookmarkRepository().addBookmark(1, 6).blockingAwait()

        tap(main.binding.bottomNavigationView.findViewById(R.id.tutorFragment))
        val subjects = main.screen() as TutorSubjectFragment
        val subjectList = subjects.binding.subjectList
        subjectList.row("Mathematics")
        // There is exactly one row, whose second text is empty.
        assertEquals(listOf(listOf("Mathematics", "")), subjectList.rows())
        assertTrue(Screens.visibleTexts(main).containsAll(listOf("Hi Ada", "Free plan", "WASSCE", "Answers")))

        tap(subjectList.row("Mathematics"))
        waitUntil { main.screen() is TutorQuestionFragment }
        val tabs = (main.screen() as TutorQuestionFragment).binding
        val pages = { (main.screen() as TutorQuestionFragment).childFragmentManager.fragments }
        // The pages lambda reads the child fragments afresh on each call, and the wait holds until
        // all three tab pages exist.
        waitUntil { pages().size == 3 }
        // page(i) finds the page whose pageType argument is the i-th class of Failed, Popular,
        // Bookmarked, the same order as the tab labels, and returns its list.
        fun page(i: Int) = pages().first { it.arguments!!.getSerializable("pageType")!!.javaClass == listOf(
            com.gartemex.app.presentation.main.tutor.question.tab.QuestionTab.Failed::class.java,
            com.gartemex.app.presentation.main.tutor.question.tab.QuestionTab.Popular::class.java,
            com.gartemex.app.presentation.main.tutor.question.tab.QuestionTab.Bookmarked::class.java)[i] }.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Failed", "Popular", "Bookmarked"), (0 until 3).map { tabs.tabLayout.getTabAt(it)!!.text.toString() })
        page(0).row("Expand (x + 1)(x - 1).")
        // The Failed tab holds only question 2, and the Bookmarked tab below holds only question
        // 6.
        assertEquals(1, page(0).childCount)
        tap(tabs.tabLayout.getTabAt(2)!!.view)
        page(2).row("What is the mean of 2, 4 and 9?")
        assertEquals(1, page(2).childCount)
        tap(tabs.tabLayout.getTabAt(1)!!.view)
        page(1).row("What is the mean of 2, 4 and 9?")
        page(1).row("Expand (x + 1)(x - 1).")
        // Each tab's questions are stored for offline, under their tab.
        assertEquals(listOf(2L), component.questionRepository().observeCachedQuestionsByType(1, "failed").blockingFirst().map { it.id })
        assertEquals(listOf(6L), component.questionRepository().observeCachedQuestionsByType(1, "bookmark").blockingFirst().map { it.id })

        tap(tabs.tabLayout.getTabAt(0)!!.view)
        // The row's viewQuestionButton opens the question's detail screen.
        tap(page(0).row("Expand (x + 1)(x - 1).").findViewById(R.id.viewQuestionButton))
        waitUntil { main.screen() is TutorQuestionDetailFragment }
        val detail = (main.screen() as TutorQuestionDetailFragment).binding
        waitUntil { detail.subtitleText.text.isNotEmpty() && detail.chip.text.isNotEmpty() }
        assertEquals("Expand (x + 1)(x - 1).", detail.subtitleText.text.toString())
        assertEquals("Mathematics", detail.chip.text.toString())
        assertTrue(detail.titleText.text.startsWith("Last attempted "))
        // The bottom navigation is hidden while the detail screen shows.
        assertEquals(View.GONE, main.binding.bottomNavigationView.visibility)

        tap(detail.button)
        waitUntil { main.screen() is TutorSearchFragment }
        // The search screen receives the detail's question id, 2.
        assertEquals(2L, main.screen()!!.requireArguments().getLong("questionId"))
        // The server holds an attempt for question 2 only, so the bookmark added no attempt.
        assertEquals(listOf(2L), server.user(user.phone).attempts.keys.toList())
    }
}
