/*
 * Records one answered question: the chosen answer id, the correct answer id and a correct flag.
 */
package com.gartemex.app.network.dto.result.request

import com.gartemex.app.defaults.defaultLong
data class ExamResultQuestionDto(
    var id: Long = Long.defaultLong(),
    var answerId: Long = Long.defaultLong(),
    var correctAnswer: Long = Long.defaultLong(),
    var correct: Boolean = false
)
