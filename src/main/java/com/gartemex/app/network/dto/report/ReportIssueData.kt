/*
 * Carries a comment reported against one question, mapped to the Gson keys questionId and comment.
 */
package com.gartemex.app.network.dto.report

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * Both properties fall back to defaults when unset.
 */
data class ReportIssueData(
    @SerializedName("questionId")
    var questionId: Long = Long.defaultLong(),

    @SerializedName("comment")
    var comment: String = String.defaultString()
)
