/*
 * Opens encrypted SharedPreferences whose keys come from an Android Keystore master key, and
 * supplies the fixed file name and the key alias; the factories in this package call these three
 * members.
 */
package com.gartemex.app.storage;

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * Class that provides access to encrypted shared preferences.
 */
class SecurePrefsProvider {

    @Suppress("DEPRECATION")
    fun createPreferences(
        context: Context,
        fileName: String,
        masterKeyAlias: String
    ): SharedPreferences {
        // Preference names use deterministic AES256-SIV, so the same name always maps to the same
        // stored entry; values use AES256-GCM.
        return EncryptedSharedPreferences.create(
            fileName,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    @Suppress("DEPRECATION")
    fun getOrCreateMasterKey(): String {
        return MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
    }

    /**
     * Another name points to another file, so values saved under this one would no longer be
     * found.
     */
    val fileName: String
        get() = "SecureSharedPrefs"
}
