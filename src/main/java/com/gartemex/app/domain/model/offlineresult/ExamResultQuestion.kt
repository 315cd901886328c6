/*
 * Records one question within a result: its ids, text, list position, whether it was correct, and
 * a ResultMark for both sides.
 */
package com.gartemex.app.domain.model.offlineresult

import com.gartemex.app.domain.model.exam.result.ResultMark
import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
/**
 * The correct flag is stored as its own field, not derived here by comparing answerId with
 * correctAnswer.
 */
data class ExamResultQuestion(
    var id: Long = Long.defaultLong(),
    var answerId: Long = Long.defaultLong(),
    var text: String = String.defaultString(),
    var listNumber: Int = 0,
    var correctAnswer: Long = Long.defaultLong(),
    var correct: Boolean = false,
    var userMark: ResultMark = ResultMark(),
    var correctAnswerMark: ResultMark = ResultMark()
)
