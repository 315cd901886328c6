/*
 * Gson model of the send-OTP reply, holding a single mutable success flag.
 */
package com.gartemex.app.network.dto.auth.otp

import com.google.gson.annotations.SerializedName

data class SendOTPResponse(
    @SerializedName("success")
    var success: Boolean
)
