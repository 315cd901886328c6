/*
 * Describes a subject in an exam result as Gson reads it, with counts of past papers, objective
 * items and theory items, and a nested ExamTypeDto beside its examTypeId.
 */
package com.gartemex.app.network.dto.exam.result

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.gartemex.app.network.dto.exam.ExamTypeDto
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a key missing from the JSON leaves zero, an empty
 * ExamTypeDto, or the defaultLong or defaultString value.
 */
data class ResultSubjectDto(
    @SerializedName("id")
    var id: Long = Long.defaultLong(),

    @SerializedName("name")
    var name: String = String.defaultString(),

    @SerializedName("examTypeId")
    var examTypeId: Long = Long.defaultLong(),

    @SerializedName("totalPastPapers")
    var totalPastPapers: Int = 0,

    @SerializedName("totalObjectives")
    var totalObjectives: Int = 0,

    @SerializedName("totalTheory")
    var totalTheory: Int = 0,

    @SerializedName("examType")
    var examType: ExamTypeDto = ExamTypeDto()
)
