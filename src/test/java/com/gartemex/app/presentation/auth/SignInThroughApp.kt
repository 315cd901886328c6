package com.gartemex.app.presentation.auth

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.gartemex.app.R
import com.gartemex.app.Screens
import com.gartemex.app.presentation.auth.login.LoginFragment
import com.gartemex.app.presentation.auth.register.create.CreateNewAccountFragment
import com.gartemex.app.presentation.auth.register.form.RegisterFormFragment
import com.gartemex.app.presentation.auth.register.verify.VerifyAccountFragment
import com.gartemex.app.presentation.auth.welcome.WelcomeFragment
import com.gartemex.app.presentation.onboarding.OnboardingActivity
import com.gartemex.app.presentation.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import standin.RestServer

/**
 * Signing in through the app's own screens, from its start, for the tests of jobs that need a user.
 *
 * In a Robolectric test with `@Config(application = GartemexStudent::class)`, once
 * `AndroidKeyStore.install()`, `RestServer.start(0)` and
 * `System.setProperty(ClientModule.BASE_URL_PROPERTY, server.baseUrl())` have run (see StartTest):
 *
 *     val user = SignInThroughApp.register(server)            // a new user: phone, the code, the form
 *     val main = Screens.open(user.main)                      // the main screen, once it is in the build
 *     SignInThroughApp.logIn(user.number, user.password)      // signs in again, e.g. after logging out
 *
 * Both start at the launcher (SplashActivity; a tutorial not yet seen is skipped by its Skip text),
 * tap through the sign-in screens and return once the main screen's intent is started. A screen that
 * doesn't come fails the test.
 */
object SignInThroughApp {

    /** The started main screen's intent, the mobile number as typed (country code 234) and the password. */
    data class SignedIn(val main: Intent, val number: String, val password: String) {
        /** The phone number as the server holds it. */
        val phone get() = "234$number"
    }

    private var count = 0

    /** Registers a new user (first name Ada, last name Obi, the first education level and exam type). */
    fun register(server: RestServer, password: String = "Secret123"): SignedIn {
        val number = "80" + (System.nanoTime() / 1000 % 1_000_000).toString().padStart(6, '0') + (count++ % 100).toString().padStart(2, '0')
        val auth = openSignIn()
        tap(auth.screen<WelcomeFragment>().binding.primaryButton)
        tap(auth.screen<LoginFragment>().binding.signupText)
        verifyPhone(auth, server, number)
        val form = auth.screen<RegisterFormFragment>().binding
        waitUntil { (form.languageInput.adapter?.count ?: 0) > 0 } // the form submits the first exam type
        form.nameInput.setText("Ada")
        form.emailInput.setText("Obi")
        form.passwordInput.setText(password)
        tap(form.submitButton)
        return SignedIn(mainStarted(auth), number, password)
    }

    /** Logs in with the number (without its country code) and the password. */
    fun logIn(number: String, password: String): SignedIn {
        val auth = openSignIn()
        tap(auth.screen<WelcomeFragment>().binding.primaryButton)
        enterLogin(auth, number, password)
        return SignedIn(mainStarted(auth), number, password)
    }

    // The steps, for the sign-in screens' own tests.

    /** The sign-in screens as the app opens them from its start. */
    fun openSignIn(): AuthActivity {
        var next = Screens.awaitNext(Screens.launch())!!
        if (next.component!!.className == OnboardingActivity::class.java.name) {
            val tutorial = Screens.open(next) as OnboardingActivity
            tap(tutorial.binding.skipText)
            next = Screens.awaitNext(tutorial)!!
        }
        return Screens.open(next) as AuthActivity
    }

    /** On the create-account screen: types the number, sends it and waits for the verify screen's code. */
    fun verifyPhone(auth: AuthActivity, server: RestServer, number: String, code: String? = null) {
        val create = auth.screen<CreateNewAccountFragment>().binding
        create.phoneEditText.setText(number)
        tap(create.submitButton)
        waitUntil { auth.screenOrNull() is VerifyAccountFragment }
        val verify = auth.screen<VerifyAccountFragment>()
        waitUntil { verify.accountViewModel.verifyProgress.value == false } // the screen sends the code again
        enterCode(verify, code ?: server.otpFor("234$number"))
    }

    fun enterCode(verify: VerifyAccountFragment, code: String) {
        val b = verify.binding
        listOf(b.digitOneInput, b.digitTwoInput, b.digitThreeInput, b.digitFourInput).forEachIndexed { i, digit -> digit.setText(code.substring(i, i + 1)) }
        settle()
        tap(b.backButton)
        waitUntil { verify.accountViewModel.verifyProgress.value == false }
    }

    fun enterLogin(auth: AuthActivity, number: String, password: String) {
        val login = auth.screen<LoginFragment>().binding
        login.editTextPhoneNumber.setText(number)
        login.passwordInput.setText(password)
        tap(login.loginButton)
    }

    fun mainStarted(auth: AuthActivity): Intent {
        val main = Screens.awaitNext(auth)!!
        assertEquals(SplashActivity.MAIN_ACTIVITY, main.component!!.className)
        return main
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> AuthActivity.screen(): T {
        waitUntil { screenOrNull() != null }
        return screenOrNull() as T
    }

    fun AuthActivity.screenOrNull(): Fragment? {
        settle()
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.primaryNavigationFragment
    }

    /** A tap, then the main looper runs on past the half second in which the view takes no second tap. */
    fun tap(view: View) {
        view.performClick()
        settle()
    }

    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    fun waitUntil(millis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
