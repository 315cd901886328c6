/*
 * Holds a guardian's name and contact fields, each mapped to its JSON key by Gson.
 */
package com.gartemex.app.network.dto.user

import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * countryCode is an Int defaulting to 0, kept apart from phoneNumber, which is a String.
 */
data class GuardianDto(
    @SerializedName("firstName") var firstName: String = String.defaultString(),
    @SerializedName("lastName") var lastName: String = String.defaultString(),
    @SerializedName("phoneNumber") var phoneNumber: String = String.defaultString(),
    @SerializedName("email") var email: String = String.defaultString(),
    @SerializedName("countryCode") var countryCode: Int = 0
)
