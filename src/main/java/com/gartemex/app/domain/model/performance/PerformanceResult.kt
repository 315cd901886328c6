/*
 * Holds one result for a past paper: its ids, start and finish text, time taken, question and
 * answer counts, points, status, percentages, and the paper's year, subject and exam type names.
 * Every field is a var with a default, so an instance can be built empty and filled in later.
 */
package com.gartemex.app.domain.model.performance

import com.gartemex.app.defaults.defaultInt
import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
data class PerformanceResult(
    var id: Long = Long.defaultLong(),
    var userID: Long = Long.defaultLong(),
    var pastPaperID: Long = Long.defaultLong(),
    var startedAt: String = String.defaultString(),
    var finishedAt: String = String.defaultString(),
    var timeTaken: Int = Int.defaultInt(),
    var totalQuestions: Int = Int.defaultInt(),
    var totalAttempted: Int = Int.defaultInt(),
    var totalCorrect: Int = Int.defaultInt(),
    var totalPoints: Int = Int.defaultInt(),
    var status: String = String.defaultString(),
    var totalPercentage: Int = Int.defaultInt(),
    var averagePercentage: Int = Int.defaultInt(),
    var pastPaperYear: Int = Int.defaultInt(),
    var pastPaperSubjectName: String = String.defaultString(),
    var pastPaperExamTypeName: String = String.defaultString()
)
