package com.gartemex.app.network.dto.performance

import com.gartemex.app.util.extensions.defaultValue
import common.extensions.defaultValue
import com.google.gson.annotations.SerializedName

/**
 * Property names can change freely; only the SerializedName strings must match the response keys.
 */
data class PerformanceTopicDto(
    @SerializedName("id") var id: Long = Long.defaultValue(),
    @SerializedName("name") var name: String = String.defaultValue(),
    @SerializedName("average") var average: Long = Long.defaultValue(),
    @SerializedName("attempted") var attempted: Long = Long.defaultValue(),
    @SerializedName("correct") var correct: Long = Long.defaultValue()
)
