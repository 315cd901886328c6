/*
 * Holds a solution to one question: a basic text plus a list of Step entries.
 */
package com.gartemex.app.domain.model.solution

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
data class Solution(
    var id: Long = Long.defaultLong(),
    var questionId: Long = Long.defaultLong(),
    var basic: String = String.defaultString(),
    var steps: List<Step> = listOf()
)
