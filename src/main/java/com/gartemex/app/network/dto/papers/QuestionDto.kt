/*
 * Maps one question of a topic from JSON, carrying its answer options with the bookmarked and
 * isCorrect flags.
 */
package com.gartemex.app.network.dto.papers

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * With a default on every parameter, Kotlin generates a no-argument constructor, and Gson leaves
 * absent keys at these defaults. isCorrect alone is nullable and starts as null, so an omitted
 * value stays distinct from false.
 */
data class QuestionDto(
    @SerializedName("id") var id: Long = Long.defaultLong(),
    @SerializedName("topicId") var topicId: Long = Long.defaultLong(),
    @SerializedName("listNumber") var listNumber: Int = 0,
    @SerializedName("type") var type: String = String.defaultString(),
    @SerializedName("difficultyLevel") var difficultyLevel: String = String.defaultString(),
    @SerializedName("text") var text: String = String.defaultString(),
    @SerializedName("image") var image: String = String.defaultString(),
    @SerializedName("summary") var summary: String = String.defaultString(),
    @SerializedName("options") var options: List<OptionDto> = emptyList(),
    @SerializedName("bookmarked") var bookmarked: Boolean = false,
    @SerializedName("isCorrect") var isCorrect: Boolean? = null
)
