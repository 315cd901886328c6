/*
 * Robolectric tests of the tutor view models, built through their generated factories against the
 * RestServer the class shares. student signs up with subject 1, records a wrong and a right answer
 * and a bookmark through the repositories, and downloads the subjects. Each tab view model is set
 * up with its type and subject, then watches the cache and downloads. Offline cases point the base
 * URL property at an unreachable address and build a fresh component with component(). The
 * property is restored in finally, so the remaining tests reach the server again.
 */
package com.gartemex.app.presentation.main.tutor

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.R
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.di.AppComponent
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.domain.model.auth.SignUpData
import com.gartemex.app.domain.model.exam.Mark
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.ErrorMessagesFactory
import com.gartemex.app.presentation.main.tutor.question.detail.QuestionDetailFactory
import com.gartemex.app.presentation.main.tutor.question.tab.QuestionTab
import com.gartemex.app.presentation.main.tutor.question.tab.TutorQuestionsViewModel
import com.gartemex.app.presentation.main.tutor.question.tab.TutorQuestionsViewModelFactory
import com.gartemex.app.presentation.main.tutor.subject.TutorSubjectViewModel_Factory
import com.gartemex.app.explore.ExploreStringsFactory
import keystore.AndroidKeyStore
import kotlin.NoWhenBranchMatchedException
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RestServer

/** The tutor's subjects, question tabs and detail: the selected subjects, which endpoint each tab reads, the offline copy, the empty tab, a wrong type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class TutorRulesTest {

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
     * Builds a new component, so a test that changes the base URL property can get one that uses
     * the changed value.
     */
    private fun component(): AppComponent =
        DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("YOUR_APP_SECRET").build()

    private val component = component()

    /** Signs up with Mathematics, answers question 2 wrongly and 1 rightly, bookmarks 6, and caches the subjects. */
    private fun student(phone: String) {
        val otp = component.otpRepository()
        otp.sendOtp(phone, "233", false).blockingGet()
        val otpToken = otp.verifyOtp(phone, server.otpFor(phone)).blockingGet()
        component.authRepository().signUp(SignUpData("Ama", "Mensah", phone, "secret12", "SHS", 1, 233, otpToken, listOf(1L))).blockingAwait()
        // Mark(2, 21) is the wrong answer and Mark(1, 11) the right one.
        component.topicRepository().markTopicQuestion(Mark(2, 21)).blockingGet()
        component.topicRepository().markTopicQuestion(Mark(1, 11)).blockingGet()
        component.bookmarkRepository().addBookmark(1, 6).blockingAwait()
        component.subjectRepository().downloadSubjects(1).blockingAwait()
    }

    /**
     * Idles the main looper and returns the first value that passes until, or the last value after
     * 10 seconds.
     */
    private fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf(until)?.let { return it }
            Thread.sleep(20)
        }
        return value
    }

    private fun tab(tab: QuestionTab, subjectId: Long, from: AppComponent = component): TutorQuestionsViewModel =
        TutorQuestionsViewModelFactory.newInstance(from.formValidator(), ErrorMessagesFactory.newInstance(app.resources), from.questionRepository(), from.subjectRepository()).apply {
            setQuestionType(tab)
            loadSubject(subjectId)
            observeCachedQuestions()
            downloadQuestions()
        }

    /**
     * Waits until the list is non-empty before reading ids.
     */
    private fun TutorQuestionsViewModel.ids() = questions.await { it.items.isNotEmpty() }!!.items.map { it.id }

    @Test
    fun eachTabListsItsOwnEndpointsQuestionsAndKeepsThemForOffline() {
        student("0250000301")
        assertEquals(listOf(2L), tab(QuestionTab.Failed(), 1).ids())
        assertEquals(listOf(6L), tab(QuestionTab.Bookmarked(), 1).ids())
        // Compared as a set, because the Popular order is not fixed here.
        assertEquals(setOf(1L, 2L, 6L), tab(QuestionTab.Popular(), 1).ids().toSet())
        assertEquals("Mathematics", tab(QuestionTab.Failed(), 1).questions.await()!!.subjectName)

        // The test expects this address to be unreachable, as the message check below shows.
        System.setProperty(ClientModule.BASE_URL_PROPERTY, "http://localhost:9/")
        try {
            val failed = tab(QuestionTab.Failed(), 1, component())
            // The ids still come back, from the questions the first Failed tab stored, while the
            // message reports that the server cannot be reached.
            assertEquals(listOf(2L), failed.ids())
            assertEquals(app.getString(R.string.network_server_unreachable), failed.message.await())
        } finally {
            System.setProperty(ClientModule.BASE_URL_PROPERTY, server.baseUrl())
        }
    }

    @Test
    fun theSubjectListHoldsTheStudentsSubjectsAndOfflineSaysTheServerCannotBeReached() {
        student("0250000304")
        fun subjects(from: AppComponent) = TutorSubjectViewModel_Factory.newInstance(from.formValidator(), ErrorMessagesFactory.newInstance(app.resources),
            ExploreStringsFactory.newInstance(app.resources), from.subjectRepository(), from.userRepository(), from.examRepository(), from.educationExamTypeHolder())
            .apply { loadSubjects() }
        assertEquals(listOf("Mathematics"), subjects(component).subjects.await()!!.subjects.map { it.name })

        System.setProperty(ClientModule.BASE_URL_PROPERTY, "http://localhost:9/")
        try {
            assertEquals(app.getString(R.string.network_server_unreachable), subjects(component()).message.await())
        } finally {
            System.setProperty(ClientModule.BASE_URL_PROPERTY, server.baseUrl())
        }
    }

    @Test
    fun aTabWithNoQuestionsListsNoneAndAWrongTypeIsRefused() {
        student("0250000302")
        component.subjectRepository().downloadSubjects(1).blockingAwait()
        // Subject 2 has no bookmarked questions, so the list is empty and no message is posted.
        val empty = tab(QuestionTab.Bookmarked(), 2)
        assertEquals(emptyList<Any>(), empty.questions.await()!!.items)
        assertNull(empty.message.value)

        // A null type matches no branch of the view model's when.
        assertThrows(NoWhenBranchMatchedException::class.java) { empty.setQuestionType(null) }
        // An empty type string is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { component.questionRepository().downloadTutorQuestions("", 1, 1) }
    }

    @Test
    fun theDetailShowsAStoredQuestionOfItsTypeOnly() {
        student("0250000303")
        tab(QuestionTab.Failed(), 1).ids()
        val detail = QuestionDetailFactory.newInstance(component.questionRepository(), component.subjectRepository())
        detail.setQuestionId(2)
        detail.setCurrentSubjectId(1)
        // Question 2 was stored under the Failed tab. Asked for as "popular", it gives no
        // question, while the subject still loads.
        detail.setQuestionType("popular")
        detail.fetchQuestion()
        assertEquals("Mathematics", detail.subject.await()!!.name)
        assertNull(detail.question.await())

        detail.setQuestionType("failed")
        detail.fetchQuestion()
        val question = detail.question.await()!!
        assertEquals("Expand (x + 1)(x - 1).", question.text)
        assertTrue(question.lastAttempted.isNotEmpty())
        detail.refreshQuestionId()
        // refreshQuestionId posts the question id that was set, 2, to questionIdLive.
        assertEquals(2L, detail.questionIdLive.await())
    }
}
