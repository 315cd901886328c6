/*
 * Holds per-topic totals of an exam result, with that topic's questions as nested
 * ExamResultQuestionDto items.
 */
package com.gartemex.app.network.dto.result.request

import com.gartemex.app.defaults.defaultLong
/**
 * Counts and the percentage are whole numbers.
 */
data class ExamResultTopicDto(
    var id: Long = Long.defaultLong(),
    var totalAttempted: Int = 0,
    var totalCorrect: Int = 0,
    var totalQuestions: Int = 0,
    var totalPoints: Int = 0,
    var totalPercentage: Int = 0,
    var questions: List<ExamResultQuestionDto> = emptyList()
)
