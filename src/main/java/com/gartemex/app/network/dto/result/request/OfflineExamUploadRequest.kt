/*
 * Gson request body that sends exam results together as one exams array.
 */
package com.gartemex.app.network.dto.result.request

import com.google.gson.annotations.SerializedName

data class OfflineExamUploadRequest(
    @SerializedName("exams")
    var exams: List<ExamResultDto> = emptyList()
)
