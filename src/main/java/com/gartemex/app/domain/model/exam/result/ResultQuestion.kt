/*
 * Carries one question's outcome in an exam result, pairing the user's mark with the correct one.
 */
package com.gartemex.app.domain.model.exam.result

import android.os.Parcelable
import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type, ResultMark included, must also
 * be parcelable.
 */
@Parcelize
data class ResultQuestion(
    var id: Long = Long.defaultLong(),
    var text: String = String.defaultString(),
    var listNumber: Int = 0,
    var isAttempted: Boolean = false,
    var isCorrect: Boolean = false,
    var userMark: ResultMark = ResultMark(), //user mark
    var correctAnswer: ResultMark = ResultMark() //correct answer
) : Parcelable
