/*
 * One pair of question and answer ids, as used in ExamMarksDto.marks.
 */
package com.gartemex.app.network.dto.exam

import com.gartemex.app.defaults.defaultLong
import com.google.gson.annotations.SerializedName

/**
 * The properties question and answer map to the JSON keys questionId and answerId.
 */
data class MarkDto(
    @SerializedName("questionId")
    var question: Long = Long.defaultLong(),

    @SerializedName("answerId")
    var answer: Long = Long.defaultLong()
)
