/*
 * Exam record linking its own id to a user id and a past paper id.
 */
package com.gartemex.app.network.dto.exam

import com.gartemex.app.defaults.defaultLong
import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON keeps its defaultLong() value.
 */
data class ExamDto(
    @SerializedName("id")
    var id: Long = Long.defaultLong(),

    @SerializedName("userId")
    var userId: Long = Long.defaultLong(),

    @SerializedName("pastPaperId")
    var pastPaperId: Long = Long.defaultLong()
)
