package com.gartemex.app.error;

import c.a.b.b.b.a

/**
 * Equality compares the code and the whole error list in order.
 */
data class ValidationFieldException(var code: Int, var fieldErrors: List<ValidationFieldError>) : a()
