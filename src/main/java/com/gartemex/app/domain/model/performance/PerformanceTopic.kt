/*
 * Holds one topic's performance figures, an id and name with average, attempted and correct
 * counts, each defaulted when omitted.
 */
package com.gartemex.app.domain.model.performance

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
data class PerformanceTopic(
    var id: Long = Long.defaultLong(),
    var name: String = String.defaultString(),
    var average: Long = Long.defaultLong(),
    var attempted: Long = Long.defaultLong(),
    var correct: Long = Long.defaultLong()
)
