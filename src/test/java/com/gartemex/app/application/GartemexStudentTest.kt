/*
 * Exercises the app's Dagger component end to end against a local RestServer. The server starts
 * once for the class, and its URL goes into a system property before the app is created, so the
 * app's client and the test's own component both talk to it. Users persist on the server between
 * tests, so each test signs up its own phone number. Row counts are read straight from the app's
 * SQLite file, so assertions see what the repositories wrote.
 */
package com.gartemex.app.application

import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.domain.model.auth.SignUpData
import com.gartemex.app.error.ApiException
import com.gartemex.app.logging.Logger
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.main.exam.result.OfflineSyncScheduler
import dagger.android.DispatchingAndroidInjector
import java.util.Date
import keystore.AndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.RestServer

/**
 * The app as it starts, against the stand-in server: its component, log-in and sign-up, the
 * offline-results worker and the data clearer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class GartemexStudentTest {

    companion object {
        private lateinit var server: RestServer

        /** Runs before Robolectric creates the app, as the start does. */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            AndroidKeyStore.install()
            // One server serves every test in the class, so its user records and attempts outlive
            // each test.
            server = RestServer.start(0)
            System.setProperty(ClientModule.BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.stop()
    }

    /**
     * The GartemexStudent instance that Robolectric created for the current test.
     */
    private val app: GartemexStudent = ApplicationProvider.getApplicationContext()

    /** Built as GartemexStudent.initApp builds it; it shares the app's database and preferences. */
    private val component = DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("YOUR_APP_SECRET").build()

    /**
     * Registers the number with country 233. It sends a sign-up OTP, reads the code the server
     * issued in place of an SMS, exchanges it for an OTP token, and signs up with the fixed test
     * password, exam type 1 and subjects 1 and 2.
     */
    private fun signUp(phone: String) {
        val otp = component.otpRepository()
        otp.sendOtp(phone, "233", false).blockingGet()
        val otpToken = otp.verifyOtp(phone, server.otpFor(phone)).blockingGet()
        component.authRepository().signUp(SignUpData("Ama", "Mensah", phone, "secret12", "SHS", 1, 233, otpToken, listOf(1L, 2L))).blockingAwait()
    }

    /** Lists subject 1's papers, then takes past paper 1 offline with the given answers. */
    private fun markPaper(vararg answers: Pair<Long, Long>) {
        // markExam only stores the graded result locally; nothing is uploaded here, which is why
        // later steps find one pending row.
        component.pastPaperRepository().downloadPastPapers(1, 1).blockingGet()
        val paper = component.pastPaperRepository().fetchPastPaper(1).blockingGet()
        component.offlineExamManager().markExam(paper, hashMapOf(*answers), Date()).blockingGet()
    }

    /**
     * Opens the database read-only on each call and closes it through use. The table name is
     * interpolated, so only the test's own constants are passed.
     */
    private fun rows(table: String): Long =
        SQLiteDatabase.openDatabase(app.getDatabasePath("Gartemex.db").path, null, SQLiteDatabase.OPEN_READONLY).use {
            it.compileStatement("SELECT COUNT(*) FROM $table").simpleQueryForLong()
        }

    @Test
    fun theAppBuildsItsComponentAtStart() {
        // A non-null worker factory and a dispatching injector show that start-up built the
        // component; logging stays off in this configuration.
        assertNotNull(app.workerFactory)
        assertTrue(app.androidInjector() is DispatchingAndroidInjector<Any>)
        assertFalse(Logger.enabled)
    }

    @Test
    fun signUpAndLogInStoreTheTokenAndTheUser() {
        val auth = component.authRepository()
        val user = component.userRepository()
        signUp("0250000001")

        // Sign-up alone stores a token and the profile, and exam type 1 comes back named WASSCE.
        assertTrue(auth.checkIsAuthenticated().blockingGet())
        assertEquals(listOf("Ama", "Mensah", "0250000001", "WASSCE"), listOf(user.firstName, user.lastName, user.phoneNumber, user.examTypeName).map { it.blockingGet() })
        assertEquals(listOf(1L, 2L), user.subjects.blockingGet())
        assertEquals(233, user.countryCode.blockingGet())

        // After clearing, a wrong password is refused with INVALID_CREDENTIALS and stores nothing.
        // The right one stores a token again and reloads the profile, so firstName reads Ama once
        // more.
        component.dataClearer().clearAll().blockingAwait()
        assertEquals("INVALID_CREDENTIALS", assertThrows(ApiException::class.java) { auth.login("0250000001", "wrong").blockingAwait() }.errorType)
        assertFalse(auth.checkIsAuthenticated().blockingGet())
        auth.login("0250000001", "secret12").blockingAwait()
        assertTrue(auth.checkIsAuthenticated().blockingGet())
        assertEquals("Ama", user.firstName.blockingGet())
    }

    @Test
    fun theWorkerUploadsTheStoredResultsAndTheServerHoldsThem() {
        // A WorkManager that an earlier test class started stays bound to that test's app: drop it.
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        signUp("0250000002")
        markPaper(1L to 11L, 2L to 21L)
        // One stored result is pending before any work runs.
        assertEquals(1, rows("exam_result"))

        // The device's network is up and validated, as the CONNECTED constraint wants it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val validated = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        // The scheduler needs a fragment; commitNow attaches it synchronously, so it is in place
        // before scheduling starts.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "result").commitNow()
        // Both scheduleOfflineSync and scheduleWork use the interface's default bodies, so the
        // app's own enqueueing of the unique work runs unchanged.
        OfflineSyncScheduler.DefaultImpls.scheduleOfflineSync(object : OfflineSyncScheduler {
            override val fragmentTrait = fragment

            override fun scheduleWork(workerClass: Class<out ListenableWorker>, tag: String) =
                OfflineSyncScheduler.DefaultImpls.scheduleWork(this, workerClass, tag)
        })
        // WorkManager starts through the app's Configuration.Provider and runs the work on its own threads.
        val work = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 10_000
        var state: WorkInfo.State
        // Polls for up to 10 s, idling the main looper and reading the single info for the unique
        // work on each pass. The sleep sits last in the condition, so it runs only when the loop
        // continues; it returns Unit, so that comparison is always true.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            state = work.getWorkInfosForUniqueWork("OFFLINE_SYNC_WORK").get().single().state
        } while (!state.isFinished && System.currentTimeMillis() < deadline && Thread.sleep(20) == Unit)

        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // Question 1 answered with option 11 was graded correct and question 2 answered with
        // option 21 wrong, and the uploaded row was removed locally.
        assertEquals(mapOf(1L to true, 2L to false), server.user("0250000002").attempts.mapValues { it.value.correct })
        assertEquals(0, rows("exam_result"))
    }

    @Test
    fun dataClearerLeavesEveryStoreEmpty() {
        signUp("0250000003")
        markPaper(1L to 11L)
        // Every call below fills at least one table, so the first assertion can demand that none
        // of them is empty.
        component.examRepository().uploadPendingExams().blockingGet()
        component.examRepository().examTypes.blockingGet()
        component.subjectRepository().downloadAllSubjects(1).blockingGet()
        component.topicRepository().downloadTopics(1, 1).blockingGet()
        component.solutionRepository().downloadSolution(1).blockingAwait()
        val performance = component.performanceRepository()
        performance.getResultHistoryBySubject(1, 1).blockingGet()
        performance.getSubjectPerformance(1).blockingGet()
        // The single history entry is the paper marked above: year 2019, Mathematics, WASSCE.
        val result = performance.observeResultHistoryBySubject(1).blockingFirst().single()
        assertEquals(listOf(2019, "Mathematics", "WASSCE"), listOf(result.pastPaperYear, result.pastPaperSubjectName, result.pastPaperExamTypeName))
        component.examRepository().fetchExamResults(result.id).blockingGet()
        component.bookmarkRepository().addBookmark(1, 1).andThen(component.bookmarkRepository().refreshBookmarkTopics(1)).blockingAwait()
        component.quizRepository().downloadQuiz(1).blockingAwait()
        component.questionRepository().downloadTutorQuestions("popular", 1, 1).blockingGet()
        val tables = listOf("exam_type", "subjects", "past_paper", "steps", "solutions", "performance_subjects", "performance_topics",
            "topic", "performance_results", "exam_results", "bookmark", "bookmark_topic", "quiz", "tutor_question")
        // Filtering for empty tables makes a failure name exactly which tables were or were not
        // cleared.
        assertEquals(emptyList<String>(), tables.filter { rows(it) == 0L })

        component.dataClearer().clearAll().blockingAwait()

        assertEquals(tables, tables.filter { rows(it) == 0L })
        assertFalse(component.authRepository().checkIsAuthenticated().blockingGet())
        // Preferences are cleared too, so the stored name and phone number read as empty strings.
        assertEquals(listOf("", ""), listOf(component.userRepository().firstName, component.userRepository().phoneNumber).map { it.blockingGet() })
    }
}
