/*
 * Gson model of a subject tied to an exam type by examTypeId, carrying counts of past papers,
 * objectives and theory items plus an explore flag.
 */
package com.gartemex.app.network.dto.subjects

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * If the JSON omits them, the counts stay 0 and explore stays false, because Gson builds through
 * the generated no-arg constructor.
 */
data class SubjectDto(
    @SerializedName("id")
    var id: Long = Long.defaultLong(),
    
    @SerializedName("name")
    var name: String = String.defaultString(), 

    @SerializedName("examTypeId")
    var examTypeId: Long = Long.defaultLong(),

    @SerializedName("totalPastPapers")
    var totalPastPapers: Int = 0,

    @SerializedName("totalObjectives")
    var totalObjectives: Int = 0,

    @SerializedName("totalTheory")
    var totalTheory: Int = 0,

    @SerializedName("explore")
    var explore: Boolean = false
)
