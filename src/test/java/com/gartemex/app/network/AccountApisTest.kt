/*
 * Calls the account services against a local server through a client that records every request
 * and holds the token store. The services wrap APIs that the client builds from the app's own
 * provider functions, so requests carry the same headers and token handling as the app. Each test
 * makes a fresh client and server, signs up a distinct number, and stops the server afterwards.
 */
package com.gartemex.app.network

import com.gartemex.app.error.ApiException
import com.gartemex.app.error.GeneralException
import com.gartemex.app.error.ValidationFieldException
import com.gartemex.app.network.dto.auth.login.PasswordAuthenticateBody
import com.gartemex.app.network.dto.auth.reset.ResetPasswordRequest
import com.gartemex.app.network.dto.auth.signup.SignUpRequestBody
import com.gartemex.app.network.dto.user.UpdateUserRequestDto
import com.gartemex.app.network.manager.AuthService
import com.gartemex.app.network.manager.OtpService
import com.gartemex.app.network.manager.PushService
import com.gartemex.app.network.manager.UserService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** OtpApi, AuthApi, UserApi and DeviceApi through their managers, and what each request carries. */
@RunWith(RobolectricTestRunner::class)
class AccountApisTest {

    private val client = StandInClient()
    private val otp = OtpService(client.api(OtpApiModule::provideOtpApi))
    private val auth = AuthService(client.api(AuthApiModule::provideAuthApi))
    private val users = UserService(client.api(UserApiModule::provideUserApi))

    @After
    fun stop() = client.server.stop()

    @Test
    fun requestsCarryTheAppHeadersAndTheStoredToken() {
        // Before sign-up no token is stored, so no Authorization header is sent and the server
        // refuses the call.
        assertThrows(GeneralException::class.java) { users.getUser().blockingGet() }
        assertNull(client.sent.last().header("Authorization"))

        client.signUp("0240000001")
        assertEquals("Mensah", users.getUser().blockingGet().lastName)

        val request = client.sent.last()
        assertEquals("Bearer " + client.tokens.accessToken, request.header("Authorization"))
        // A single User-Agent value shows the header is set once, not appended to a default.
        assertEquals(listOf("Acme Android"), request.headers("User-Agent"))
        assertEquals("8007", request.header("x-app-version"))
        assertEquals("student", request.header("x-app-mode"))
    }

    @Test
    fun signUpTakesAVerifiedPhoneOnceAndThePasswordCanBeReset() {
        otp.sendOTP("0240000002", "233", false).blockingGet()
        // Picks whichever of two codes differs from the issued one, so the wrong-code check can
        // never pass by chance.
        val wrongPin = if (client.server.otpFor("0240000002") == "0000") "1111" else "0000"
        assertEquals("INVALID_OTP", assertThrows(ApiException::class.java) { otp.verifyOTP("0240000002", wrongPin).blockingGet() }.errorType)

        client.signUp("0240000002")
        // The true flag requests a code for an already registered number. Its verified token is
        // used both to try a second sign-up, refused with 409, and to reset the password.
        otp.sendOTP("0240000002", "233", true).blockingGet()
        val otpToken = otp.verifyOTP("0240000002", client.server.otpFor("0240000002")).blockingGet().token
        val again = SignUpRequestBody(firstName = "Kofi", lastName = "Boateng", phoneNumber = "0240000002", password = "other123", examTypeId = 1, otpToken = otpToken)
        assertEquals(ApiException(409, "PHONE_NUMBER_ALREADY_REGISTERED"), assertThrows(ApiException::class.java) { auth.signup(again).blockingGet() })

        auth.resetPassword(ResetPasswordRequest("0240000002", "newpass12", otpToken)).blockingGet()
        // After the reset the old password is refused. Logging in with the new one and saving its
        // token lets getUser run as the same user.
        assertEquals("INVALID_CREDENTIALS", assertThrows(ApiException::class.java) { auth.login(PasswordAuthenticateBody("0240000002", "secret12")).blockingGet() }.errorType)
        client.tokens.saveAccessToken(auth.login(PasswordAuthenticateBody("0240000002", "newpass12")).blockingGet().token)
        assertEquals("Ama", users.getUser().blockingGet().firstName)
    }

    @Test
    fun profileChangesComeBackInTheUser() {
        client.signUp("0240000003")

        // switchExamType returns the updated user, whose exam type 2 is named BECE.
        assertEquals("BECE", users.switchExamType(2).blockingGet().examType?.name)
        assertFalse(users.verifyPassword("wrong").blockingGet())
        // An empty first name is refused with a single field error naming firstName.
        val invalid = assertThrows(ValidationFieldException::class.java) { users.updateUser(UpdateUserRequestDto(firstName = "", lastName = "Mensah")).blockingGet() }
        assertEquals("firstName", invalid.fieldErrors.single().field)
        PushService(client.api(DeviceApiModule::provideDeviceApi)).updateFcmToken("android", "fcm-1").blockingAwait()
        assertEquals("fcm-1", client.server.user("0240000003").device.get("tokenIdentifier").asString)

        // After logout the call fails as it did before sign-up.
        users.logout().blockingAwait()
        assertThrows(GeneralException::class.java) { users.getUser().blockingGet() }
    }
}
