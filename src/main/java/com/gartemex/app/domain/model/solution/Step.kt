/*
 * Describes one solution step, tied to its solution by solutionId and carrying a number, with
 * title, note, explanation, working, tip and objective texts.
 */
package com.gartemex.app.domain.model.solution

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
data class Step(
    var id: Long = Long.defaultLong(),
    var solutionId: Long = Long.defaultLong(),
    var number: Int = 0,
    var title: String = String.defaultString(),
    var note: String = String.defaultString(),
    var detailedExplanation: String = String.defaultString(),
    var working: String = String.defaultString(),
    var tip: String = String.defaultString(),
    var objective: String = String.defaultString()
)
