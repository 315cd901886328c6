/*
 * Validation error body holding a status code, an error text and grouped messages, read by Gson.
 */
package com.gartemex.app.network.dto.error

import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * messages maps each string key to its list of strings, and stays an empty map when the key is
 * absent.
 */
data class ValidationErrorDto(
    @SerializedName("statusCode")
    var code: Int = 0,

    @SerializedName("error")
    var error: String = String.defaultString(),

    @SerializedName("messages")
    var messages: Map<String, List<String>> = emptyMap()

)
