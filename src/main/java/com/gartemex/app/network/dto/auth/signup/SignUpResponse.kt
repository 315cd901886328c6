/*
 * Holds the token that a sign-up returns, which Gson reads from the "token" key.
 */
package com.gartemex.app.network.dto.auth.signup

import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("token")
    val token: String = String.defaultString(),
)
