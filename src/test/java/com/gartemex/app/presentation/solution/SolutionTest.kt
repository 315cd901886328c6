/*
 * Tests the solution screens under Robolectric, against a RestServer started once for the class.
 * openSolution builds its own Dagger component and signs a user up through the OTP and auth
 * repositories. It then launches SolutionActivity with question extras and returns it together
 * with its StepsFragment. The first test reaches the same activity from the main app instead,
 * tapping through visible labels with tapText. Each test signs up a different phone number. The
 * feedback tests read that user's records with single(), which fails unless exactly one exists.
 * The last test checks that a question without a solution shows an error and keeps the activity
 * open.
 */
package com.gartemex.app.presentation.solution

import android.app.Dialog
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.R
import com.gartemex.app.Screens
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.domain.model.auth.SignUpData
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.auth.SignInThroughApp
import com.gartemex.app.presentation.main.MainActivity
import com.gartemex.app.presentation.solution.steps.StepsFragment
import com.google.android.material.chip.ChipGroup
import java.time.Duration
import keystore.AndroidKeyStore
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
import standin.RestServer

/** The steps screen as the main graph's solutionActivity destination opens it, and its feedback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class SolutionTest {

    /**
     * Before any test, installs the key store, starts the server and publishes its URL through the
     * ClientModule system property.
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

        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.stop()
    }

    private val app: GartemexStudent = ApplicationProvider.getApplicationContext()

    /**
     * Four rounds, each advancing the main looper 300 ms and then sleeping 150 ms on the test
     * thread. The real sleep lets work running on other threads post its results before the next
     * idle.
     */
    private fun settle() = repeat(4) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Thread.sleep(150)
    }

    /** A signed-in user (as the sign-in screens leave one), then the solution of [questionId] as actionSolution opens it. */
    private fun openSolution(phone: String, questionId: Long): Pair<SolutionActivity, StepsFragment> {
        // Sending and then verifying the OTP yields the token that signUp needs; server.otpFor
        // reads the code the server issued for that phone. Each blocking call waits for its
        // request, so the user exists before the activity opens.
        val component = DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("YOUR_APP_SECRET").build()
        component.otpRepository().sendOtp(phone, "233", false).blockingGet()
        val otpToken = component.otpRepository().verifyOtp(phone, server.otpFor(phone)).blockingGet()
        component.authRepository().signUp(SignUpData("Kofi", "Boateng", phone, "secret12", "SHS", 1, 233, otpToken, listOf(1L))).blockingAwait()
        // The extras carry questionId along with the question, subject and exam names. The last
        // test passes 999 here to get a question with no solution.
        val intent = Intent(app, SolutionActivity::class.java)
            .putExtra("questionId", questionId).putExtra("question", "Solve 2x + 3 = 7")
            .putExtra("subjectName", "Mathematics").putExtra("examName", "WASSCE")
        val activity = Screens.open(intent) as SolutionActivity
        settle()
        // After settle, the nav host's primary fragment is the steps screen, and the cast fails if
        // it is not.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
        return activity to host.childFragmentManager.primaryNavigationFragment as StepsFragment
    }

    /**
     * Re-reads the current StepsFragment from the activity's nav host, the same way openSolution
     * does.
     */
    private fun stepsOf(activity: SolutionActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as StepsFragment

    /**
     * The most recently created dialog, asserted to still be showing, so a tap that left no open
     * sheet fails here.
     */
    private fun latestSheet(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    /**
     * Depth-first search for the first TextView whose text equals [text] exactly. isShown requires
     * the view and all its ancestors to be visible, so hidden views with matching text are
     * skipped.
     */
    private fun find(view: View, text: String): View? {
        if (view.isShown && view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Waits for [text] on the screen, then taps the view that takes its taps. */
    private fun tapText(activity: Activity, text: String) {
        // A waitUntil failure is rethrown as an AssertionError that lists the visible texts. The
        // matched view may be a TextView inside a clickable row, so the loop climbs its parents
        // until one has a click listener.
        var view: View? = null
        runCatching { SignInThroughApp.waitUntil { view = find(activity.window.decorView, text); view != null } }
            .onFailure { throw AssertionError("no $text in ${Screens.visibleTexts(activity)}") }
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        view!!.performClick()
        settle()
    }

    /** From the app's start: signed in through the app, a topic question answered, its result's step-by-step button, the steps, their sheets, thumbs up and the thank-you. */
    @Test
    fun aSolutionsStepsAndSheetsThenThumbsUpSendsTheFeedback() {
        val user = SignInThroughApp.register(server)
        val main = Screens.open(user.main) as MainActivity
        // Tapping Mathematics and then Save picks the subject. Waiting for Save to disappear keeps
        // the next search for "Mathematics" from matching the subject screen that is closing.
        listOf("Mathematics", "Save").forEach { tapText(main, it) }
        SignInThroughApp.waitUntil { find(main.window.decorView, "Save") == null }
        // The labels lead from the practice list to a Statistics topic question. "2" and "5" are
        // matched only as visible text, and Check comes before the step-by-step button, which
        // starts SolutionActivity.
        listOf("Mathematics", "Topics", "Statistics", "2", "5", "Check", "View step-by-step solution").forEach { tapText(main, it) }
        // The intent that main started is awaited and then opened by hand as SolutionActivity.
        val activity = Screens.open(Screens.awaitNext(main)!!) as SolutionActivity
        settle()
        val steps = stepsOf(activity)
        // Two step rows, with the header and rows showing the subject, exam and both steps'
        // labels.
        assertEquals(2, steps.binding.stepsList.adapter!!.itemCount)
        assertTrue(Screens.visibleTexts(activity).containsAll(listOf("Mathematics", "WASSCE", "Step 1", "Add", "2 + 4 + 9 = 15", "Step 2")))

        // The toolbar's action text opens a sheet with the full question, which txt_close
        // dismisses.
        steps.binding.toolbarLayout.actionText.performClick()
        settle()
        latestSheet().apply {
            assertEquals("What is the mean of 2, 4 and 9?", findViewById<TextView>(R.id.txt_question).text.toString())
            findViewById<View>(R.id.txt_close).performClick()
        }

        // Child 1 is the second attached row, Step 2. Its explain-why link opens a sheet showing
        // that step's number, title and detailed explanation.
        steps.binding.stepsList.getChildAt(1).findViewById<View>(R.id.txt_explainWhy).performClick()
        settle()
        val why = latestSheet()
        assertEquals(listOf("Step 2", "Divide", "There are three numbers."),
            listOf(R.id.chip_stepNumber, R.id.txt_title, R.id.txt_detailedExplanation).map { why.findViewById<TextView>(it).text.toString() })
        // Explain-more hides the why sheet and shows another sheet. Answering no on that sheet
        // brings the why sheet back, as the two isShowing checks prove.
        why.findViewById<View>(R.id.txt_explainMore).performClick()
        settle()
        assertFalse(why.isShowing)
        latestSheet().findViewById<View>(R.id.btn_no).performClick()
        settle()
        assertTrue(why.isShowing)
        why.findViewById<View>(R.id.txt_close).performClick()

        // Next opens the rating sheet. Thumbs up must show the thank-you text, finish the activity
        // and leave one feedback record on the server.
        steps.binding.nextButton.performClick()
        settle()
        latestSheet().findViewById<View>(R.id.layout_thumpsUp).performClick()
        settle()
        assertTrue(Screens.visibleTexts(activity).contains(app.getString(R.string.solution_thank_you)))
        assertTrue(activity.isFinishing)
        val feedback = server.user(user.phone).solutionFeedback.single()
        // The record holds solution id 3, wasHelpful true and an empty feedback string.
        assertEquals(listOf(3L, true, ""), listOf(feedback.get("solutionId").asLong, feedback.get("wasHelpful").asBoolean, feedback.get("feedback").asString))
    }

    @Test
    fun thumbsDownNeedsAReasonWhichTheServerThenHolds() {
        val (activity, steps) = openSolution("0250000311", 1)
        steps.binding.nextButton.performClick()
        settle()
        latestSheet().findViewById<View>(R.id.layout_thumpsDown).performClick()
        settle()

        val reasons = latestSheet()
        val done = reasons.findViewById<Button>(R.id.btn_done)
        val chips = reasons.findViewById<ChipGroup>(R.id.feedbackChipGroup)
        // Done starts disabled. Tapping the second chip enables it and tapping it again disables
        // it, so Done follows whether that chip is checked. The third tap checks it once more
        // before Done is pressed.
        assertFalse(done.isEnabled)
        chips.getChildAt(1).performClick()
        assertTrue(done.isEnabled)
        chips.getChildAt(1).performClick()
        assertFalse(done.isEnabled)
        chips.getChildAt(1).performClick()
        done.performClick()
        settle()

        assertTrue(activity.isFinishing)
        val feedback = server.user("0250000311").solutionFeedback.single()
        assertEquals(1L, feedback.get("solutionId").asLong)
        assertFalse(feedback.get("wasHelpful").asBoolean)
        // The reason sent is the chip's label, which must equal the feedback_reason_wrong string,
        // and wasHelpful is false.
        assertEquals(app.getString(R.string.feedback_reason_wrong), feedback.get("feedback").asString)
    }

    @Test
    fun aQuestionWithoutASolutionShowsTheErrorAndNoSteps() {
        // For question 999 the list adapter stays empty, the unknown-error text shows, and the
        // activity is not finishing.
        val (activity, steps) = openSolution("0250000312", 999)
        assertEquals(0, steps.binding.stepsList.adapter!!.itemCount)
        assertTrue(Screens.visibleTexts(activity).contains(app.getString(R.string.api_error_unknown)))
        assertFalse(activity.isFinishing)
    }
}
