/*
 * Collects a new account's personal details, credentials, study choices and device data into one
 * sign-up body that Gson serializes.
 */
package com.gartemex.app.network.dto.auth.signup

import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * The numeric fields default to 0 and subjects defaults to an empty list, so an instance built
 * with no arguments still serializes. Only tokenIdentifier is nullable, and a default Gson
 * instance leaves it out while it is null.
 */
data class SignUpRequestBody(
    @SerializedName("firstName")
    var firstName: String= String.defaultString(),

    @SerializedName("lastName")
    var lastName: String= String.defaultString(),

    @SerializedName("phoneNumber")
    var phoneNumber: String = String.defaultString(),

    @SerializedName("password")
    var password: String = String.defaultString(),

    @SerializedName("educationLevel")
    var educationLevel: String =String.defaultString(),

    @SerializedName("examTypeId")
    var examTypeId: Int =0,

    @SerializedName("otpToken")
    var otpToken: String = String.defaultString(),

    @SerializedName("os")
    var os: String = String.defaultString(),

    @SerializedName("countryCode")
    var countryCode: Int = 0,

    @SerializedName("tokenIdentifier")
    var tokenIdentifier: String? = null,

    @SerializedName("subjects")
    var subjects: MutableList<Int?> = mutableListOf(),

    )
