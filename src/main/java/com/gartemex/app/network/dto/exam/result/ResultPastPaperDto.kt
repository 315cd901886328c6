/*
 * Carries the past paper the exam was taken on, nested as ExamResultsDto.pastPaper, with its year,
 * question count, duration and subject.
 */
package com.gartemex.app.network.dto.exam.result

import com.gartemex.app.defaults.defaultLong
import com.google.gson.annotations.SerializedName

/**
 * If the subject key is missing, the field keeps a ResultSubjectDto built from its own defaults.
 */
data class ResultPastPaperDto(
    @SerializedName("id") var id: Long = Long.defaultLong(),
    @SerializedName("subjectId") var subjectId: Long = Long.defaultLong(),
    @SerializedName("year") var year: Int = 0,
    @SerializedName("totalQuestions") var totalQuestions: Int = 0,
    @SerializedName("durationTime") var durationTime: Int = 0,
    @SerializedName("subject") var subject: ResultSubjectDto = ResultSubjectDto()
)
