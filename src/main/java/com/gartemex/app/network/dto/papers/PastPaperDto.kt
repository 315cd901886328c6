/*
 * Maps a past paper from JSON, the root of a tree that nests topics, then their questions, then
 * options.
 */
package com.gartemex.app.network.dto.papers

import com.gartemex.app.defaults.defaultLong
import com.google.gson.annotations.SerializedName

/**
 * A missing topics key leaves an empty list rather than null, so callers can iterate it directly.
 */
data class PastPaperDto(
    @SerializedName("id") var id: Long = Long.defaultLong(),
    @SerializedName("subjectId") var subjectId: Long = Long.defaultLong(),
    @SerializedName("year") var year: Int = 0,
    @SerializedName("totalQuestions") var totalQuestions: Int = 0,
    @SerializedName("durationTime") var durationTime: Int = 0,
    @SerializedName("topics") var topics: List<TopicDto> = emptyList()
)
