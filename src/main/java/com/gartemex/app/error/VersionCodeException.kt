package com.gartemex.app.error;

import c.a.b.b.b.a

/**
 * The message is a var, so it can change after creation.
 */
data class VersionCodeException(var code: Int, override var message: String) : a()
