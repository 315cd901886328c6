/*
 * Drives the app under Robolectric from its sign-in screens into explore mode, with the app's HTTP
 * client pointed at a RestServer started once for the class. The explore helper walks the welcome
 * and explore forms to the main activity. exploreToTheSteps then navigates the main graph straight
 * to the steps-inaccessible destination, so the first test can check that screen's two exits: back
 * to the previous destination, or AuthActivity with the main activity finishing. The second test
 * reaches the same sign-up exit the long way, by adding a subject, sitting a mock exam and opening
 * a result's solution. The tests share nothing but the class-wide server.
 */
package com.gartemex.app.presentation.solution

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.NavGraphDirections
import com.gartemex.app.R
import com.gartemex.app.Screens
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.databinding.CardButtonBinding
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.auth.AuthActivity
import com.gartemex.app.presentation.auth.SignInThroughApp
import com.gartemex.app.presentation.auth.SignInThroughApp.screen
import com.gartemex.app.presentation.auth.explore.ExploreFragment
import com.gartemex.app.presentation.auth.welcome.WelcomeFragment
import com.gartemex.app.presentation.main.MainActivity
import com.gartemex.app.presentation.main.exam.details.ResultDetailsFragment
import com.gartemex.app.presentation.main.exam.question.QuestionFragment
import com.gartemex.app.presentation.main.exam.result.ResultFragment
import com.gartemex.app.presentation.main.exam.result.solution.ResultSolutionFragment
import com.gartemex.app.presentation.main.exam.start.StartExamFragment
import com.gartemex.app.presentation.main.practice.PracticeFragment
import com.gartemex.app.presentation.main.subjects.add.AddSubjectsFragment
import com.gartemex.app.presentation.main.subjects.details.SubjectDetailsFragment
import com.gartemex.app.presentation.solution.inaccessible.StepsInaccessibleFragment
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

/** In explore mode a result's question shows its basic solution and its sign-up box leads to sign-in, but the steps are not available; that screen goes back, or leaves explore mode for the sign-in screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class InaccessibleTest {

    /**
     * Class-wide setup runs before any test. It installs the key store, starts the server and
     * publishes its URL under ClientModule.BASE_URL_PROPERTY, so the property is in place before
     * any screen is opened.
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
     * Advances the main looper's clock by 600 ms and runs every task posted in that window, so
     * navigation and fragment transactions finish before the next check.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Both extensions look up the NavHostFragment at R.id.navFragment. screen() returns its
     * primaryNavigationFragment, which is the fragment of the current destination, and callers
     * cast it to the screen they expect.
     */
    private fun MainActivity.navController() = (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).navController

    private fun MainActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** Exploring without an account from the app's start, on the main screen. */
    private fun explore(): MainActivity {
        // The welcome screen's secondary button opens the explore form. The explore intent that
        // the auth activity starts is then opened by hand, and the cast fails unless it yields a
        // MainActivity.
        val auth = SignInThroughApp.openSignIn()
        SignInThroughApp.tap(auth.screen<WelcomeFragment>().binding.secondaryButton)
        val form = auth.screen<ExploreFragment>().binding
        // Submit is held back until the exam dropdown's adapter holds exactly two entries, so the
        // form has its server data before it is sent.
        SignInThroughApp.waitUntil { form.nextMajorExamDropdown.adapter?.count == 2 }
        SignInThroughApp.tap(form.submitButton)
        return Screens.open(SignInThroughApp.mainStarted(auth)) as MainActivity
    }

    /** Exploring, then the steps as a result screen asks for them there. */
    private fun exploreToTheSteps(): Pair<MainActivity, StepsInaccessibleFragment> {
        val main = explore()
        // The first settle lets the main screen finish opening before the graph is navigated. The
        // second lets the new destination's fragment become primary before it is read and cast.
        settle()
        main.navController().navigate(NavGraphDirections.Companion.actionStepsInaccessible())
        settle()
        return main to main.screen() as StepsInaccessibleFragment
    }

    @Test
    fun inExploreModeTheStepsScreenGoesBackOrLeavesExploreModeForSignIn() {
        val (main, inaccessible) = exploreToTheSteps()
        // The title comes from a string resource, while the two action labels are compared as
        // literal English text.
        assertTrue(Screens.visibleTexts(main).containsAll(listOf(app.getString(R.string.inaccessible_title), "Back", "Sign up")))
        // The destination under the steps screen is recorded before any tap, so the back check has
        // something to compare against.
        val start = main.navController().previousBackStackEntry!!.destination.id

        // Tapping the title text is the back path: afterwards the controller's current destination
        // must be the recorded one.
        SignInThroughApp.tap(inaccessible.binding.titleText)
        assertEquals(start, main.navController().currentDestination!!.id)

        // The screen is opened again and re-read through screen(), because the fragment captured
        // earlier was popped. Its action button must start AuthActivity and leave the main
        // activity finishing, which is how explore mode is left.
        main.navController().navigate(NavGraphDirections.Companion.actionStepsInaccessible())
        settle()
        SignInThroughApp.tap((main.screen() as StepsInaccessibleFragment).binding.actionButton)
        assertEquals(AuthActivity::class.java.name, Screens.awaitNext(main)!!.component!!.className)
        assertTrue(main.isFinishing)
    }

    /**
     * Returns the first attached child whose view tree holds a TextView with exactly [text]. texts
     * gathers the text of every TextView under a view, recursing through ViewGroups. Only laid-out
     * children are searched, so a row scrolled out of view is never found. waitUntil polls until a
     * match appears, and first throws NoSuchElementException if the match is gone by the second
     * scan.
     */
    private fun RecyclerView.item(text: String): View {
        fun texts(view: View): List<String> =
            if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())
        SignInThroughApp.waitUntil { (0 until childCount).any { text in texts(getChildAt(it)) } }
        return (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }
    }

    @Test
    fun inExploreModeAResultsQuestionShowsItsBasicSolution() {
        val main = explore()
        // The test expects the explore main screen to open on AddSubjectsFragment. Tapping the
        // Mathematics row's rootView and then Save must lead to PracticeFragment.
        SignInThroughApp.waitUntil { main.screen() is AddSubjectsFragment }
        val add = main.screen() as AddSubjectsFragment
        SignInThroughApp.tap(add.binding.recyclerView.item("Mathematics").findViewById(R.id.rootView))
        SignInThroughApp.tap(add.binding.saveButton)
        SignInThroughApp.waitUntil { main.screen() is PracticeFragment }
        SignInThroughApp.tap((main.screen() as PracticeFragment).binding.questionList.item("Mathematics"))
        SignInThroughApp.waitUntil { main.screen() is SubjectDetailsFragment }

        // The mock exam: the last question answered, then marked.
        SignInThroughApp.tap((main.screen() as SubjectDetailsFragment).binding.divider.cardView)
        // The start screen is awaited both by type and by its button label, so the exam's details
        // have loaded before Start is tapped.
        SignInThroughApp.waitUntil { main.screen() is StartExamFragment && "Start exam" in Screens.visibleTexts(main) }
        SignInThroughApp.tap((main.screen() as StartExamFragment).binding.startButton)
        SignInThroughApp.waitUntil { main.screen() is QuestionFragment && "Question 1 of 3" in Screens.visibleTexts(main) }
        val question = main.screen() as QuestionFragment
        // The reset button opens a dialog listing the questions. Picking 3 jumps to the third of
        // three, option 5 is chosen, and Next brings up a dialog whose positive button submits.
        SignInThroughApp.tap(question.binding.resetButton)
        SignInThroughApp.tap(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.questionsView).item("3"))
        SignInThroughApp.tap(question.binding.optionList.item("5"))
        SignInThroughApp.tap(question.binding.nextButton)
        SignInThroughApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton))
        // The result screen only counts as ready once its total text is non-empty.
        SignInThroughApp.waitUntil { main.screen() is ResultFragment && (main.screen() as ResultFragment).binding.totalText.text.isNotEmpty() }

        // The percent card leads to the solution list. The median question's row must open
        // ResultDetailsFragment showing both the basic explanation and the step-by-step label.
        SignInThroughApp.tap((main.screen() as ResultFragment).binding.percentCard)
        SignInThroughApp.waitUntil { main.screen() is ResultSolutionFragment }
        SignInThroughApp.tap((main.screen() as ResultSolutionFragment).binding.questionList.item("What is the median of 3, 8, 1, 7, 5?"))
        SignInThroughApp.waitUntil { main.screen() is ResultDetailsFragment &&
            Screens.visibleTexts(main).containsAll(listOf("Order the numbers and take the middle one.", "View step-by-step solution")) }

        // The result's sign-up box leaves explore mode for the sign-in screens.
        main.navController().popBackStack(R.id.resultFragment, false)
        SignInThroughApp.waitUntil { main.screen() is ResultFragment }
        // cardButton is cast to CardButtonBinding to reach the included sign-up box's action
        // button. As in the first test, it must start AuthActivity and finish the main activity.
        SignInThroughApp.tap(((main.screen() as ResultFragment).binding.cardButton as CardButtonBinding).actionButton)
        assertEquals(AuthActivity::class.java.name, Screens.awaitNext(main)!!.component!!.className)
        assertTrue(main.isFinishing)
    }
}
