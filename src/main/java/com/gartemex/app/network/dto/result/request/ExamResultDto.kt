/*
 * Forms the top level of a nested exam-result request: exam totals sit here, each topic sits in
 * ExamResultTopicDto, and each question inside a topic sits in ExamResultQuestionDto.
 */
package com.gartemex.app.network.dto.result.request

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
/**
 * Start and finish times are held as plain strings.
 */
data class ExamResultDto(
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
    var topics: List<ExamResultTopicDto> = emptyList()
)
