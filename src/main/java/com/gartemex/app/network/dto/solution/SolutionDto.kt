/*
 * Gson model of a solution for one question, linked by questionId and holding basic text plus a
 * list of StepDto steps.
 */
package com.gartemex.app.network.dto.solution

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin emits a no-arg constructor.
 */
data class SolutionDto(
    @SerializedName("id")
    var id: Long = Long.defaultLong(),

    @SerializedName("questionId")
    var questionId: Long = Long.defaultLong(),

    @SerializedName("basic")
    var basic: String = String.defaultString(),

    @SerializedName("steps")
    var steps: List<StepDto> = emptyList()
)
