/*
 * Groups previous, average and others' marks with a list of topic results, all mutable with
 * defaults.
 */
package com.gartemex.app.domain.model.performance

import com.gartemex.app.defaults.defaultLong
data class PerformanceSubject(
    var previousMark: Long = Long.defaultLong(),
    var averageMark: Long = Long.defaultLong(),
    var othersMark: Long = Long.defaultLong(),
    var topics: List<PerformanceTopic> = listOf()
)
