/*
 * Holds the token that a password reset returns, which Gson reads from the "token" key.
 */
package com.gartemex.app.network.dto.auth.reset

import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("token")
    val token: String =String.defaultString(),
)
