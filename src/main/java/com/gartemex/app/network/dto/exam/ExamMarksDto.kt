/*
 * Holds a status string and an optional list of MarkDto entries.
 */
package com.gartemex.app.network.dto.exam

import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * marks stays null, not an empty list, when the key is missing.
 */
data class ExamMarksDto(
    @SerializedName("status")
    var status: String = String.defaultString(),

    @SerializedName("marks")
    var marks: List<MarkDto>? = null
)
