package com.gartemex.app.network.dto.solution

import com.gartemex.app.common.extensions.defaultValue
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys, not the property names, fix the JSON names, so renaming a property
 * keeps the wire format. Missing keys keep their defaults, and number falls back to 0.
 */
data class StepDto(
    @SerializedName("id")
    var id: Long = Long.defaultValue(),

    @SerializedName("solutionId")
    var solutionId: Long = Long.defaultValue(),

    @SerializedName("number")
    var number: Int = 0,

    @SerializedName("title")
    var title: String = String.defaultValue(),

    @SerializedName("note")
    var note: String = String.defaultValue(),

    @SerializedName("detailedExplanation")
    var detailedExplanation: String = String.defaultValue(),

    @SerializedName("working")
    var working: String = String.defaultValue(),

    @SerializedName("tip")
    var tip: String = String.defaultValue(),

    @SerializedName("objective")
    var objective: String = String.defaultValue()
)
