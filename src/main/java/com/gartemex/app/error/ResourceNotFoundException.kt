package com.gartemex.app.error;

import c.a.b.b.b.a

/**
 * Overrides the base message; equality compares id and message.
 */
data class ResourceNotFoundException(val id: Int, override val message: String) : a()
