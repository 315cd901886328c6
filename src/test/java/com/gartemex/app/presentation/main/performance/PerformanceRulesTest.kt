/*
 * Checks three rules behind the performance screens without navigating. They are the view model's
 * subject performance when the subject is unknown or the server is gone, the topic sheet's emoji
 * for a score, and the score history row's tint band. The first test builds the app's Dagger
 * component and drives repositories and a fresh view model directly against a local RestServer.
 * The other two inflate layouts and call the binding code with chosen scores.
 */
package com.gartemex.app.presentation.main.performance

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.R
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.domain.model.auth.SignUpData
import com.gartemex.app.domain.model.performance.PerformanceResult
import com.gartemex.app.domain.model.performance.PerformanceSubject
import com.gartemex.app.domain.model.subject.Subject
import com.gartemex.app.explore.ExploreStringsFactory
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.ErrorMessagesFactory
import com.gartemex.app.presentation.main.exam.result.ExamResultResources
import com.gartemex.app.presentation.main.performance.history.ScoreHistoryItem
import com.gartemex.app.presentation.main.performance.topics.map.sheet.bindEmoji
import com.gartemex.app.databinding.PerformanceScoreHistoryItemBinding
import android.view.LayoutInflater
import java.time.Duration
import java.util.Date
import keystore.AndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RestServer

/** The rules that the performance screens rest on: their fallbacks and their score bands. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class PerformanceRulesTest {

    /**
     * The server is started once for the class and stopped inside the first test. The other tests
     * never call it.
     */
    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            AndroidKeyStore.install()
            server = RestServer.start(0)
            System.setProperty(ClientModule.BASE_URL_PROPERTY, server.baseUrl())
        }
    }

    private val app: GartemexStudent = ApplicationProvider.getApplicationContext()

    /**
     * Polls read until it gives a non-null value, for up to 10 s, idling the main looper 50 ms and
     * sleeping 20 ms between tries. read is called once more for the result, so the value must
     * still be set then.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (read() == null) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return read()!!
    }

    @Test
    fun anUnknownSubjectGetsAZeroedPerformanceAndAnUnreachableServerTheCachedOne() {
        val c = DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("x").build()
        val phone = "0240000001"
        // Sign-up needs the token obtained by verifying the code the server issued for this phone.
        c.otpRepository().sendOtp(phone, "233", false).blockingGet()
        val token = c.otpRepository().verifyOtp(phone, server.otpFor(phone)).blockingGet()
        c.authRepository().signUp(SignUpData("Ama", "Mensah", phone, "secret12", "SHS", 1, 233, token, listOf(1L))).blockingAwait()
        c.pastPaperRepository().downloadPastPapers(1, 1).blockingGet()
        // Stores one offline result for paper 1, with question 1 answered by option 11.
        c.offlineExamManager().markExam(c.pastPaperRepository().fetchPastPaper(1).blockingGet(), hashMapOf(1L to 11L), Date()).blockingGet()

        // Each call builds a new view model, so nothing from an earlier selection carries over.
        // observeForever makes subjectPerformance active without a lifecycle owner.
        fun select(id: Long): PerformanceSubject {
            val vm = PerformanceViewModelFactory.newInstance(c.formValidator(), ErrorMessagesFactory.newInstance(app.resources),
                ExploreStringsFactory.newInstance(app.resources), c.userRepository(), c.subjectRepository(), c.performanceRepository(),
                c.examRepository(), c.educationExamTypeHolder())
            vm.subjectPerformance.observeForever {}
            vm.refreshSubjects() // uploads the offline result first
            // Waiting for the subject list places the selection after refreshSubjects has loaded.
            awaitValue { vm.subjectList.value }
            vm.onSubjectSelected(Subject(id = id, name = "Mathematics"), 0)
            return awaitValue { vm.subjectPerformance.value }
        }

        val fromServer = select(1)
        // Subject 1 from the server shows Algebra at 100, from the single stored answer, and id 99
        // gets an all-default PerformanceSubject. After the server stops, subject 1 still yields
        // figures equal to the first ones.
        assertEquals(listOf("Algebra" to 100L), fromServer.topics.map { it.name to it.average })
        assertEquals(PerformanceSubject(), select(99))
        server.stop()
        assertEquals(fromServer, select(1))
    }

    @Test
    fun theTopicSheetLightsTheEmojiOfItsQuarterAndNoneOutsideTheScale() {
        val dialog = Dialog(app).apply { setContentView(R.layout.sheet_single_topic_map) }
        val emojis = listOf(R.id.firstEmoji, R.id.secondEmoji, R.id.thirdEmoji, R.id.fourthEmoji).map { dialog.findViewById<View>(it) }
        // All four emojis are reset to 0.3 alpha first, so only the one bindEmoji sets to full
        // alpha counts. The result is the indices left at 1f.
        fun lit(score: Long): List<Int> {
            emojis.forEach { it.alpha = 0.3f }
            bindEmoji(dialog, score)
            return emojis.indices.filter { emojis[it].alpha == 1f }
        }
        // 24 lights the first emoji, 25 the second, 74 the third and 100 the fourth, so each
        // quarter from 25 upward moves one emoji along. 101 and -1 light none.
        assertEquals(listOf(listOf(0), listOf(1), listOf(2), listOf(3), listOf(), listOf()), listOf(24L, 25L, 74L, 100L, 101L, -1L).map(::lit))
    }

    @Test
    fun aScoreHistoryRowIsRedBelowHalfOrangeUpToTwoThirdsAndGreenAbove() {
        val binding = PerformanceScoreHistoryItemBinding.inflate(LayoutInflater.from(app), null, false)
        // Binds one row with the given percent and reads the progress bar's tint. The same binding
        // is reused, so the texts from the last call remain.
        fun tint(percent: Int): Int {
            ScoreHistoryItem(PerformanceResult(totalPercentage = percent, pastPaperExamTypeName = "WASSCE", pastPaperYear = 2019), ExamResultResources(app.resources), 0)
                .bindView(binding, emptyList())
            return (binding.progressBar.progressTintList as ColorStateList).defaultColor
        }
        val (red, orange, green) = listOf(R.color.darkRed, R.color.orange, R.color.darkGreenHover).map { ContextCompat.getColor(app, it) }
        // 49 gives red, 50 and 65 give orange, and 66 gives green: the bands turn at 50 and at 66.
        assertEquals(listOf(red, orange, orange, green), listOf(49, 50, 65, 66).map(::tint))
        // After the final bind with 66, the title joins exam type and year with a space, and the
        // value is the percent followed by a percent sign.
        assertEquals(listOf("WASSCE 2019", "66%"), listOf(binding.scoreText.text, binding.valueText.text).map { it.toString() })
    }
}
