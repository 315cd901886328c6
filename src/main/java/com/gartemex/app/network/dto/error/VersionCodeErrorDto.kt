package com.gartemex.app.network.dto.error

import c.a.b.b.c.a
import c.a.b.b.c.c
import com.google.gson.annotations.SerializedName

/**
 * Same JSON shape as ResourceNotFoundErrorDto; statusCode is read into code.
 */
data class VersionCodeErrorDto(
    @SerializedName("statusCode")
    var code: Int = Int.c(),

    @SerializedName("message")
    var message: String = String.a()

)
