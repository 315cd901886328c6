package com.gartemex.app.presentation.solution

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.NavGraphDirections
import com.gartemex.app.R
import com.gartemex.app.Screens
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.auth.AuthActivity
import com.gartemex.app.presentation.auth.SignInThroughApp
import com.gartemex.app.presentation.auth.SignInThroughApp.screen
import com.gartemex.app.presentation.auth.explore.ExploreFragment
import com.gartemex.app.presentation.auth.welcome.WelcomeFragment
import com.gartemex.app.presentation.main.MainActivity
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
import standin.RestServer

/** J33: in explore mode the steps are not available; the screen goes back, or leaves explore mode for the sign-in screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class InaccessibleTest {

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

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun MainActivity.navController() = (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).navController

    private fun MainActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** Exploring without an account from the app's start, on the main screen; then the steps as a result screen asks for them there. */
    private fun exploreToTheSteps(): Pair<MainActivity, StepsInaccessibleFragment> {
        val auth = SignInThroughApp.openSignIn()
        SignInThroughApp.tap(auth.screen<WelcomeFragment>().binding.secondaryButton)
        val form = auth.screen<ExploreFragment>().binding
        SignInThroughApp.waitUntil { form.nextMajorExamDropdown.adapter?.count == 2 }
        SignInThroughApp.tap(form.submitButton)
        val main = Screens.open(SignInThroughApp.mainStarted(auth)) as MainActivity
        settle()
        main.navController().navigate(NavGraphDirections.Companion.actionStepsInaccessible())
        settle()
        return main to main.screen() as StepsInaccessibleFragment
    }

    @Test
    fun inExploreModeTheStepsScreenGoesBackOrLeavesExploreModeForSignIn() {
        val (main, inaccessible) = exploreToTheSteps()
        assertTrue(Screens.visibleTexts(main).containsAll(listOf(app.getString(R.string.inaccessible_title), "Back", "Sign up")))
        val start = main.navController().previousBackStackEntry!!.destination.id

        SignInThroughApp.tap(inaccessible.binding.titleText)
        assertEquals(start, main.navController().currentDestination!!.id)

        main.navController().navigate(NavGraphDirections.Companion.actionStepsInaccessible())
        settle()
        SignInThroughApp.tap((main.screen() as StepsInaccessibleFragment).binding.actionButton)
        assertEquals(AuthActivity::class.java.name, Screens.awaitNext(main)!!.component!!.className)
        assertTrue(main.isFinishing)
    }
}
