/*
 * Gson reads a version-code error body, with its statusCode and message, into this class.
 */
package com.gartemex.app.network.dto.error

import com.gartemex.app.defaults.defaultString
import com.gartemex.app.defaults.defaultInt
import com.google.gson.annotations.SerializedName

/**
 * It has the same shape as ResourceNotFoundErrorDto but is a separate type.
 */
data class VersionCodeErrorDto(
    @SerializedName("statusCode")
    var code: Int = Int.defaultInt(),

    @SerializedName("message")
    var message: String = String.defaultString()

)
