/*
 * Wraps a list of feedback strings under the JSON key feedback.
 */
package com.gartemex.app.network.dto.user

import com.google.gson.annotations.SerializedName

data class FeedbackDto (
    @SerializedName("feedback") var feedback: List<String> = emptyList()
)
