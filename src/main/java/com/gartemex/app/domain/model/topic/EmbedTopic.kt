package com.gartemex.app.domain.model.topic

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
// Represents the embedded topic object inside each question
data class EmbedTopic(
    var id: Long = Long.defaultLong(),
    var pastPaperId: Long = Long.defaultLong(),
    var name: String = String.defaultString(),
    var totalQuestions: Int = 0,
    var grandTotalQuestions: Int = 0
)
