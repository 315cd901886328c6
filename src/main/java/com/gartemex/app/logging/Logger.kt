package com.gartemex.app.logging;

import timber.log.Timber

/**
 * Logger allows for logging in any class we want.
 */
object Logger {
    /**
     * The other names that callers use for this one logger.
     */
    @JvmField val instance: Logger = this
    @JvmField val DEFAULT: Logger = this
    @JvmField val Companion: Logger = this

    /**
     * While false, every call below logs nothing.
     */
    var enabled: Boolean = true

    fun info(message: String, vararg objects: Any) {
        if (enabled) Timber.i(message, *objects)
    }

    fun debug(message: String, vararg objects: Any) {
        if (enabled) Timber.d(message, *objects)
    }

    fun error(error: Throwable) {
        if (enabled) Timber.e(error)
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
        if (enabled) Timber.w(message, *objects)
    }
}
