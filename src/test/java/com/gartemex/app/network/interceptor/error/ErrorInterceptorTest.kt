/*
 * Tests how ErrorInterceptor turns a failed HTTP status and body into the app's exceptions. Each
 * case runs through a private OkHttp client whose last interceptor makes up the response, so no
 * network is used. A 412 also sends a local broadcast telling the app to update.
 */
package com.gartemex.app.network.interceptor.error

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.error.ApiException
import com.gartemex.app.error.GeneralException
import com.gartemex.app.error.NetworkException
import com.gartemex.app.error.ResourceNotFoundException
import com.gartemex.app.error.UnknownException
import com.gartemex.app.error.ValidationFieldError
import com.gartemex.app.error.ValidationFieldException
import com.gartemex.app.error.VersionCodeException
import com.google.gson.Gson
import core.common.base.data.error.UnknownBaseException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ErrorInterceptorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** What a call throws when the server answers with this status and body. */
    private fun failure(code: Int, body: String = ""): Throwable {
        // ErrorInterceptor is added first, so it wraps the fake interceptor and sees each made-up
        // response with the given code, body and "Reason <code>" message.
        val client = OkHttpClient.Builder()
            .addInterceptor(ErrorInterceptor(Gson(), context))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("Reason $code")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }
            .build()
        // The test fails here if the call returns instead of throwing.
        return assertThrows(Throwable::class.java) {
            client.newCall(Request.Builder().url("http://localhost/").build()).execute()
        }
    }

    @Test
    fun eachFailedStatusBecomesItsException() {
        // A 401 maps to GeneralException even with an empty body.
        assertTrue(failure(401) is GeneralException)
        assertEquals(ResourceNotFoundException(404, "Topic 9 not found"), failure(404, """{"statusCode":404,"message":"Topic 9 not found"}"""))
        // The 409 body has a different shape from the 404 one, and its resultKey becomes the
        // message.
        assertEquals(
            ApiException(409, "PHONE_NUMBER_ALREADY_REGISTERED"),
            failure(409, """{"code":409,"resultKey":"PHONE_NUMBER_ALREADY_REGISTERED","resultParams":[],"timestamp":"2026-01-02T03:04:05.678Z"}""")
        )
        // Each entry of the messages object becomes one field error that holds its list of
        // messages.
        assertEquals(
            ValidationFieldException(422, listOf(ValidationFieldError(listOf("must not be empty"), "firstName"))),
            failure(422, """{"statusCode":422,"error":"Unprocessable Entity","messages":{"firstName":["must not be empty"]}}""")
        )
        // Statuses 400 and 500 carry the HTTP reason phrase as their message.
        assertEquals("Reason 400", (failure(400) as UnknownException).message)
        assertEquals("Reason 500", (failure(500) as NetworkException).message)
        // Comparing javaClass checks the exact class, so a subclass of UnknownBaseException would
        // not pass.
        assertEquals(UnknownBaseException::class.java, failure(503).javaClass)
    }

    @Test
    fun anEmptyErrorBodyIsAnUnknownError() {
        // These statuses all read their message from the body, so an empty body makes each of them
        // fall back to UnknownBaseException.
        for (code in listOf(404, 409, 412, 422)) {
            assertEquals(UnknownBaseException::class.java, failure(code).javaClass)
        }
    }

    @Test
    fun anOutdatedAppIsToldToUpdate() {
        var received = 0
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received++
            }
        }
        // The receiver listens for the package name plus ".UPDATE_APP_VERSION_CODE", which is the
        // action the interceptor sends.
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(receiver, IntentFilter(context.packageName + ".UPDATE_APP_VERSION_CODE"))

        assertEquals(VersionCodeException(412, "Update the app"), failure(412, """{"statusCode":412,"message":"Update the app"}"""))
        // LocalBroadcastManager delivers on the main looper, so the looper is idled before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle()
        // A count of 1 shows that one 412 produces exactly one broadcast.
        assertEquals(1, received)
    }
}
