/*
 * Carries one boolean result under the JSON key "success".
 */
package com.gartemex.app.network.dto.base

import com.google.gson.annotations.SerializedName

data class SuccessDto (
    @SerializedName("success")
    var success: Boolean
)
