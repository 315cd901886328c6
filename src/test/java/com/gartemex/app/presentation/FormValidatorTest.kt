/*
 * Tests the rules of FormValidator, each of which returns whether a value is valid and writes the
 * message for the field into a LiveData. The rules use the app's real string resources, so the
 * expected texts are the app's English messages. A server-side field error is shown by its first
 * message.
 */
package com.gartemex.app.presentation

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.error.ValidationFieldError
import com.gartemex.app.error.messages.ErrorMessageHandler
import com.gartemex.app.presentation.form.FieldErrorMessages
import com.gartemex.app.presentation.form.FieldValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FormValidatorTest {

    /**
     * The messages come from the app's resources under Robolectric.
     */
    private val validator = FormValidator(
        FieldValidator(FieldErrorMessages(ApplicationProvider.getApplicationContext<android.content.Context>().resources)),
        ErrorMessageHandler()
    )
    private val message = MutableLiveData<String>()

    /** Runs one check and returns its verdict with the message it left for the field. */
    private fun check(rule: FormValidator.(MutableLiveData<String>) -> Boolean): Pair<Boolean, String?> {
        // Seeding "stale" means a null result proves the rule cleared the message instead of
        // leaving it untouched.
        message.value = "stale"
        val valid = validator.rule(message)
        // The main looper is idled so any value sent with postValue arrives before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return valid to message.value
    }

    @Test
    fun requiredFieldsAndMinimumLengths() {
        // A value that is only spaces counts as missing, the same as null.
        assertEquals(false to "This field is required.", check { validateRequired("  ", it) })
        assertEquals(false to "This field is required.", check { validateRequired(null, it) })
        assertEquals(true to null, check { validateRequired("Ada", it) })

        // Seven characters fail a minimum of 8, and eight characters pass.
        assertEquals(false to "Enter at least 8 characters.", check { validateMinLength("Abc1234", it, 8) })
        assertEquals(true to null, check { validateMinLength("Abc12345", it, 8) })
        // An empty value is left to validateRequired.
        assertEquals(true to null, check { validateMinLength("", it, 8) })
    }

    @Test
    fun emailsPhoneNumbersAndPasswords() {
        assertEquals(false to "Enter a valid email address.", check { validateEmail("ada@", it) })
        assertEquals(true to null, check { validateEmail("ada@example.com", it) })

        // A number that starts with the 234 country code is refused, and the bare local number is
        // accepted.
        assertEquals(false to "Enter the number without the country code.", check { validateNoCountryCode("2348031234567", it) })
        assertEquals(true to null, check { validateNoCountryCode("8031234567", it) })

        assertEquals(false to "The password needs at least one capital letter.", check { validatePasswordUppercase("secret12", it) })
        assertEquals(true to null, check { validatePasswordUppercase("Secret12", it) })
    }

    @Test
    fun serverFieldErrorsShowTheirFirstMessage() {
        val (valid, shown) = check { validateRemote(ValidationFieldError(listOf("Email is taken", "Email is invalid"), "email"), it) }
        assertFalse(valid)
        assertEquals("Email is taken", shown)

        // An empty list of messages clears the field and counts as valid.
        val (cleared, none) = check { validateRemote(ValidationFieldError(emptyList(), "email"), it) }
        assertTrue(cleared)
        assertNull(none)
    }
}
