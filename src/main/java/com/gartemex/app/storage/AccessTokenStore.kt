/*
 * Keeps one access token under a single preferences key, with Rx wrappers that defer the read and
 * run the write on the IO scheduler.
 */
package com.gartemex.app.storage;

import android.content.SharedPreferences

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Holds access token in SharedPreferences.
 */
class AccessTokenStore(private val sharedPreferences: SharedPreferences) {

    /**
     * Empty string when no token is stored.
     */
    val accessToken: String
        get() = sharedPreferences.getString(KEY_ACCESS_TOKEN, "") ?: ""

    /**
     * Defer reads the token when subscribed, not when this Single is built, so a token saved in
     * between is seen.
     */
    val accessTokenSingle: Single<String>
        get() = Single.defer {
            Single.just(accessToken)
        }

    fun saveAccessToken(token: String) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        sharedPreferences.edit().putString(KEY_ACCESS_TOKEN, token).apply()
    }

    fun saveAccessTokenAsync(accessToken: String): Completable {
        return Completable.defer {
            Completable
                .fromAction { saveAccessToken(accessToken) }
        }.subscribeOn(Schedulers.io())
    }

    companion object {
        private const val KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
    }
}
