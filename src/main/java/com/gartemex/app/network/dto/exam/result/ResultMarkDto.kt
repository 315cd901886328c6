/*
 * Describes one lettered answer option in a result, with its text and whether it is the correct
 * one.
 */
package com.gartemex.app.network.dto.exam.result

import com.gartemex.app.defaults.defaultLong
import com.google.gson.annotations.SerializedName
import com.gartemex.app.defaults.defaultString
/**
 * A missing isCorrect key reads as false.
 */
data class ResultMarkDto(
    @SerializedName("id") var id: Long = Long.defaultLong(),
    @SerializedName("letter") var letter: String = String.defaultString(),
    @SerializedName("text") var text: String = String.defaultString(),
    @SerializedName("isCorrect") var isCorrect: Boolean = false
)
