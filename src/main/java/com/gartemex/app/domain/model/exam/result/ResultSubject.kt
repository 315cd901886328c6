/*
 * Describes a subject for exam results: counts of past papers, objective and theory items, and its
 * exam type, held both as an id and as an object.
 */
package com.gartemex.app.domain.model.exam.result

import com.gartemex.app.domain.model.exam.ExamType
import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
data class ResultSubject(
    var id: Long = Long.defaultLong(),
    var name: String = String.defaultString(),
    var examTypeId: Long = Long.defaultLong(),
    var totalPastPapers: Int = 0,
    var totalObjectives: Int = 0,
    var totalTheory: Int = 0,
    var examType: ExamType = ExamType()
)
