/*
 * Carries one password string under the JSON key "password".
 */
package com.gartemex.app.network.dto.base

import com.google.gson.annotations.SerializedName

data class PasswordDto(
    @SerializedName("password")
    var password: String
)
