/*
 * Wraps the exam type name nested inside a past paper's subject JSON.
 */
package com.gartemex.app.network.dto.performance.result

import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

data class PerformanceExamTypeDto(
    @SerializedName("name") var name: String = String.defaultString()
)
