/*
 * Checks how AuthMapperImpl turns SignUpData, plus the OS name and the push token, into the
 * sign-up request.
 */
package com.gartemex.app.domain.mapper

import com.gartemex.app.domain.model.auth.SignUpData
import org.junit.Assert.assertEquals
import org.junit.Test

class AuthMapperTest {

    private val mapper = AuthMapperImpl()

    @Test
    fun signUpDataBecomesTheRequestWithOsAndToken() {
        val data = SignUpData(
            firstName = "Ada", lastName = "Obi", phoneNumber = "8030000000", password = "secret12",
            educationLevel = "SS3", examTypeId = 4294967297L, countryCode = 234, otpToken = "otp",
            subjects = listOf(3L, 5L)
        )

        val body = mapper.mapDomainToDto(data, "android", "device-1")

        assertEquals("Ada", body.firstName)
        assertEquals("8030000000", body.phoneNumber)
        // The Long id 4294967297 is 2^32 + 1; narrowing it to Int keeps the low 32 bits, which
        // give 1.
        assertEquals(1, body.examTypeId)
        assertEquals(234, body.countryCode)
        assertEquals(listOf(3, 5), body.subjects)
        assertEquals("android", body.os)
        assertEquals("device-1", body.tokenIdentifier)
    }

    @Test
    fun nullFieldsKeepTheRequestDefaults() {
        // Null or omitted fields fall back to the request's defaults: an empty name, exam type 0
        // and an empty subject list, while a null token stays null.
        val body = mapper.mapDomainToDto(SignUpData(firstName = null, examTypeId = null), null, null)

        assertEquals("", body.firstName)
        assertEquals(0, body.examTypeId)
        assertEquals(emptyList<Int>(), body.subjects)
        assertEquals(null, body.tokenIdentifier)
    }
}
