/*
 * Checks the view models behind the bookmark screens under Robolectric, against a local RestServer
 * whose base URL goes into a system property before any test instance exists. Each test signs up
 * its own user with its own phone number and bookmarks questions through the repository. It then
 * drives a list view model, a result view model or a question presenter, all built directly from
 * factories, and reads their LiveData by idling the main looper until a condition holds. Server
 * refusal comes from raising the server's minimum app version, which each such test puts back to 0
 * in a finally block so later tests see a working server.
 */
package com.gartemex.app.presentation.main.bookmark

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.domain.model.auth.SignUpData
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.ErrorMessagesFactory
import com.gartemex.app.presentation.main.bookmark.list.BookmarkListViewModelFactory
import com.gartemex.app.presentation.main.bookmark.question.BookmarkQuestionPresenter_Factory
import com.gartemex.app.presentation.main.bookmark.result.ResultViewModelFactory
import com.gartemex.app.presentation.main.exam.details.ResultStringsFactory
import com.gartemex.app.presentation.main.exam.question.QuestionTextFormatterFactory
import keystore.AndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RestServer

/** The rules under the bookmark screens: topics and the empty state, a bookmark's result and solution. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class BookmarkRulesTest {

    /**
     * The server is shared by every test in the class: it is started once before the first test
     * and stopped once after the last.
     */
    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            AndroidKeyStore.install()
            server = RestServer.start(0)
            // This is set in @BeforeClass, so it is in place before any instance field below
            // builds a component.
            System.setProperty(ClientModule.BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.stop()
    }

    private val app: GartemexStudent = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly built component
     * and repositories of its own.
     */
    private val component = DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("YOUR_APP_SECRET").build()
    private val bookmarks = component.bookmarkRepository()

    /** Signs up on the stand-in, lists the exam types as the practice home does and bookmarks questions of subject 1 (Mathematics). */
    private fun signUpWithBookmarks(phone: String, vararg questionIds: Long) {
        // The OTP must be sent before it can be verified: verification uses the code the server
        // reports for this phone, and the token it yields is what signUp requires.
        val otpToken = component.otpRepository().let { it.sendOtp(phone, "233", false).blockingGet(); it.verifyOtp(phone, server.otpFor(phone)).blockingGet() }
        component.authRepository().signUp(SignUpData("Ama", "Mensah", phone, "secret12", "SHS", 1, 233, otpToken, listOf(1L, 2L))).blockingAwait()
        component.examRepository().getExamTypes().blockingGet()
        // Each id is added to subject 1 and blocked on in turn, so every bookmark is stored before
        // any view model loads.
        questionIds.forEach { bookmarks.addBookmark(1, it).blockingAwait() }
    }

    /**
     * Polls until the predicate holds or 10 s of wall-clock time pass, idling the main looper and
     * sleeping 20 ms each round. It returns whatever value holds at that point, even if the
     * predicate never held, so the caller's assertion reports the failure. By default it waits for
     * a non-null value.
     */
    private fun <T> LiveData<T>.await(until: (T?) -> Boolean = { it != null }): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (!until(value) && System.currentTimeMillis() < deadline) {
            // Idling runs whatever the view model posted to the main thread, which is where the
            // LiveData values land.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value
    }

    /**
     * The view model comes straight from its factory with the component's repositories, so no
     * fragment or activity is needed.
     */
    private fun listViewModel() = BookmarkListViewModelFactory.newInstance(component.formValidator(), ErrorMessagesFactory.newInstance(app.resources), bookmarks)

    private fun resultViewModel() = ResultViewModelFactory.newInstance(component.formValidator(), ErrorMessagesFactory.newInstance(app.resources),
        ResultStringsFactory.provide(app.resources), component.examRepository(), bookmarks, component.solutionRepository())

    @Test
    fun aSubjectsBookmarkedTopicsComeAfterAllAPaperShowsItsOwnAndASubjectWithNoneIsEmpty() {
        // Questions 1, 3 and 6 are bookmarked; the topics and items asserted below all follow from
        // these three.
        signUpWithBookmarks("0260000001", 1, 3, 6)
        val maths = listViewModel().apply { setCurrentSubjectId(1); loadTopics() }
        // The list begins with "All", followed by one entry per bookmarked topic.
        assertEquals(listOf("All", "Algebra", "Geometry", "Statistics"), maths.topics.await()!!.map { it.name })
        assertEquals(false, maths.emptyState.value)
        // Index 2 is "Geometry" in the list asserted above. The wait is for exactly one item,
        // because the list may first hold the unfiltered bookmarks.
        maths.selectTopic(maths.topics.value!![2])
        assertEquals(listOf(3L), maths.bookmarksData.await { it?.items?.size == 1 }!!.items.map { it.id })

        // The paper id is set before the subject and before loadTopics. With paper 2 and topic
        // index 0 ("All"), only question 6 is listed, and allPastPapersSelected is false.
        val paper2 = listViewModel().apply { setSelectedPastPaperId(2); setCurrentSubjectId(1); loadTopics() }
        paper2.selectTopic(paper2.topics.await()!![0])
        assertEquals(listOf(6L), paper2.bookmarksData.await()!!.items.map { it.id })
        assertEquals(false, paper2.allPastPapersSelected.value)

        // Subject 2 has no bookmarks, so the topic list is empty (with no "All" entry) and the
        // empty state is set.
        val english = listViewModel().apply { setCurrentSubjectId(2); loadTopics() }
        assertEquals(emptyList<Any>(), english.topics.await())
        assertEquals(true, english.emptyState.value)
    }

    @Test
    fun whenTheServerRefusesTheTopicsComeFromTheCacheWithAMessage() {
        signUpWithBookmarks("0260000002", 2)
        // The first load runs while the server still answers; it is only awaited, so the topics
        // are stored before the server starts refusing.
        listViewModel().apply { setCurrentSubjectId(1); loadTopics() }.topics.await()
        // An unreachable minimum version makes the server refuse the app's requests until it is
        // set back to 0 in finally.
        server.setMinAppVersion(Int.MAX_VALUE)
        try {
            val offline = listViewModel().apply { setCurrentSubjectId(1); loadTopics() }
            // Only question 2 was bookmarked, so the cached list is "All" plus its one topic, and
            // the refusal surfaces as the generic unknown-API-error string.
            assertEquals(listOf("All", "Algebra"), offline.topics.await()!!.map { it.name })
            assertEquals(app.getString(com.gartemex.app.R.string.api_error_unknown), offline.message.await())
        } finally {
            server.setMinAppVersion(0)
        }
    }

    @Test
    fun aWrongAnswerIsShownBesideTheRightOneAndTheStepsCarryTheQuestion() {
        signUpWithBookmarks("0260000003", 1, 2)
        val result = resultViewModel().apply {
            // Bookmark 2 is opened with option 21 as the chosen answer. With topic -1, topicName
            // comes out as "All" below.
            setSubjectId(1); setPendingBookmarkId(-1); setTopicId(-1); setBookmarkAndOption(2, 21)
            observeBookmarks(); downloadBookmarks(1); downloadSolution(2)
        }
        assertEquals("Difference of two squares.", result.solution.await()!!.basic)
        assertEquals("All", result.topicName.await())
        assertEquals("B", result.correctOption.await()!!.letter)
        // The chosen answer is shown as "A", beside the right one, "B". The loading wait needs its
        // own predicate, because false is already a non-null value.
        assertEquals("A", result.selectedCorrectOption.await()!!.letter)
        assertEquals(false, result.isLoading.await { it == false })

        result.prepareQuestionData()
        val steps = result.stepSolutionEvents.await()!!
        // The step-by-step event carries the question's id and text. As asserted, its subjectName
        // is the topic name "All" and its examName is "WASSCE".
        assertEquals(listOf<Any>(2L, "Expand (x + 1)(x - 1).", "All", "WASSCE"), listOf(steps.questionId, steps.questionText, steps.subjectName, steps.examName))

        result.setCorrectOnly(true)
        result.selectOption(result.questionData.value!!.bookmark)
        // Once correct-only is on, selecting the bookmark clears the chosen wrong option to null.
        assertNull(result.selectedCorrectOption.await { it == null })
    }

    @Test
    fun aQuestionWithNoSolutionOnlyStopsLoadingWhileAFailingServerIsReported() {
        signUpWithBookmarks("0260000004", 3)
        val result = resultViewModel().apply { setSubjectId(1); setBookmarkAndOption(3, 32) }
        // The returned Disposable reports disposed once the request has ended, whether it
        // succeeded or failed.
        val missing = result.downloadSolution(99)
        // The predicate ignores the value; the loop only idles until the call for question 99 has
        // ended.
        result.isLoading.await { missing.isDisposed }
        assertEquals(false, result.isLoading.await { it == false })
        assertNull(result.solution.value)
        // Having no solution is not an error: loading stops, and both solution and message stay
        // null.
        assertNull(result.message.value)

        server.setMinAppVersion(Int.MAX_VALUE)
        try {
            result.downloadSolution(1)
            assertEquals(app.getString(com.gartemex.app.R.string.api_error_unknown), result.message.await())
        } finally {
            server.setMinAppVersion(0)
        }
    }

    @Test
    fun aBookmarkTheServerNoLongerHoldsIsReportedAndStaysAsStored() {
        signUpWithBookmarks("0260000005", 2)
        // The presenter is built from its generated factory and opened on bookmark 2 of subject 1.
        val question = BookmarkQuestionPresenter_Factory.newInstance(component.formValidator(), ErrorMessagesFactory.newInstance(app.resources),
            QuestionTextFormatterFactory.provideQuestionTextFormatter(app.resources), component.examRepository(), bookmarks)
            .apply { setSubjectId(1); setInitialBookmarkId(2); observeBookmarks() }
        assertEquals("Expand (x + 1)(x - 1).", question.bookmarkLiveData.await()!!.text)
        // The user's bookmarks are cleared on the server only, so the toggle's removal request
        // fails.
        server.user("0260000005").bookmarks.clear()

        question.onBookmarkToggleClicked()
        assertEquals(app.getString(com.gartemex.app.R.string.api_error_unknown), question.message.await())
        // After the failure, the local copy still holds the bookmark and the icon stays the filled
        // bookmark.
        assertEquals(true, bookmarks.isBookmarked(2).blockingGet())
        assertEquals(com.gartemex.app.R.drawable.ic_bookmark, question.bookmarkIcon.value)
    }
}
