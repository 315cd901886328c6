/*
 * Bundles an education level, an exam type id and subject ids into one JSON body for Gson.
 */
package com.gartemex.app.network.dto.user

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * An omitted subject list defaults to empty and so serialises as [].
 */
data class EducationRequestDto (
    @SerializedName("educationLevel") var educationLevel: String = String.defaultString(),
    @SerializedName("examTypeId") var examTypeId: Long = Long.defaultLong(),
    @SerializedName("subjects") var subjects: List<Long> = emptyList()
)
