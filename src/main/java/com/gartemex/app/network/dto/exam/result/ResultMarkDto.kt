package com.gartemex.app.network.dto.exam.result

import com.gartemex.app.utils.defaults.defaultLong
import com.google.gson.annotations.SerializedName
import core.common.base.extensions.defaults.defaultText

/**
 * One answer option. An option whose JSON lacks isCorrect stays false and counts as incorrect.
 */
data class ResultMarkDto(
    @SerializedName("id") var id: Long = Long.defaultLong(),
    @SerializedName("letter") var letter: String = String.defaultText(),
    @SerializedName("text") var text: String = String.defaultText(),
    @SerializedName("isCorrect") var isCorrect: Boolean = false
)
