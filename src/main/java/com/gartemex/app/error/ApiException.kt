package com.gartemex.app.error;

import c.a.b.b.b.a

/**
 * Both fields are mutable and together define data-class equality.
 */
data class ApiException(var code: Int, var errorType: String) : a()
