/*
 * Carries one topic's id, pastPaperId, name and question totals, each mapped to its JSON key by
 * Gson through @SerializedName.
 */
package com.gartemex.app.network.dto.topic

import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
import com.google.gson.annotations.SerializedName

/**
 * The two question counts are Strings, not numbers, so any arithmetic on them needs parsing first.
 * Every field has a default, which also gives Kotlin a no-arg constructor.
 */
data class EmbedTopicDto(
    @SerializedName("id") var id: Long = Long.defaultLong(),
    @SerializedName("pastPaperId") var pastPaperId: Long = Long.defaultLong(),
    @SerializedName("name") var name: String = String.defaultString(),
    @SerializedName("totalQuestions") var totalQuestions: String = String.defaultString(),
    @SerializedName("grandTotalQuestions") var grandTotalQuestions: String = String.defaultString()
)
