/*
 * Maps the JSON for one finished exam into Gson-readable objects. It holds the overall counts and
 * timing, the past paper that was taken, and a list of ResultDto entries for each topic, which in
 * turn carry their questions.
 */
package com.gartemex.app.network.dto.exam.result

import com.gartemex.app.defaults.defaultFloat
import com.gartemex.app.defaults.defaultLong
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson calls.
 * Any key missing from the JSON keeps the default shown here.
 */
data class ExamResultsDto(
    @SerializedName("id") var id: Long = Long.defaultLong(),
    @SerializedName("userId") var userId: Long = Long.defaultLong(),
    @SerializedName("timeTaken") var timeTaken: Int = 0,
    @SerializedName("totalAttempted") var totalAttempted: Int = 0,
    @SerializedName("totalCorrect") var totalCorrect: Int = 0,
    @SerializedName("totalQuestions") var totalQuestions: Int = 0,
    @SerializedName("totalPercentage") var totalPercentage: Int = 0,
    @SerializedName("averagePercentage") var averagePercentage: Float = Float.defaultFloat(),
    @SerializedName("pastPaper") var pastPaper: ResultPastPaperDto = ResultPastPaperDto(),
    @SerializedName("results") var results: List<ResultDto> = emptyList()
)
