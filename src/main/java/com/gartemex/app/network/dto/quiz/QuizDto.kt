/*
 * Describes a quiz as read by Gson, each property tied to the JSON key in its annotation; nested
 * topics arrive as TopicDto items.
 */
package com.gartemex.app.network.dto.quiz

import com.gartemex.app.network.dto.papers.TopicDto
import com.gartemex.app.defaults.defaultLong
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class also has a no-argument constructor.
 */
data class QuizDto(
    @SerializedName("id")
    var id: Long = Long.defaultLong(),

    @SerializedName("subjectId")
    var subjectId: Long = Long.defaultLong(),

    @SerializedName("year")
    var year: Int = 0,

    @SerializedName("totalQuestions")
    var totalQuestions: Int = 0,

    @SerializedName("durationTime")
    var durationTime: Int = 0,

    @SerializedName("topics")
    var topics: List<TopicDto> = emptyList()
)
