/*
 * Pairs one topic's totals with its ExamResultQuestion entries; ExamResult keeps a list of these,
 * giving a result, topic, question tree.
 */
package com.gartemex.app.domain.model.offlineresult

import com.gartemex.app.domain.model.pastpapers.Topic
import com.gartemex.app.defaults.defaultLong
/**
 * Counters start at zero and questions as an empty mutable list, so entries can be added directly.
 */
data class ExamResultTopic(
    var id: Long = Long.defaultLong(),
    var totalAttempted: Int = 0,
    var totalCorrect: Int = 0,
    var totalQuestions: Int = 0,
    var totalPoints: Int = 0,
    var totalPercentage: Int = 0,
    var topic: Topic = Topic(),
    var questions: MutableList<ExamResultQuestion> = mutableListOf()
)
