/*
 * Holds one topic's part of an exam result, nested in ExamResultsDto.results, with that topic's
 * counts and its ResultQuestionDto list.
 */
package com.gartemex.app.network.dto.exam.result

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.network.dto.papers.TopicDto
import com.google.gson.annotations.SerializedName

/**
 * topicId and the nested topic are read from separate keys, so nothing here checks that they
 * match.
 */
data class ResultDto(
    @SerializedName("id") var id: Long = Long.defaultLong(),
    @SerializedName("examId") var examId: Long = Long.defaultLong(),
    @SerializedName("topicId") var topicId: Long = Long.defaultLong(),
    @SerializedName("topic") var topic: TopicDto = TopicDto(),
    @SerializedName("totalQuestions") var totalQuestions: Int = 0,
    @SerializedName("totalAttempted") var totalAttempted: Int = 0,
    @SerializedName("totalCorrect") var totalCorrect: Int = 0,
    @SerializedName("questions") var questions: List<ResultQuestionDto> = emptyList()
)
