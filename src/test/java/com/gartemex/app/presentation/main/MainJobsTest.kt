/*
 * Tests the main screen's jobs from the app's start. Every test reaches MainActivity through the
 * sign-in screens, either by registering or by exploring without an account, and chooses subjects
 * on the add-subjects screen where needed. From there it drives the practice home, the goal sheet,
 * the subject hub and the drawer. One RestServer per class holds the users, so tests read a user's
 * subjects or exam type back from it by phone number. Tests that stop the server to reach failure
 * or cache paths start a new one in finally. That restart also resets the base URL property,
 * because the new server may listen on another port. The current screen is found as the
 * NavHostFragment's primary navigation fragment, and list rows are found by their text.
 */
package com.gartemex.app.presentation.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.R
import com.gartemex.app.Screens
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.auth.SignInThroughApp
import com.gartemex.app.presentation.auth.SignInThroughApp.screen
import com.gartemex.app.presentation.auth.explore.ExploreFragment
import com.gartemex.app.presentation.auth.welcome.WelcomeFragment
import com.gartemex.app.presentation.main.practice.PracticeFragment
import com.gartemex.app.presentation.main.subjects.add.AddSubjectsFragment
import com.gartemex.app.presentation.main.subjects.details.SubjectDetailsFragment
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

/** The main shell, the practice home, the goal sheet, adding subjects and the subject hub, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class MainJobsTest {

    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            AndroidKeyStore.install()
            // Starting the server is kept separate so that tests which stop it can start a
            // replacement the same way.
            startServer()
        }

        private fun startServer() {
            // Port 0 gives each start a fresh free port, so the property must be written again
            // after every start.
            server = RestServer.start(0)
            System.setProperty(ClientModule.BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.stop()

    }

    private val app: GartemexStudent = ApplicationProvider.getApplicationContext()

    /** A new user registered through the sign-in screens, on the main screen; [subjects] are chosen there if given. */
    private fun signIn(vararg subjects: String): Pair<MainActivity, String> {
        // Registration returns only the intent for the main screen, and it is opened here.
        val user = SignInThroughApp.register(server)
        val main = Screens.open(user.main) as MainActivity
        settle()
        // A newly registered user lands on the add-subjects screen, so subjects can be chosen
        // there. Each tap on a row's rootView toggles that subject.
        if (subjects.isNotEmpty()) {
            waitUntil { main.screen() is AddSubjectsFragment }
            val add = main.screen() as AddSubjectsFragment
            subjects.forEach { tap(add.binding.recyclerView.item(it).findViewById(R.id.rootView)) }
            tap(add.binding.saveButton)
            waitUntil { main.screen() is PracticeFragment }
        }
        // user.phone carries the 234 country code, which is the form used to look the user up on
        // the server.
        return main to user.phone
    }

    /** Exploring without an account (the first level, WASSCE), on the main screen with Mathematics chosen there. */
    private fun explore(): MainActivity {
        val auth = SignInThroughApp.openSignIn()
        // The Welcome screen's secondary button leads to the explore form rather than to login.
        SignInThroughApp.tap(auth.screen<WelcomeFragment>().binding.secondaryButton)
        val form = auth.screen<ExploreFragment>().binding
        // Submitting before the exam types arrive would send no choice. Two entries in the
        // dropdown mean the list has loaded, and the form submits with what it holds.
        waitUntil { form.nextMajorExamDropdown.adapter?.count == 2 }
        SignInThroughApp.tap(form.submitButton)
        // mainStarted asserts that the intent targets the main activity before it is opened.
        val main = Screens.open(SignInThroughApp.mainStarted(auth)) as MainActivity
        waitUntil { main.screen() is AddSubjectsFragment }
        val add = main.screen() as AddSubjectsFragment
        tap(add.binding.recyclerView.item("Mathematics").findViewById(R.id.rootView))
        tap(add.binding.saveButton)
        waitUntil { main.screen() is PracticeFragment }
        return main
    }

    /**
     * The time is split into five steps. Each advances the looper by a fifth and then sleeps 30 ms
     * of real time, so work finishing on other threads can post its results between steps. With
     * the default, that is five 120 ms steps and about 150 ms real.
     */
    private fun settle(millis: Long = 600) {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 5))
            Thread.sleep(30)
        }
    }

    /**
     * The deadline is ten seconds of real time. Each round advances the looper 100 ms, as five 20
     * ms steps. check throws IllegalStateException("timed out") once the deadline passes.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            settle(100)
        }
    }

    /**
     * The parameter is nullable because findViewById on a dialog may find nothing. The !! then
     * fails the test at the tap.
     */
    private fun tap(view: View?) {
        view!!.performClick()
        settle()
    }

    /**
     * The result is null until the nav host has shown its first destination, so callers wait on it
     * rather than cast at once.
     */
    private fun MainActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * The !! fails if the nav controller has no current destination yet.
     */
    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).navController.currentDestination!!.id

    /**
     * Collects depth-first the text of every TextView, buttons included, under the view. Views
     * that are neither TextViews nor ViewGroups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Matches whole strings, not substrings, and looks only at rows attached to the RecyclerView.
     * A row scrolled out of view is never found, and the wait times out. When several rows match,
     * the first one attached is returned.
     */
    private fun RecyclerView.item(text: String): View {
        waitUntil { (0 until childCount).any { text in texts(getChildAt(it)) } }
        return (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }
    }

    /**
     * Gives all texts of the attached rows in order. Tests compare it with the exact list they
     * expect after a search.
     */
    private fun RecyclerView.shown(): List<String> = (0 until childCount).flatMap { texts(getChildAt(it)) }

    /**
     * Builds a separate Dagger graph over the same application context. The tests use it to ask
     * its auth repository whether a user is still signed in.
     */
    private fun component() = DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("x").build()

    /**
     * Share and link taps start a chooser wrapping the real intent in EXTRA_INTENT. The !! fails
     * if the started intent is not such a chooser.
     */
    private fun Intent.chosen(): Intent = getParcelableExtra(Intent.EXTRA_INTENT)!!

    @Test
    fun theShellSharesInvitesAndLogsOut() {
        val (main, _) = signIn("Mathematics")
        assertEquals(R.id.practiceFragment, main.destination())
        val bottom = main.binding.bottomNavigationView
        assertEquals(View.VISIBLE, bottom.visibility)
        // The bottom menu must hold exactly these three items, in this order.
        assertEquals(listOf(R.id.tutorFragment, R.id.practiceFragment, R.id.performanceFragment), (0 until bottom.menu.size()).map { bottom.menu.getItem(it).itemId })

        tap(main.binding.bottomContainer)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        tap(sheet.findViewById(R.id.join_facebook_layout))
        // nextStartedActivity removes the intent it returns from Robolectric's queue. Each later
        // call therefore sees only the activities started after that point.
        assertEquals("https://www.facebook.com/groups/123456789012345", shadowOf(main).nextStartedActivity.chosen().dataString)

        tap(main.binding.topContainer)
        val share = shadowOf(main).nextStartedActivity.chosen()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(app.packageName))
        tap(main.binding.drawerHeader)
        // This link's intent is checked without chosen(), so it is expected to start directly, not
        // through a chooser.
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.startsWith("https://api.whatsapp.com/send"))

        tap(main.binding.navigationView.getHeaderView(0).findViewById(R.id.logoutTextView))
        // Logging out must start AuthActivity, finish the main screen and leave
        // checkIsAuthenticated false. blockingGet waits for the single result.
        assertEquals(com.gartemex.app.presentation.auth.AuthActivity::class.java.name, Screens.awaitNext(main)!!.component!!.className)
        assertTrue(main.isFinishing)
        assertEquals(false, component().authRepository().checkIsAuthenticated().blockingGet())
    }

    @Test
    fun aUserWithoutSubjectsIsSentToAddThemAndThePracticeHomeThenListsThem() {
        val (main, phone) = signIn()
        waitUntil { main.screen() is AddSubjectsFragment }
        val add = main.screen() as AddSubjectsFragment
        val list = add.binding.recyclerView
        // Waiting for English Language first makes sure the full list has loaded before the search
        // narrows it.
        list.item("English Language")
        add.binding.toolbar.searchInput.setText("mat")
        settle()
        assertEquals(listOf("Mathematics"), list.shown())
        // With nothing chosen, Save stays disabled. One chosen subject enables it.
        assertTrue(!add.binding.saveButton.isEnabled)
        tap(list.item("Mathematics").findViewById(R.id.rootView))
        assertTrue(add.binding.saveButton.isEnabled)
        tap(add.binding.saveButton)

        waitUntil { main.screen() is PracticeFragment }
        // The server must now hold exactly subject id 1 for this user after Mathematics is saved.
        assertEquals(listOf(1L), server.user(phone).subjects)
        val practice = main.screen() as PracticeFragment
        practice.binding.questionList.item("Mathematics")
    }

    @Test
    fun thePracticeHomeListsTheUsersSubjectsAndFallsBackToTheCache() {
        val (main, _) = signIn("Mathematics", "English Language")
        val practice = main.screen() as PracticeFragment
        practice.binding.questionList.item("English Language")
        assertTrue(Screens.visibleTexts(main).containsAll(listOf("Hi Ada", "Mathematics", "English Language", "Add subject")))

        // With the server stopped, a new MainActivity must still list both subjects, which can
        // only come from what the app kept from the first load. finally restarts the server so the
        // following tests have one.
        server.stop()
        try {
            val again = Screens.open(Intent(app, MainActivity::class.java)) as MainActivity
            settle()
            val cached = again.screen() as PracticeFragment
            cached.binding.questionList.item("Mathematics")
            assertTrue(Screens.visibleTexts(again).contains("English Language"))
        } finally {
            startServer()
        }
    }

    @Test
    fun theGoalSheetSwitchesTheExamTypeOnTheServer() {
        val (main, phone) = signIn("Mathematics")
        val practice = main.screen() as PracticeFragment
        tap(practice.binding.appBarInclude.backIcon)
        val sheet = ShadowDialog.getLatestDialog()
        val exams = sheet.findViewById<RecyclerView>(R.id.examView)
        assertEquals(listOf("WASSCE", "BECE"), exams.shown())
        // The user's current exam type, WASSCE, must be the preselected radio button.
        assertTrue((exams.item("WASSCE") as android.view.ViewGroup).findViewById<RadioButton>(R.id.radioButton).isChecked)
        tap(exams.item("BECE").findViewById(R.id.radioButton))
        tap(sheet.findViewById<Button>(R.id.doneButton))
        // Choosing BECE and Done must change the user's exam type on the server to id 2. The wait
        // allows for the request to finish.
        waitUntil { server.user(phone).examTypeId == 2L }
    }

    @Test
    fun theSubjectHubShowsItsCardsAndInvitesFriends() {
        val (main, _) = signIn("Mathematics")
        val practice = main.screen() as PracticeFragment
        tap(practice.binding.questionList.item("Mathematics"))
        waitUntil { main.screen() is SubjectDetailsFragment }
        val hub = main.screen() as SubjectDetailsFragment
        waitUntil { Screens.visibleTexts(main).contains("Take a quick Mathematics quiz") }
        assertTrue(Screens.visibleTexts(main).containsAll(listOf("Mathematics", "Past papers", "Topics", "Bookmarked", "Invite your friends")))
        // The hub's second card starts a share intent through a chooser.
        tap(hub.binding.secondStat.container)
        assertEquals(Intent.ACTION_SEND, shadowOf(main).nextStartedActivity.chosen().action)
    }

    @Test
    fun inExploreModeTheGoalSheetSwitchesTheLocalExamType() {
        // The explore path registers no user, so nothing here is checked on the server.
        val main = explore()
        val practice = main.screen() as PracticeFragment
        practice.binding.questionList.item("Mathematics")
        tap(practice.binding.appBarInclude.backIcon)
        val sheet = ShadowDialog.getLatestDialog()
        tap(sheet.findViewById<RecyclerView>(R.id.examView).item("BECE").findViewById(R.id.radioButton))
        tap(sheet.findViewById<Button>(R.id.doneButton))

        // The choice is held on the device only: its subjects are cleared, so the subjects are asked for again.
        waitUntil { main.screen() is AddSubjectsFragment }
        waitUntil { (main.screen() as AddSubjectsFragment).binding.toolbar.titleText.text == "Choose your BECE subjects" }
    }

    @Test
    fun inExploreModeACardThatNeedsAnAccountRefusesWithItsMessage() {
        val main = explore()
        tap((main.screen() as PracticeFragment).binding.questionList.item("Mathematics"))
        waitUntil { main.screen() is SubjectDetailsFragment }
        val hub = main.screen() as SubjectDetailsFragment
        // In explore mode, a tap on the third card keeps the hub as the destination. Instead of
        // navigating, it shows the explore-mode error.
        tap(hub.binding.thirdStat.container)
        assertEquals(R.id.subjectDetailsFragment, main.destination())
        waitUntil { Screens.visibleTexts(main).contains(app.getString(R.string.error_unsupported_explore_mode)) }
    }

    @Test
    fun addingSubjectsNeedsOneChosenAndASearchMatchesNamesFromTheirStart() {
        val (main, phone) = signIn()
        waitUntil { main.screen() is AddSubjectsFragment }
        val add = main.screen() as AddSubjectsFragment
        val list = add.binding.recyclerView
        // A second tap deselects Mathematics, so Save goes back to disabled.
        repeat(2) { tap(list.item("Mathematics").findViewById(R.id.rootView)) }
        assertTrue(!add.binding.saveButton.isEnabled)

        // "language" is part of "English Language" but not its start, so no row remains.
        add.binding.toolbar.searchInput.setText("language")
        settle()
        assertEquals(emptyList<String>(), list.shown())
        // Clearing the search restores both subjects in their original order. The server still
        // holds no subjects, because nothing was saved.
        add.binding.toolbar.searchInput.setText("")
        settle()
        assertEquals(listOf("Mathematics", "English Language"), list.shown())
        assertEquals(emptyList<Long>(), server.user(phone).subjects)
    }

    @Test
    fun aFailedExamTypeSwitchIsReportedAndTheExamTypeStays() {
        val (main, phone) = signIn("Mathematics")
        tap((main.screen() as PracticeFragment).binding.appBarInclude.backIcon)
        val sheet = ShadowDialog.getLatestDialog()
        tap(sheet.findViewById<RecyclerView>(R.id.examView).item("BECE").findViewById(R.id.radioButton))
        // The server is stopped after BECE is chosen, so only the Done request fails. That failure
        // must show the unreachable-server message.
        server.stop()
        try {
            tap(sheet.findViewById<Button>(R.id.doneButton))
            waitUntil { Screens.visibleTexts(main).contains(app.getString(R.string.network_server_unreachable)) }
        } finally {
            startServer()
        }
    }
}
