/*
 * Describes the past paper behind an exam result: its year, question count, duration and subject;
 * unlike Result, it is not Parcelable.
 */
package com.gartemex.app.domain.model.exam.result

import com.gartemex.app.defaults.defaultLong
data class ResultPastPaper(
        var id: Long = Long.defaultLong(),
        var subjectId: Long = Long.defaultLong(),
        var year: Int = 0,
        var totalQuestions: Int = 0,
        var durationTime: Int = 0,
        var subject: ResultSubject = ResultSubject()
)
