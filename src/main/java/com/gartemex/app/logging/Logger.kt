package com.gartemex.app.logging;

import timber.log.Timber

/**
 * Logger allows for logging in any class we want.
 */
object Logger {
    fun info(message: String, vararg objects: Any) {
        Timber.i(message, *objects)
    }

    fun debug(message: String, vararg objects: Any) {
        Timber.d(message, *objects)
    }

    fun error(error: Throwable) {
        Timber.e(error)
    }

    /**
     * Passing false installs nothing and leaves any earlier tree in place.
     */
    fun enableDebugTree(shouldEnable: Boolean) {
        if (shouldEnable) {
            Timber.plant(Timber.DebugTree())
        }
    }

    fun warn(message: String, vararg objects: Any) {
        Timber.w(message, *objects)
    }
}
