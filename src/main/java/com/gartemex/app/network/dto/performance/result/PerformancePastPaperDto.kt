/*
 * Maps one past paper JSON object to its year and nested subject; an absent subject key leaves a
 * default-built subject.
 */
package com.gartemex.app.network.dto.performance.result

import com.gartemex.app.defaults.defaultInt
import com.google.gson.annotations.SerializedName

data class PerformancePastPaperDto(
    @SerializedName("year") var year: Int = Int.defaultInt(),
    @SerializedName("subject") var subject: PerformancePastPaperSubjectDto = PerformancePastPaperSubjectDto()
)
