/*
 * Tests how ErrorHandler sends each kind of error to its flow. Every flow is subscribed when the
 * test class is made, so every value it emits is recorded. After each error, the flag flows hold
 * true only for that error's kind.
 */
package com.gartemex.app.presentation

import com.gartemex.app.error.ApiException
import com.gartemex.app.error.GeneralException
import com.gartemex.app.error.UnknownException
import io.reactivex.subscribers.TestSubscriber
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.UnknownHostException

class ErrorHandlerTest {

    /**
     * ErrorHandler is subclassed with an empty body, so its own behavior is what is tested.
     */
    private val handler = object : ErrorHandler() {}
    private val badRequest = handler.badRequestFlow().test()
    private val noServer = handler.noServerFlow().test()
    private val unauthorized = handler.unauthorizedErrorFlow().test()
    private val nonField = handler.nonFieldFlow.test()

    /**
     * Takes the last value a flow emitted and unwraps it. It fails if that value is empty.
     */
    private fun <T> TestSubscriber<Optional<T>>.latest(): T = values().last().orElseThrow()

    @Test
    fun eachErrorRaisesOnlyItsOwnFlag() {
        handler.handleError(UnknownException("Bad Request"))
        assertEquals(listOf(true, false, false), listOf(badRequest.latest(), noServer.latest(), unauthorized.latest()))

        handler.handleError(UnknownHostException("api.gartemex.test"))
        // The same error that set the bad-request flag before is now reset to false while the
        // no-server flag rises.
        assertEquals(listOf(false, true, false), listOf(badRequest.latest(), noServer.latest(), unauthorized.latest()))

        handler.handleError(GeneralException())
        assertEquals(listOf(false, false, true), listOf(badRequest.latest(), noServer.latest(), unauthorized.latest()))
        // None of the three errors above sends anything to the non-field flow.
        nonField.assertNoValues()
    }

    @Test
    fun apiErrorsReachTheNonFieldFlowByType() {
        handler.handleError(ApiException(409, "subject_already_added"))

        assertEquals("subject_already_added", nonField.latest())
        // An ApiException reaches only the non-field flow and lowers all three flags.
        assertEquals(listOf(false, false, false), listOf(badRequest.latest(), noServer.latest(), unauthorized.latest()))
    }
}
