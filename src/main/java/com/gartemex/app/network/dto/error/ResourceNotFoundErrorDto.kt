package com.gartemex.app.network.dto.error

import c.a.b.b.c.a
import c.a.b.b.c.c
import com.google.gson.annotations.SerializedName

/**
 * Property code reads JSON key statusCode; absent keys keep their defaults.
 */
data class ResourceNotFoundErrorDto(
    @SerializedName("statusCode")
    var code: Int = Int.c(),

    @SerializedName("message")
    var message: String = String.a()

)
