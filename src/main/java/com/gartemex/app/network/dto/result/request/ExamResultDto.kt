package com.gartemex.app.network.dto.result.request

import com.gartemex.app.utils.extensions.defaultValue

data class ExamResultDto(
    var pastPaperId: Long = Long.defaultValue(),
    var startedAt: String = String.defaultValue(),
    var finishedAt: String = String.defaultValue(),
    var timeTaken: Int = 0,
    var totalAttempted: Int = 0,
    var totalCorrect: Int = 0,
    var totalQuestions: Int = 0,
    var totalPoints: Int = 0,
    var status: String = String.defaultValue(),
    var totalPercentage: Int = 0,
    var topics: List<ExamResultTopicDto> = emptyList()
)
