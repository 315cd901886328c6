/*
 * Stores one topic's share of an exam result: its question counts and the questions answered under
 * it.
 */
package com.gartemex.app.domain.model.exam.result

import android.os.Parcelable
import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.domain.model.pastpapers.Topic
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Result(
    var id: Long = Long.defaultLong(),
    var examId: Long = Long.defaultLong(),
    var topicId: Long = Long.defaultLong(),
    var topic: Topic = Topic(),
    var totalQuestions: Int = 0,
    var totalAttempted: Int = 0,
    var totalCorrect: Int = 0,
    var questions: MutableList<ResultQuestion> = mutableListOf()
) : Parcelable
