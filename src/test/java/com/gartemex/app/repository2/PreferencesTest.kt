package com.gartemex.app.repository2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.cache.fcm.ContextFcmTokenCache
import com.gartemex.app.cache.tutorial.ContextTutorialCache
import com.gartemex.app.registration.RegistrationPreferences
import com.gartemex.app.storage.AccessTokenStore
import com.gartemex.app.storage.SecurePrefsProvider
import com.google.gson.Gson
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val secure = SecurePrefsProvider()

    @Before
    fun installKeystore() {
        keystore.AndroidKeyStore.install()
    }

    private fun tokenStore() =
        AccessTokenStore(secure.createPreferences(context, secure.fileName, secure.getOrCreateMasterKey()))

    @Test
    fun theAccessTokenIsStoredEncrypted() {
        tokenStore().saveAccessTokenAsync("token-1").blockingAwait()

        assertEquals("token-1", tokenStore().accessTokenSingle.blockingGet())
        val raw = context.getSharedPreferences(secure.fileName, Context.MODE_PRIVATE).all
        assertFalse(raw.isEmpty())
        assertFalse(raw.keys.any { it.contains("TOKEN") } || raw.values.any { it.toString().contains("token-1") })
    }

    @Test
    fun theProfileIsReadBackAsSavedAndClearedToItsDefaults() {
        val user = UserRepository(Gson(), tokenStore(), RegistrationPreferences(context))
        Completable.concatArray(
            user.saveAccessToken("token-2"), user.setFirstName("Ada"), user.setLastName("Obi"),
            user.setPhoneNumber("0803"), user.setEducationLevel("SS3"), user.setExamTypeName("WAEC"),
            user.setExamTypeId(7L), user.setDateOfBirth("2001-02-03"), user.setGender(null),
            user.setEmail("ada@example.com"), user.setGuardianFirstName("Ngozi"), user.setGuardianLastName("Obi"),
            user.setGuardianPhoneNumber("0805"), user.setGuardianEmail(null), user.setCountryCode(234),
            user.setSubjects(listOf(3L, 7L))
        ).blockingAwait()

        assertEquals("token-2", user.accessToken.blockingGet())
        assertEquals(listOf("Ada", "Obi", "0803", "SS3", "WAEC", "2001-02-03", "", "ada@example.com", "Ngozi", "Obi", "0805", ""),
            listOf(user.firstName, user.lastName, user.phoneNumber, user.educationLevel, user.examTypeName, user.dateOfBirth,
                user.gender, user.email, user.guardianFirstName, user.guardianLastName, user.guardianPhoneNumber,
                user.guardianEmail).map { it.blockingGet() })
        assertEquals(7L, user.examTypeId.blockingGet())
        assertEquals(234, user.countryCode.blockingGet())
        assertEquals(listOf(3L, 7L), user.subjects.blockingGet())

        user.setExamTypeIdValue(9).blockingAwait()
        assertEquals(9L, user.examTypeId.blockingGet())

        user.clearUserData().blockingAwait()
        assertEquals("", user.accessToken.blockingGet())
        assertEquals(listOf("", ""), listOf(user.firstName, user.email).map { it.blockingGet() })
        assertEquals(0, user.countryCode.blockingGet())
        assertEquals(0L, user.examTypeId.blockingGet())
        assertEquals(emptyList<Long>(), user.subjects.blockingGet())
    }

    @Test
    fun theTutorialFlagAndTheCloudTokenAreKept() {
        val tutorial = TutorialRepository(ContextTutorialCache(context))
        tutorial.setTutorialCompleted(true).blockingAwait()
        assertTrue(tutorial.isTutorialCompleted.blockingGet())

        val cloud = CloudRepository(ContextFcmTokenCache(context))
        cloud.saveCloudToken("fcm-1").blockingAwait()
        assertEquals("fcm-1", cloud.fcmToken.blockingGet())
    }
}
