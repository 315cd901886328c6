package com.gartemex.app.network.dto.result.request

import com.gartemex.app.utils.extensions.defaultValue

/**
 * Unannotated, so each property name is its JSON key; renames change payloads.
 */
data class ExamResultQuestionDto(
    var id: Long = Long.defaultValue(),
    var answerId: Long = Long.defaultValue(),
    var correctAnswer: Long = Long.defaultValue(),
    var correct: Boolean = false
)
