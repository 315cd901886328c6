/*
 * Holds one performance result as Gson reads it from JSON: ids, start and finish times kept as raw
 * strings, time taken, question counts, points, status, percentages and a nested past-paper
 * object.
 */
package com.gartemex.app.network.dto.performance.result

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and any JSON key that is
 * absent keeps its default here.
 */
data class PerformanceResultDto(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("userId") var userID: Long = 0,
    @SerializedName("pastPaperId") var pastPaperID: Long = 0,
    @SerializedName("startedAt") var startedAt: String = "",
    @SerializedName("finishedAt") var finishedAt: String = "",
    @SerializedName("timeTaken") var timeTaken: Int = 0,
    @SerializedName("totalQuestions") var totalQuestions: Int = 0,
    @SerializedName("totalAttempted") var totalAttempted: Int = 0,
    @SerializedName("totalCorrect") var totalCorrect: Int = 0,
    @SerializedName("totalPoints") var totalPoints: Int = 0,
    @SerializedName("status") var status: String = "",
    @SerializedName("totalPercentage") var totalPercentage: Int = 0,
    @SerializedName("averagePercentage") var averagePercentage: Int = 0,
    @SerializedName("pastPaper") var pastPaper: PerformancePastPaperDto = PerformancePastPaperDto(),
)
