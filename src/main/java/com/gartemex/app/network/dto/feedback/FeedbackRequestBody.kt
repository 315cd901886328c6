/*
 * Carries a user's feedback on a solution as a Gson-serialized request body, with a helpful flag
 * and free text.
 */
package com.gartemex.app.network.dto.feedback

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

data class FeedbackRequestBody(
    @SerializedName("solutionId")
    val solutionId: Long = Long.defaultLong(),
    @SerializedName("wasHelpful")
    val wasHelpful: Boolean = false,
    @SerializedName("feedback")
    val feedback: String = String.defaultString()
)
