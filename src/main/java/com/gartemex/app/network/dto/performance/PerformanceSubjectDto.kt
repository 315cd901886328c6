package com.gartemex.app.network.dto.performance

import com.gartemex.app.util.extensions.defaultValue
import com.google.gson.annotations.SerializedName

/**
 * All-default parameters give Gson a no-arg constructor, so keys absent from the response keep
 * these defaults.
 */
data class PerformanceSubjectDto(
    @SerializedName("prevMark") var previousMark: Long = Long.defaultValue(),
    @SerializedName("average") var averageMark: Long = Long.defaultValue(),
    @SerializedName("otherStudents") var othersMark: Long = Long.defaultValue(),
    @SerializedName("topics") var topics : List<PerformanceTopicDto> = emptyList()
)
