/*
 * Gson request body carrying the phone number and password for password login.
 */
package com.gartemex.app.network.dto.auth.login

import com.google.gson.annotations.SerializedName

data class PasswordAuthenticateBody(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("password")
    val password: String
)
