/*
 * Maps one answer option of a question from JSON, linked to its parent question through
 * questionId.
 */
package com.gartemex.app.network.dto.papers

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON keeps it; correct stays false
 * unless it is sent.
 */
data class OptionDto(
    @SerializedName("id") var id: Long = Long.defaultLong(),
    @SerializedName("questionId") var questionId: Long = Long.defaultLong(),
    @SerializedName("letter") var letter: String = String.defaultString(),
    @SerializedName("text") var text: String = String.defaultString(),
    @SerializedName("correct") var correct: Boolean = false
)
