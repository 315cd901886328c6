/*
 * Error body that Gson fills from the JSON keys named in the annotations.
 */
package com.gartemex.app.network.dto.error

import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because timestamp has no default, the class gets no no-arg constructor, so Gson does not apply
 * the other Kotlin defaults.
 */
data class BusinessErrorDto(
    @SerializedName("code")
    var code: Int = 0,

    @SerializedName("resultKey")
    var resultKey: String = String.defaultString(),

    @SerializedName("resultParams")
    var resultParams: List<String> = emptyList(),

    @SerializedName("timestamp")
    var timestamp: Date
)
