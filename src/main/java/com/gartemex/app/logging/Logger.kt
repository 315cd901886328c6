package com.gartemex.app.logging;

/**
 * Logger allows for logging in any class we want.
 */
object Logger {
    fun info(message: String, vararg objects: Any) {
        l.a.a.a(message, *objects)
    }

    fun debug(message: String, vararg objects: Any) {
        l.a.a.b(message, *objects)
    }

    fun error(error: Throwable) {
        l.a.a.c(error)
    }

    /**
     * Passing false installs nothing and leaves any earlier tree in place.
     */
    fun enableDebugTree(shouldEnable: Boolean) {
        if (shouldEnable) {
            l.a.a.d(l.a.a.b_2())
        }
    }

    fun warn(message: String, vararg objects: Any) {
        l.a.a.e(message, *objects)
    }
}
