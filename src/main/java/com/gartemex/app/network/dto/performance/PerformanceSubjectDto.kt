/*
 * Holds one subject's performance as Gson reads it: three Long marks under renamed JSON keys plus
 * a per-topic breakdown.
 */
package com.gartemex.app.network.dto.performance

import com.gartemex.app.defaults.defaultLong
import com.google.gson.annotations.SerializedName

data class PerformanceSubjectDto(
    @SerializedName("prevMark") var previousMark: Long = Long.defaultLong(),
    @SerializedName("average") var averageMark: Long = Long.defaultLong(),
    @SerializedName("otherStudents") var othersMark: Long = Long.defaultLong(),
    @SerializedName("topics") var topics : List<PerformanceTopicDto> = emptyList()
)
