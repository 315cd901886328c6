/*
 * Middle level of a past paper's JSON: the subject name plus a nested exam type, built from its
 * own defaults when absent.
 */
package com.gartemex.app.network.dto.performance.result

import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

data class PerformancePastPaperSubjectDto(
    @SerializedName("name") var name: String = String.defaultString(),
    @SerializedName("examType") var examType: PerformanceExamTypeDto = PerformanceExamTypeDto()
)
