/*
 * Gson model of the login reply, whose token falls back to defaultString() when absent.
 */
package com.gartemex.app.network.dto.auth.login

import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token")
    val token: String = String.defaultString()
)
