/*
 * Pairs an exam type id with its name.
 */
package com.gartemex.app.domain.model.exam

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
data class ExamType(
    var id: Long = Long.defaultLong(),
    var name: String = String.defaultString()
)
