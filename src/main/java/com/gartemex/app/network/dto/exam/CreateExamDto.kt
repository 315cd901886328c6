/*
 * One-field body that Gson writes as a JSON object holding pastPaperId.
 */
package com.gartemex.app.network.dto.exam

import com.gartemex.app.defaults.defaultLong
import com.google.gson.annotations.SerializedName

data class CreateExamDto(
    @SerializedName("pastPaperId")
    var pastPaperId: Long = Long.defaultLong()
)
