package com.gartemex.app.error;

import c.a.b.b.b.a

/**
 * The message is handed to the base class constructor.
 */
class UnknownException(message: String) : a(message)
