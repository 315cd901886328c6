/*
 * Maps the JSON success flag of a feedback reply onto a Kotlin Boolean.
 */
package com.gartemex.app.network.dto.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
    @SerializedName("success")
    var success: Boolean
)
