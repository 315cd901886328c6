package com.gartemex.app.presentation.auth

import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.R
import com.gartemex.app.Screens
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.phone.formatPhoneNumber
import com.gartemex.app.presentation.auth.SignInThroughApp.screen
import com.gartemex.app.presentation.auth.SignInThroughApp.screenOrNull
import com.gartemex.app.presentation.auth.SignInThroughApp.tap
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.gartemex.app.presentation.auth.explore.ExploreFragment
import com.gartemex.app.presentation.auth.login.LoginFragment
import com.gartemex.app.presentation.auth.password.initialize.PasswordInitializeFragment
import com.gartemex.app.presentation.auth.password.reset.ResetPasswordFragment
import com.gartemex.app.presentation.auth.register.create.CreateNewAccountFragment
import com.gartemex.app.presentation.auth.register.form.RegisterFormFragment
import com.gartemex.app.presentation.auth.register.form.RegisterFormViewModel
import com.gartemex.app.presentation.auth.register.verify.VerifyAccountFragment
import com.gartemex.app.presentation.auth.welcome.WelcomeFragment
import keystore.AndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.RestServer

/** The sign-in jobs from the app's start: welcome, log in, register, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class SignInJobsTest {

    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // Install the key store and set the base URL before any component is built, because
            // each test's component reads that property.
            AndroidKeyStore.install()
            server = RestServer.start(0)
            System.setProperty(ClientModule.BASE_URL_PROPERTY, server.baseUrl())
        }

        /**
         * The server runs for the whole class and stops once all its tests are done.
         */
        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.stop()
    }

    private val app: GartemexStudent = ApplicationProvider.getApplicationContext()
    /**
     * A new component is built for each test, on the application that the Config annotation sets.
     */
    private val component = DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("YOUR_APP_SECRET").build()

    /**
     * Clears the app's stored data before each test. The server's users are kept.
     */
    @Before
    fun signedOut() = component.dataClearer().clearAll().blockingAwait()

    private fun signedIn() = component.authRepository().checkIsAuthenticated().blockingGet()

    @Test
    fun theWelcomeScreenLeadsToLogIn() {
        val auth = SignInThroughApp.openSignIn()
        val welcome = auth.screen<WelcomeFragment>()
        assertEquals(listOf("Welcome to Gartemex", "Log in", "Explore without an account"), Screens.visibleTexts(auth))

        tap(welcome.binding.primaryButton)
        val login = auth.screen<LoginFragment>()
        assertEquals("Log in", login.binding.titleText.text.toString())
        tap(login.binding.signupText)
        assertTrue(auth.screenOrNull() is CreateNewAccountFragment)
    }

    @Test
    fun exploringWithoutAnAccountPicksALevelAndAnExamThenOpensTheMainScreen() {
        val auth = SignInThroughApp.openSignIn()
        tap(auth.screen<WelcomeFragment>().binding.secondaryButton)
        val explore = auth.screen<ExploreFragment>().binding
        // The dropdowns fill in asynchronously, so the test waits for both exam entries before
        // reading the defaults.
        SignInThroughApp.waitUntil { explore.nextMajorExamDropdown.adapter?.count == 2 }
        assertEquals(listOf("JS1", "WASSCE"), listOf(explore.educationDropdown.text.toString(), explore.nextMajorExamDropdown.text.toString()))

        // The item listeners are called directly with positions 5 and 1 and null views, instead of
        // opening the dropdowns.
        explore.educationDropdown.onItemClickListener.onItemClick(null, null, 5, 5L)
        explore.nextMajorExamDropdown.onItemClickListener.onItemClick(null, null, 1, 1L)
        tap(explore.submitButton)
        SignInThroughApp.mainStarted(auth)
        // Exploring opens the main screen without saving any sign-in.
        assertFalse(signedIn())
    }

    @Test
    fun registeringSendsTheCodeVerifiesItAndCreatesTheAccountAsTyped() {
        val user = SignInThroughApp.register(server)

        val held = server.user(user.phone)!!
        // The server stores the typed values, and the country code 234 comes from the sign-in
        // flow.
        assertEquals(listOf("Ada", "Obi", "Secret123", "JS1", 234), listOf(held.firstName, held.lastName, held.password, held.educationLevel, held.countryCode))
        assertEquals(1L, held.examTypeId)
        // The code is consumed once it has been verified.
        assertNull(server.otpFor(user.phone))
        assertTrue(signedIn())
    }

    @Test
    fun aWrongCodeIsRefusedAndTheScreenStays() {
        val auth = SignInThroughApp.openSignIn()
        tap(auth.screen<WelcomeFragment>().binding.primaryButton)
        tap(auth.screen<LoginFragment>().binding.signupText)
        val number = "8055500011"
        // "abcd" is not the code the server sent.
        SignInThroughApp.verifyPhone(auth, server, number, code = "abcd")

        val verify = auth.screen<VerifyAccountFragment>()
        assertTrue(Screens.visibleTexts(auth).contains(app.getString(R.string.verification_failed)))
        assertEquals("", verify.binding.digitOneInput.text.toString())
        // The server keys records by "234" plus the number. The failed attempt leaves the code
        // pending and creates no user.
        assertTrue(server.otpFor("234$number") != null)
        assertNull(server.user("234$number"))
    }

    @Test
    fun loggingInWithPhoneAndPasswordOpensTheMainScreen() {
        val user = SignInThroughApp.register(server)
        // Registering leaves the app signed in, so its data is cleared before logging in.
        signedOut()

        SignInThroughApp.logIn(user.number, user.password)
        assertTrue(signedIn())
    }

    @Test
    fun anEmptyFieldAndAWrongPasswordEachShowTheirMessage() {
        val user = SignInThroughApp.register(server)
        signedOut()
        val auth = SignInThroughApp.openSignIn()
        tap(auth.screen<WelcomeFragment>().binding.primaryButton)
        val login = auth.screen<LoginFragment>().binding

        SignInThroughApp.enterLogin(auth, user.number, "")
        // An empty password puts the empty-field message on the password layout, and no request is
        // made.
        assertEquals(app.getString(R.string.local_error_empty_field), login.passwordLayout.error.toString())

        // The wrong password shows the verification-failed text, and the screen stays on login.
        SignInThroughApp.enterLogin(auth, user.number, "Wrong1234")
        SignInThroughApp.waitUntil { Screens.visibleTexts(auth).contains(app.getString(R.string.verification_failed)) }
        assertTrue(auth.screenOrNull() is LoginFragment)
        assertFalse(signedIn())
    }

    @Test
    fun forgettingThePasswordSetsANewOneThatLogsInWhileTheOldIsRefused() {
        val user = SignInThroughApp.register(server)
        signedOut()
        val auth = SignInThroughApp.openSignIn()
        tap(auth.screen<WelcomeFragment>().binding.primaryButton)
        tap(auth.screen<LoginFragment>().binding.root.findViewById<android.view.View>(R.id.forgotPasswordText)!!)

        val forgot = auth.screen<PasswordInitializeFragment>().binding
        // The number is typed into the field named passwordInput on the forgot-password screen.
        forgot.passwordInput.setText(user.number)
        tap(forgot.submitButton)
        SignInThroughApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The code the server sent is typed into the OTP dialog, which moves the app on to the
        // reset screen.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.otpView).setText(server.otpFor(user.phone))
        SignInThroughApp.waitUntil { auth.screenOrNull() is ResetPasswordFragment }

        val reset = auth.screen<ResetPasswordFragment>().binding
        assertEquals(formatPhoneNumber(user.phone), reset.titleText.text.toString())
        reset.passwordInput.setText("Renewed99")
        tap(reset.submitButton)
        // The OTP dialog can still be the latest dialog, so the wait ends only on a MaterialDialog
        // that has no otpView field, which is the success dialog.
        SignInThroughApp.waitUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.otpView) == null }
        val success = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(app.getString(R.string.successful_password_reset_message), success.findViewById<TextView>(R.id.md_text_message).text.toString())
        tap(success.getActionButton(WhichButton.POSITIVE))
        assertEquals("Renewed99", server.user(user.phone)!!.password)
        assertTrue(auth.screenOrNull() is LoginFragment)

        // The old password is now refused, and only "Renewed99" opens the main screen.
        SignInThroughApp.enterLogin(auth, user.number, user.password)
        SignInThroughApp.waitUntil { Screens.visibleTexts(auth).contains(app.getString(R.string.verification_failed)) }
        SignInThroughApp.enterLogin(auth, user.number, "Renewed99")
        SignInThroughApp.mainStarted(auth)
        assertTrue(signedIn())
    }

    @Test
    fun aShortNumberAndAPasswordWithoutACapitalAreRefused() {
        val auth = SignInThroughApp.openSignIn()
        tap(auth.screen<WelcomeFragment>().binding.primaryButton)
        tap(auth.screen<LoginFragment>().binding.signupText)
        val create = auth.screen<CreateNewAccountFragment>().binding
        create.phoneEditText.setText("80")
        tap(create.submitButton)
        // The minimum length for the number is 4, so "80" is refused before any request is made.
        assertEquals(app.getString(R.string.local_error_min_length, 4), create.phoneInputLayout.error.toString())
        assertTrue(auth.screenOrNull() is CreateNewAccountFragment)

        val number = "8055500022"
        SignInThroughApp.verifyPhone(auth, server, number)
        val form = auth.screen<RegisterFormFragment>().binding
        form.nameInput.setText("Ada")
        form.emailInput.setText("Obi")
        form.passwordInput.setText("secret123")
        tap(form.submitButton)
        // "secret123" has no capital letter, and the message is read from nameLayout.
        assertEquals(app.getString(R.string.local_error_password_no_upper_case), form.nameLayout.error.toString())
        assertNull(server.user("234$number"))
    }

    @Test
    fun withNoExamTypesLoadedTheFormStillChecksItsFields() {
        // Int.MAX_VALUE is set as the server's minimum app version for this test only. The finally
        // block resets it to 0 because the server is shared with every later test.
        server.setMinAppVersion(Int.MAX_VALUE)
        try {
            val form = RegisterFormViewModel(component.formValidator(), component.authRepository(), component.examRepository())
            // Waits until the exam-type request has given examTypes some value.
            SignInThroughApp.waitUntil { form.examTypes.value != null }
            // The form is submitted with a null exam type, and the password rule still runs and
            // reports.
            form.submit("Ada", "Obi", "secret123", null)
            SignInThroughApp.waitUntil { form.passwordError.value != null }
            assertEquals(app.getString(R.string.local_error_password_no_upper_case), form.passwordError.value)
        } finally {
            server.setMinAppVersion(0)
        }
    }

    @Test
    fun aPushTokenCachedBeforeSignInReachesTheServerOnceSignedIn() {
        val user = SignInThroughApp.register(server)
        signedOut()
        component.fcmTokenRepository().saveAndUpdateFcmToken("push-token-1").blockingAwait()
        // A token saved while signed out is cached and not sent, so the user has no device yet.
        assertNull(server.user(user.phone)!!.device)

        SignInThroughApp.logIn(user.number, user.password)
        // Logging in sends the cached token, and it is stored as the device's tokenIdentifier.
        assertEquals("push-token-1", server.user(user.phone)!!.device!!.get("tokenIdentifier").asString)
    }
}
