/*
 * Carries a user-update body in which both names are always set and the other fields are optional.
 */
package com.gartemex.app.network.dto.user

import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * Nullable fields default to null, and Gson leaves null fields out unless its instance enables
 * serializeNulls. countryCode is nullable yet defaults to 0, so it is sent unless it is set to
 * null.
 */
data class UpdateUserRequestDto(
    @SerializedName("firstName") var firstName: String = String.defaultString(),
    @SerializedName("lastName") var lastName: String = String.defaultString(),

    @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("oldPassword") var oldPassword: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("dateOfBirth") var dateOfBirth: String? = null,
    @SerializedName("gender") var gender: String? = null,

    @SerializedName("countryCode") var countryCode: Int? = 0
)
