/*
 * Holds the outcome of one exam attempt as a mutable record: overall counts, timing and status,
 * with per-topic breakdowns nested in topics.
 */
package com.gartemex.app.domain.model.offlineresult

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
/**
 * Every field has a default, so an instance can be built with no arguments and its var fields set
 * later.
 */
data class ExamResult(
    var pastPaperId: Long = Long.defaultLong(),
    var startedAt: String = String.defaultString(),
    var finishedAt: String = String.defaultString(),
    var timeTaken: Int = 0,
    var totalAttempted: Int = 0,
    var totalCorrect: Int = 0,
    var totalQuestions: Int = 0,
    var totalPoints: Int = 0,
    var status: String = String.defaultString(),
    var totalPercentage: Int = 0,
    var topics: MutableList<ExamResultTopic> = mutableListOf()
)
