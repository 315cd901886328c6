/*
 * Links a question to an answer, both held as longs.
 */
package com.gartemex.app.domain.model.exam

import com.gartemex.app.defaults.defaultLong
data class Mark(
    var question: Long = Long.defaultLong(),
    var answer: Long = Long.defaultLong()
)
