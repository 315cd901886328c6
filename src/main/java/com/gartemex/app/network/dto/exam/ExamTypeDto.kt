/*
 * Id and name pair for an exam type, mapped by Gson.
 */
package com.gartemex.app.network.dto.exam

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * Both fields keep the shared defaults when the JSON leaves them out.
 */
data class ExamTypeDto(

    @SerializedName("id")
    var id: Long = Long.defaultLong(),

    @SerializedName("name")
    var name: String = String.defaultString()
)
