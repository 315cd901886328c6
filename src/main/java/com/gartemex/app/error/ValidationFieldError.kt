/*
 * Pairs a field name with its messages; both have defaults, so it builds without arguments.
 */
package com.gartemex.app.error;

import com.gartemex.app.defaults.defaultString

data class ValidationFieldError(
    var messages: List<String> = listOf(),
    var field: String = String.defaultString()
)
