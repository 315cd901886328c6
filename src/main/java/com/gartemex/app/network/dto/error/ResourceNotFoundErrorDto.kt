/*
 * Gson reads a not-found error body into a status code and a message.
 */
package com.gartemex.app.network.dto.error

import com.gartemex.app.defaults.defaultString
import com.gartemex.app.defaults.defaultInt
import com.google.gson.annotations.SerializedName

/**
 * The property named code reads the JSON key statusCode, not code.
 */
data class ResourceNotFoundErrorDto(
    @SerializedName("statusCode")
    var code: Int = Int.defaultInt(),

    @SerializedName("message")
    var message: String = String.defaultString()

)
