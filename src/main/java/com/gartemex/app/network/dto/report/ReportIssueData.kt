package com.gartemex.app.network.dto.report

import com.gartemex.app.utils.extensions.defaultValue
import com.google.gson.annotations.SerializedName

data class ReportIssueData(
    @SerializedName("questionId")
    var questionId: Long = Long.defaultValue(),

    @SerializedName("comment")
    var comment: String = String.defaultValue()
)
