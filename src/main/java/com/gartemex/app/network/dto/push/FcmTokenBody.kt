/*
 * Gson body carrying an operating-system string and a token identifier under fixed JSON keys.
 */
package com.gartemex.app.network.dto.push

import com.google.gson.annotations.SerializedName

data class FcmTokenBody(
    @SerializedName("os")
    var os: String = "",
    @SerializedName("tokenIdentifier")
    var tokenIdentifier: String = "",
)
