/*
 * Gson request body asking for an OTP for a phone number and country code; resend flags a repeated
 * request.
 */
package com.gartemex.app.network.dto.auth.otp

import com.google.gson.annotations.SerializedName

data class SendOTPRequestBody(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("resend")
    val resend: Boolean
)
