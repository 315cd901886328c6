/*
 * Describes one bookmarked entry as Gson maps it. Each entry holds its own text, image, summary
 * and difficulty level, plus the embedded topic it belongs to and its list of options.
 */
package com.gartemex.app.network.dto.bookmark

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.gartemex.app.network.dto.papers.OptionDto
import com.gartemex.app.network.dto.topic.EmbedTopicDto
import com.google.gson.annotations.SerializedName

/**
 * Fields left out of the JSON fall back to defaultLong, defaultString, zero, an empty topic or an
 * empty list. Only lastAttempted is declared nullable, so callers must check it for null before
 * use.
 */
data class BookmarkDto(
    @SerializedName("id") var id:  Long = Long.defaultLong() ,
    @SerializedName("topicId") var topicId:  Long = Long.defaultLong() ,
    @SerializedName("listNumber") var listNumber: Int = 0,
    @SerializedName("type") var type:  String = String.defaultString() ,
    @SerializedName("difficultyLevel") var difficultyLevel:  String = String.defaultString() ,
    @SerializedName("text") var text:  String = String.defaultString() ,
    @SerializedName("image") var image:  String = String.defaultString() ,
    @SerializedName("summary") var summary:  String = String.defaultString() ,
    @SerializedName("lastAttempted") var lastAttempted: String? = String.defaultString(),
    @SerializedName("topic") var topic: EmbedTopicDto = EmbedTopicDto(),
    @SerializedName("options") var options: List<OptionDto> = emptyList()

)
