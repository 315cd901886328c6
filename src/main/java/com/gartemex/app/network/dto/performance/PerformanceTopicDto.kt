/*
 * Describes a single topic within a subject's performance, read by Gson from JSON keys of the same
 * names.
 */
package com.gartemex.app.network.dto.performance

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent keys keep
 * these defaults.
 */
data class PerformanceTopicDto(
    @SerializedName("id") var id: Long = Long.defaultLong(),
    @SerializedName("name") var name: String = String.defaultString(),
    @SerializedName("average") var average: Long = Long.defaultLong(),
    @SerializedName("attempted") var attempted: Long = Long.defaultLong(),
    @SerializedName("correct") var correct: Long = Long.defaultLong()
)
