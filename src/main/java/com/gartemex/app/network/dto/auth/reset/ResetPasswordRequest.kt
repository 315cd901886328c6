/*
 * Serializes the phone number, new password and OTP token that a password reset call sends.
 */
package com.gartemex.app.network.dto.auth.reset

import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * Every field is a var with a default, so a caller can create an empty instance and fill it in
 * later.
 */
data class ResetPasswordRequest(
    @SerializedName("phoneNumber")
    var phoneNumber: String= String.defaultString(),

    @SerializedName("password")
    var password: String =String.defaultString(),

    @SerializedName("otpToken")
    var otpToken: String =String.defaultString(),
)
