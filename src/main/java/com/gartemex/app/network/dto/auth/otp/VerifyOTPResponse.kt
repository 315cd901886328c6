/*
 * Gson model of the verify-OTP reply, holding a single mutable token.
 */
package com.gartemex.app.network.dto.auth.otp

import com.google.gson.annotations.SerializedName

data class VerifyOTPResponse(
    @SerializedName("token")
    var token: String
)
