/*
 * Holds one question of an exam result as Gson reads it. It pairs the user's mark with the correct
 * answer, both as ResultMarkDto, and adds attempted and correctness flags.
 */
package com.gartemex.app.network.dto.exam.result

import com.gartemex.app.defaults.defaultLong
import com.google.gson.annotations.SerializedName
import com.gartemex.app.defaults.defaultString

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON keep these values.
 */
data class ResultQuestionDto(
    @SerializedName("id")
    var id: Long = Long.defaultLong(),

    @SerializedName("text")
    var text: String = String.defaultString(),

    @SerializedName("listNumber")
    var listNumber: Int = 0,

    @SerializedName("isAttempted")
    var isAttempted: Boolean = false,

    @SerializedName("isCorrect")
    var isCorrect: Boolean = false,

    @SerializedName("userMark")
    var userMark: ResultMarkDto = ResultMarkDto(),

    @SerializedName("correctAnswer")
    var correctAnswer: ResultMarkDto = ResultMarkDto()
)
