package com.gartemex.app.network.dto.exam

import c.a.b.b.c.a
import com.google.gson.annotations.SerializedName

/**
 * marks stays null when absent, unlike an empty list, so check both.
 */
data class ExamMarksDto(
    @SerializedName("status")
    var status: String = String.a(),

    @SerializedName("marks")
    var marks: List<MarkDto>? = null
)
