/*
 * Exercises the app's launch path under Robolectric: the splash screen, the onboarding pager and
 * the forced-update screen. The app's client is pointed at a RestServer started once for the
 * class. A Dagger component built for each test instance lets tests write the tutorial flag, the
 * sync flag, cleared data or a sign-up directly, and then launch the splash. Started activities
 * are mostly checked by their intents' component class names. Only the tutorial and version tests
 * open the next screen and tap through it.
 */
package com.gartemex.app.presentation.splash

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.Screens
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.cache.tutorial.ContextTutorialCache
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.domain.model.auth.SignUpData
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.onboarding.OnboardingActivity
import com.gartemex.app.shared.presentation.version.VersionActivity
import java.time.Duration
import keystore.AndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RestServer

/** The app's start: the splash, the tutorial, the forced update, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class StartTest {

    /**
     * Before any test, installs the key store, starts the server and publishes its URL through the
     * ClientModule system property; the server is stopped after the last test.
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
     * Built from the Robolectric application and its resources; the tests use it for the sync flag
     * store, the data clearer and the OTP and auth repositories.
     */
    private val component = DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("YOUR_APP_SECRET").build()

    /**
     * Writes the tutorial-seen value through ContextTutorialCache and blocks until it is stored.
     */
    private fun tutorialSeen(seen: Boolean) = ContextTutorialCache(app).saveTutorialSeenValue(seen).blockingAwait()

    /**
     * Class name of the activity an intent targets; the !! throws if the intent has no component.
     */
    private fun Intent.screen() = component!!.className

    /**
     * Advances the main looper one second, running everything posted in that window.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun theSplashWaitsThenOpensTheTutorialOnAFirstStart() {
        tutorialSeen(false)
        val splash = Screens.launch()
        // Right after launch nothing has been started yet, so the splash waits. awaitNext then
        // sees OnboardingActivity, and the splash must be finishing.
        assertNull(shadowOf(splash).nextStartedActivity)

        assertEquals(OnboardingActivity::class.java.name, Screens.awaitNext(splash)!!.screen())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theTutorialPagesThroughThenIsStoredAsSeenAndGoesOnToSignIn() {
        tutorialSeen(false)
        val onboarding = Screens.open(Screens.awaitNext(Screens.launch())!!) as OnboardingActivity
        val next = onboarding.binding.nextButton
        settle()
        // The pager holds three pages. The first shows its title, a subtitle from resources, Skip
        // and Next.
        assertEquals(3, onboarding.binding.viewPager.adapter!!.itemCount)
        assertEquals(listOf("Practise past papers", app.getString(com.gartemex.app.R.string.tutorial_1_subtitle), "Skip", "Next"), Screens.visibleTexts(onboarding))

        // Two Next taps move the pager from item 0 to item 2, where the button label changes to
        // Get started.
        repeat(2) {
            next.performClick()
            settle()
            Thread.sleep(600) // the button takes one tap per half second
        }
        assertEquals(2, onboarding.binding.viewPager.currentItem)
        assertEquals(listOf("Watch yourself improve", app.getString(com.gartemex.app.R.string.tutorial_3_subtitle), "Skip", "Get started"), Screens.visibleTexts(onboarding))
        // Reaching the last page does not set the flag yet. Only the final tap makes
        // observeSyncFlag true, alongside starting the auth activity.
        assertFalse(component.syncFlagStore().observeSyncFlag().blockingGet())

        next.performClick()
        assertEquals(SplashActivity.AUTH_ACTIVITY, Screens.awaitNext(onboarding)!!.screen())
        assertTrue(component.syncFlagStore().observeSyncFlag().blockingGet())
    }

    @Test
    fun onceTheTutorialIsSeenTheSplashOpensSignInOrHome() {
        // With the sync flag on and all data cleared, the splash opens the auth activity. After a
        // sign-up through the repositories, a fresh splash opens the main activity instead.
        component.syncFlagStore().enableSyncFlag().blockingAwait()
        component.dataClearer().clearAll().blockingAwait()
        assertEquals(SplashActivity.AUTH_ACTIVITY, Screens.awaitNext(Screens.launch())!!.screen())

        val otp = component.otpRepository()
        otp.sendOtp("0250000101", "233", false).blockingGet()
        val otpToken = otp.verifyOtp("0250000101", server.otpFor("0250000101")).blockingGet()
        component.authRepository().signUp(SignUpData("Ama", "Mensah", "0250000101", "secret12", "SHS", 1, 233, otpToken, listOf(1L))).blockingAwait()
        assertEquals(SplashActivity.MAIN_ACTIVITY, Screens.awaitNext(Screens.launch())!!.screen())
    }

    @Test
    fun anOutdatedAppOpensTheVersionScreenWhoseButtonOpensTheStore() {
        tutorialSeen(false)
        val splash = Screens.launch()
        // With the server's minimum app version at 9000 the login must fail. The finally block
        // puts the minimum back to 0 whatever the outcome, so later tests are not refused.
        server.setMinAppVersion(9000)
        try {
            assertTrue(runCatching { component.authRepository().login("0250000102", "secret12").blockingAwait() }.isFailure)
        } finally {
            server.setMinAppVersion(0)
        }

        // The splash launched before the refused login starts VersionActivity. That screen's
        // button starts an ACTION_VIEW intent for the store listing.
        val version = Screens.open(Screens.awaitNext(splash)!!) as VersionActivity
        version.binding.button.performClick()
        val store = Screens.awaitNext(version)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.gartemex.app", store.dataString)
    }
}
