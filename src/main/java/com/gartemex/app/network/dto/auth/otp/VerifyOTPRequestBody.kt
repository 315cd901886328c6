/*
 * Gson request body pairing a phone number with the PIN to verify.
 */
package com.gartemex.app.network.dto.auth.otp

import com.google.gson.annotations.SerializedName

data class VerifyOTPRequestBody(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("pin")
    val pin: String
)
