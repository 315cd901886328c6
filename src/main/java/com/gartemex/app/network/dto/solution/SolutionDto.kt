package com.gartemex.app.network.dto.solution

import com.gartemex.app.common.extensions.defaultValue
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so JSON keys that are absent keep these values.
 */
data class SolutionDto(
    @SerializedName("id")
    var id: Long = Long.defaultValue(),

    @SerializedName("questionId")
    var questionId: Long = Long.defaultValue(),

    @SerializedName("basic")
    var basic: String = String.defaultValue(),

    @SerializedName("steps")
    var steps: List<StepDto> = emptyList()
)
