/*
 * Gson model of one solution step, linked to its parent SolutionDto by solutionId, with an Int
 * number and several free-text fields.
 */
package com.gartemex.app.network.dto.solution

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter is defaulted, Kotlin emits a no-arg constructor, and Gson then keeps
 * these defaults for keys the JSON omits. For example, a step without a number stays at 0.
 */
data class StepDto(
    @SerializedName("id")
    var id: Long = Long.defaultLong(),

    @SerializedName("solutionId")
    var solutionId: Long = Long.defaultLong(),

    @SerializedName("number")
    var number: Int = 0,

    @SerializedName("title")
    var title: String = String.defaultString(),

    @SerializedName("note")
    var note: String = String.defaultString(),

    @SerializedName("detailedExplanation")
    var detailedExplanation: String = String.defaultString(),

    @SerializedName("working")
    var working: String = String.defaultString(),

    @SerializedName("tip")
    var tip: String = String.defaultString(),

    @SerializedName("objective")
    var objective: String = String.defaultString()
)
