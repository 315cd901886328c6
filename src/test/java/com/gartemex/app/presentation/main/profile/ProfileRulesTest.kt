/*
 * Robolectric tests that drive the account settings, education, guardian and personal profile view
 * models against a RestServer that all tests in the class share. The server starts once per class,
 * and its base URL goes into a system property before any component is built. Most tests first
 * sign a student up through the component's OTP and auth repositories. They then feed a view model
 * field changes through its text-change methods and read its LiveData with settled. The asserts
 * check both the error text shown and that the server's stored user stayed unchanged. Each
 * signed-up test uses its own phone number, so users on the shared server don't collide.
 */
package com.gartemex.app.presentation.main.profile

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.di.DaggerAppComponent
import com.gartemex.app.domain.model.auth.SignUpData
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.ErrorMessages
import com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel
import com.gartemex.app.presentation.main.profile.education.EducationViewModel
import com.gartemex.app.presentation.main.profile.guardian.GuardianViewModel
import com.gartemex.app.presentation.main.profile.personal.PersonalProfileViewModel
import keystore.AndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RestServer

/** The rules the profile screens check before they save, and what the server refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class ProfileRulesTest {

    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            AndroidKeyStore.install()
            // Tests read the server's address back from baseUrl() and don't build it from the
            // argument passed here.
            server = RestServer.start(0)
            // This runs before JUnit constructs the test instance, so the component built in the
            // instance fields below already sees this URL.
            System.setProperty(ClientModule.BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.stop()
    }

    private val app: GartemexStudent = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new instance per test method, so each test gets its own component and
     * repositories.
     */
    private val component = DaggerAppComponent.builder().context(app).resources(app.resources).setBaseUrl("YOUR_APP_SECRET").build()
    private val users = component.userRepository()

    /**
     * The three calls block in order: request an OTP, verify it with the code the server issued
     * for that phone to get a token, then sign up with that token. The password "secret12" is the
     * one the account settings test later expects the server to still hold.
     */
    private fun signUp(phone: String) {
        val otp = component.otpRepository()
        otp.sendOtp(phone, "233", false).blockingGet()
        val otpToken = otp.verifyOtp(phone, server.otpFor(phone)).blockingGet()
        component.authRepository().signUp(SignUpData("Ama", "Mensah", phone, "secret12", "SHS", 1, 233, otpToken, listOf(1L, 2L))).blockingAwait()
    }

    /** The value [data] holds once the main looper has run what the view model posted, [until] it is the one awaited. */
    private fun <T> settled(data: LiveData<T>, until: (T?) -> Boolean = { true }): T? {
        // The loop runs at least once, so the looper is always idled even when until already
        // holds. With the default until, it returns after a single pass. Otherwise it gives up
        // after five seconds and returns whatever value is there.
        val deadline = System.currentTimeMillis() + 5_000
        do {
            // idle runs the tasks already posted to the main looper, and the sleep gives
            // background work time to post more before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!until(data.value) && System.currentTimeMillis() < deadline)
        return data.value
    }

    @Test
    fun accountSettingsRefuseABadEmailAShortPasswordAndAWrongCurrentPassword() {
        signUp("0250000101")
        val vm = AccountSettingsViewModel(component.formValidator(), ErrorMessages(app.resources), users, component.dataClearer())
        vm.loadUser()
        // Lets the user load finish before any field is changed.
        settled(vm.getUserUpdateData())

        // The trailing zeros fill the remaining arguments of the text-change callback form these
        // methods take.
        vm.onEmailChanged("ama@", 0, 0, 0)
        vm.validateAccountSettings()
        assertEquals("Enter a valid email address.", settled(vm.getEmailErrorData()))
        vm.onEmailChanged("ama@example.com", 0, 0, 0)
        vm.onPasswordChanged("short", 0, 0, 0)
        vm.validateAccountSettings()
        assertEquals("Enter at least 8 characters.", settled(vm.getPasswordErrorData()))
        // The failed validation never posted a save trigger.
        assertNull(vm.getSaveTriggerData().value)

        vm.onPasswordChanged("newsecret1", 0, 0, 0)
        // Saving with a wrong current password and verifying it on its own report different texts,
        // as the two asserts pin.
        vm.saveAccountSettings("notmypassword")
        assertEquals("does not match the current password", settled(vm.message))
        vm.verifyPassword("notmypassword")
        assertEquals("The password is not correct.", settled(vm.message))
        // The server still holds the sign-up password and no email, so neither refused save
        // reached it.
        assertEquals(listOf("secret12", null), server.user("0250000101").let { listOf(it.password, it.email) })
    }

    @Test
    fun aChangedExamAsksForSubjectsAndSavesNothing() {
        signUp("0250000102")
        val vm = EducationViewModel(component.formValidator(), component.examRepository(), users)
        // Waits until the exam type name is no longer empty before comparing.
        assertEquals("WASSCE", settled(vm.examTypeNameView) { it != "" })
        vm.loadCurrentEducation()
        // Picks any listed exam type other than id 1, which the server holds for this student (see
        // the last assert).
        val other = vm.examTypesView.value!!.map { it.examType }.first { it.id != 1L }
        vm.onExamTypeSelected(other)
        vm.saveEducation()

        // The changed exam comes back as a sign-up request carrying the new id, while the server
        // record keeps 1, so nothing was saved.
        assertEquals(other.id, settled(vm.signUpRequestView)!!.examTypeId)
        assertEquals(1L, server.user("0250000102").examTypeId)
    }

    @Test
    fun anExamTypeNoLongerServedStillListsTheExamTypes() {
        // No sign-up here: the stored exam type id 9 is one the server does not list, yet both
        // served exam types still appear.
        users.setExamTypeId(9).blockingAwait()
        val vm = EducationViewModel(component.formValidator(), component.examRepository(), users)
        assertEquals(2, settled(vm.examTypesView) { it != null }!!.size)
    }

    @Test
    fun guardianChecksStopAtTheFirstBadField() {
        signUp("0250000103")
        val vm = GuardianViewModel(component.formValidator(), users)
        // An empty form reports only its first field, the first name.
        vm.submit()
        assertEquals("This field is required.", settled(vm.firstNameErrorView))
        vm.onFirstNameChanged("Kofi", 0, 0, 0)
        vm.onLastNameChanged("Mensah", 0, 0, 0)
        vm.onEmailChanged("kofi.example.com", 0, 0, 0)
        vm.submit()
        assertEquals("Enter a valid email address.", settled(vm.emailErrorView))
        vm.onEmailChanged("kofi@example.com", 0, 0, 0)
        // "02400" has 5 characters, under the minimum of 8.
        vm.onPhoneNumberChanged("02400", 0, 0, 0)
        vm.submit()
        assertEquals("Enter at least 8 characters.", settled(vm.phoneNumberErrorView))
        // None of the three refused submits stored a guardian on the server.
        assertNull(server.user("0250000103").guardian)
    }

    @Test
    fun personalDetailsNeedNamesOfThreeLettersAndKeepTheBirthDateAsIsoDate() {
        signUp("0250000104")
        val vm = PersonalProfileViewModel(component.formValidator(), users)
        // "Al" has 2 letters, one short of the minimum of 3.
        vm.onFirstNameChanged("Al", 0, 0, 0)
        vm.saveProfile()
        assertEquals("Enter at least 3 characters.", settled(vm.firstNameErrorLive))
        vm.onFirstNameChanged("Alberta", 0, 0, 0)
        vm.onLastNameChanged("", 0, 0, 0)
        vm.saveProfile()
        assertEquals("This field is required.", settled(vm.lastNameErrorLive))
        // The server still has the sign-up first name, so neither failed save went through.
        assertEquals("Ama", server.user("0250000104").firstName)

        // userLive is read without settled, so setBirthday must update it immediately, in
        // yyyy-MM-dd form.
        vm.setBirthday(983923200000L + 12 * 3600_000L)
        assertEquals("2001-03-07", vm.userLive.value!!.dateOfBirth)
    }
}
