/*
 * Exercises the profile screens end to end under Robolectric. Each test registers a user through
 * the sign-in screens against a local RestServer, opens a screen from the main screen's drawer,
 * edits fields and saves. It then checks both the on-screen message and the record the server
 * holds for that user's phone. After saving, a test returns to the practice home and reopens the
 * screen to see the saved values loaded again. main and phone are set by signIn, which each test
 * calls first, and tap and waitUntil idle the main looper with short real sleeps.
 */
package com.gartemex.app.presentation.main.profile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.gartemex.app.R
import com.gartemex.app.Screens
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.auth.AuthActivity
import com.gartemex.app.presentation.auth.SignInThroughApp
import com.gartemex.app.presentation.main.MainActivity
import com.gartemex.app.presentation.main.practice.PracticeFragment
import com.gartemex.app.presentation.main.profile.account.AccountSettingsFragment
import com.gartemex.app.presentation.main.profile.education.EducationFragment
import com.gartemex.app.presentation.main.profile.guardian.GuardianDetailsFragment
import com.gartemex.app.presentation.main.profile.personal.PersonalDetailsFragment
import com.gartemex.app.presentation.main.subjects.add.AddSubjectsFragment
import java.time.Duration
import keystore.AndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.RestServer

/** The profile jobs from the app's start: signed in through the app, each screen opened from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class ProfileJobsTest {

    /**
     * One server serves the whole class, and each test registers its own user, so tests don't
     * share records.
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

    /**
     * Both are set by signIn. They are lateinit, so reading them before signIn runs throws.
     */
    private lateinit var main: MainActivity
    private lateinit var phone: String

    private fun signIn() {
        val user = SignInThroughApp.register(server)
        phone = user.phone
        main = Screens.open(user.main) as MainActivity
        // A new user first picks subjects; then the practice home opens.
        waitUntil { (screen() as? AddSubjectsFragment)?.binding?.recyclerView?.childCount ?: 0 > 0 }
        val add = screen() as AddSubjectsFragment
        tap(add.binding.recyclerView.getChildAt(0).findViewById(R.id.rootView))
        tap(add.binding.saveButton)
        waitUntil { screen() is PracticeFragment }
    }

    /**
     * Runs four 150 ms idles of the main looper, each followed by a 20 ms real sleep so work on
     * other threads can post back.
     */
    private fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)); Thread.sleep(20) }

    /**
     * Polls done for up to 10 s of wall-clock time, settling between checks. Past the deadline,
     * check throws IllegalStateException with "timed out".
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

    private fun screen(): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** From the practice home: the toolbar's icon opens the drawer (whose slide Robolectric doesn't animate), then a tap on its [item]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> openFromDrawer(item: Int): T {
        // The cast needs the practice home in front, so tests return there with cancel or save
        // before opening another screen.
        tap((screen() as PracticeFragment).binding.appBarInclude.addIcon)
        // Runs the menu item whose id is item, which here is the destination's id. The wait ends
        // once a fragment other than the practice home has its view.
        main.binding.navigationView.menu.performIdentifierAction(item, 0)
        waitUntil { screen()?.view != null && screen() !is PracticeFragment }
        // The cast is unchecked, so a wrong T is only caught where the caller uses the result.
        return screen() as T
    }

    private fun shown() = Screens.visibleTexts(main)

    /** The sheet on top: types [password] as the current password and confirms. */
    private fun confirmPassword(password: String) {
        // Takes the most recent dialog, so it must run right after the tap that raised the
        // password sheet.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<TextView>(R.id.passwordEditText).text = password
        tap(sheet.findViewById(R.id.confirmButton))
    }

    @Test
    fun accountSettingsChangeTheEmailAndPasswordThenDeleteTheAccount() {
        signIn()
        var account = openFromDrawer<AccountSettingsFragment>(R.id.accountSettingsFragment)
        account.binding.emailInput.setText("ada@example.com")
        // addressInput takes the new password, as the server check below confirms.
        account.binding.addressInput.setText("Newsecret45")
        // This tap asks for the current password, the one SignInThroughApp registers, before the
        // update is sent.
        tap(account.binding.logoutButton)
        confirmPassword("Secret123")
        waitUntil { "Account updated" in shown() }
        assertEquals(listOf("ada@example.com", "Newsecret45"), server.user(phone).let { listOf(it.email, it.password) })

        // Save leaves for the practice home, which openFromDrawer needs, and reopening shows the
        // email loaded again.
        tap(account.binding.saveButton)
        account = openFromDrawer(R.id.accountSettingsFragment)
        assertEquals("ada@example.com", account.binding.emailInput.text.toString())

        // Deleting asks for the password again, now the new one, then shows a reasons dialog whose
        // first chip is picked. Confirming starts AuthActivity, finishes main and removes the user
        // from the server.
        tap(account.binding.headerSection.navigationButton)
        confirmPassword("Newsecret45")
        val reasons = ShadowDialog.getLatestDialog()
        tap(reasons.findViewById<android.view.ViewGroup>(R.id.feedbackChipGroup).getChildAt(0))
        tap(reasons.findViewById(R.id.positiveButton))
        val next = Screens.awaitNext(main)!!
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        assertTrue(main.isFinishing)
        assertNull(server.user(phone))
    }

    @Test
    fun educationSavesTheLevelAndAChangedExamLeadsToChoosingSubjects() {
        signIn()
        var education = openFromDrawer<EducationFragment>(R.id.educationFragment)
        // The exam type filling in shows the screen has loaded before the level changes. setText
        // with false skips filtering, so no dropdown opens.
        waitUntil { education.binding.nextExamTypeInput.text.isNotEmpty() }
        education.binding.educationLevelInput.setText("SS2", false)
        tap(education.binding.updateButton)
        waitUntil { "Education updated" in shown() }
        assertEquals("SS2", server.user(phone).educationLevel)

        // Cancel returns to the practice home for openFromDrawer.
        tap(education.binding.cancelButton)
        education = openFromDrawer(R.id.educationFragment)
        assertEquals("SS2", education.binding.educationLevelInput.text.toString())
        val exams = education.binding.nextExamTypeInput
        // Picks the first dropdown entry whose text differs from the current exam and fires the
        // item click listener as a tap on it would. Saving a changed exam leads to choosing
        // subjects.
        waitUntil { exams.adapter != null && exams.adapter.count > 1 }
        // A tap on another exam in the dropdown.
        val other = (0 until exams.adapter.count).first { exams.adapter.getItem(it).toString() != exams.text.toString() }
        exams.onItemClickListener.onItemClick(null, exams, other, other.toLong())
        tap(education.binding.updateButton)
        waitUntil { screen() is AddSubjectsFragment }
    }

    @Test
    fun guardianDetailsAreSavedAndShownAgain() {
        signIn()
        var guardian = openFromDrawer<GuardianDetailsFragment>(R.id.guardianDetailsFragment)
        with(guardian.binding) {
            firstNameEditText.setText("Kofi")
            lastNameEditText.setText("Obi")
            emailEditText.setText("kofi@example.com")
            phoneEditText.setText("8031234567")
            tap(submitButton)
        }
        waitUntil { "Guardian details updated" in shown() }
        // The stored guardian record is read field by field as strings.
        val saved = server.user(phone).guardian
        assertEquals(listOf("Kofi", "Obi", "kofi@example.com", "8031234567"), listOf("firstName", "lastName", "email", "phoneNumber").map { saved[it].asString })

        tap(guardian.binding.cancelButton)
        guardian = openFromDrawer(R.id.guardianDetailsFragment)
        // The form fills in after the screen loads, so the wait comes before the comparison.
        waitUntil { guardian.binding.firstNameEditText.text.toString().isNotEmpty() }
        assertEquals(listOf("Kofi", "Obi", "kofi@example.com", "8031234567"), with(guardian.binding) { listOf(firstNameEditText, lastNameEditText, emailEditText, phoneEditText).map { it.text.toString() } })
    }

    @Test
    fun personalDetailsAreSavedAndShownAgain() {
        signIn()
        var personal = openFromDrawer<PersonalDetailsFragment>(R.id.personalDetailsFragment)
        // The first name comes from the registration done in signIn.
        assertEquals("Ada", personal.binding.nameEditText.text.toString())
        personal.binding.nameEditText.setText("Adaeze")
        // phoneEditText holds the last name, as the server check below shows.
        personal.binding.phoneEditText.setText("Okafor")
        // The female chip is stored as gender F.
        tap(personal.binding.femaleChip)
        tap(personal.binding.saveButton)
        waitUntil { "Personal details updated" in shown() }
        assertEquals(listOf("Adaeze", "Okafor", "F"), server.user(phone).let { listOf(it.firstName, it.lastName, it.gender) })

        tap(personal.binding.cancelButton)
        personal = openFromDrawer(R.id.personalDetailsFragment)
        assertEquals(listOf("Adaeze", "Okafor"), listOf(personal.binding.nameEditText, personal.binding.phoneEditText).map { it.text.toString() })
        assertTrue(personal.binding.femaleChip.isChecked)
    }
}
