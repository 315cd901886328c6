/*
 * Holds one exam attempt's outcome: overall counts and percentages, the paper taken, and per-topic
 * Result entries; every property is mutable and defaulted, so an empty instance can be filled
 * later.
 */
package com.gartemex.app.domain.model.exam.result

import com.gartemex.app.defaults.defaultFloat
import com.gartemex.app.defaults.defaultLong
data class ExamResults(
    var id: Long = Long.defaultLong(),
    var userId: Long = Long.defaultLong(),
    var timeTaken: Int = 0,
    var totalAttempted: Int = 0,
    var totalCorrect: Int = 0,
    var totalQuestions: Int = 0,
    var totalPercentage: Int = 0,
    var averagePercentage: Float = Float.defaultFloat(),
    var pastPaper: ResultPastPaper = ResultPastPaper(),
    var results: MutableList<Result> = mutableListOf()
) {
  /**
   * Prints every property in declaration order, nesting the text of pastPaper and of each Result.
   */
  override fun toString(): String {
    return "ExamResults(id=$id, userId=$userId, timeTaken=$timeTaken, totalAttempted=$totalAttempted, totalCorrect=$totalCorrect, totalQuestions=$totalQuestions, totalPercentage=$totalPercentage, averagePercentage=$averagePercentage, pastPaper=$pastPaper, results=$results)"
  }
}
