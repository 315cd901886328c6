package com.gartemex.app.network.dto.subjects

import com.gartemex.app.common.extensions.defaultValue
import com.google.gson.annotations.SerializedName

/**
 * Counts default to 0 and explore to false when the server omits them. An explicit JSON null still
 * bypasses these defaults.
 */
data class SubjectDto(
    @SerializedName("id")
    var id: Long = Long.defaultValue(),
    
    @SerializedName("name")
    var name: String = String.defaultValue(), 

    @SerializedName("examTypeId")
    var examTypeId: Long = Long.defaultValue(),

    @SerializedName("totalPastPapers")
    var totalPastPapers: Int = 0,

    @SerializedName("totalObjectives")
    var totalObjectives: Int = 0,

    @SerializedName("totalTheory")
    var totalTheory: Int = 0,

    @SerializedName("explore")
    var explore: Boolean = false
)
