/*
 * Maps one topic of a past paper from JSON, linked back through pastPaperId and holding its
 * questions.
 */
package com.gartemex.app.network.dto.papers

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * grandTotalQuestions and totalQuestions are separate counts that both default to 0; neither is
 * computed from the size of questions here.
 */
data class TopicDto(
    @SerializedName("id") var id: Long = Long.defaultLong(),
    @SerializedName("pastPaperId") var pastPaperId: Long = Long.defaultLong(),
    @SerializedName("name") var name: String = String.defaultString(),
    @SerializedName("grandTotalQuestions") var grandTotalQuestions: Int = 0,
    @SerializedName("totalQuestions") var totalQuestions: Int = 0,
    @SerializedName("questions") var questions: List<QuestionDto> = emptyList()
)
