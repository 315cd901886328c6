/*
 * Holds one tutor question: its text, image and summary, its type and difficulty strings, its list
 * number and order, the topic it belongs to and its answer options.
 */
package com.gartemex.app.domain.model.tutor

import com.gartemex.app.domain.model.pastpapers.Option
import com.gartemex.app.domain.model.topic.EmbedTopic
import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
/**
 * Every field has a default, so a TutorQuestion built with no arguments gets an empty EmbedTopic
 * and an empty options list.
 */
data class TutorQuestion(
    var id: Long = Long.defaultLong(),
    var topicId: Long = Long.defaultLong(),
    var listNumber: Int = 0,
    var type: String = String.defaultString(),
    var questionType: String = String.defaultString(),
    var difficultyLevel: String = String.defaultString(),
    var text: String = String.defaultString(),
    var image: String = String.defaultString(),
    var summary: String = String.defaultString(),
    var lastAttempted: String = String.defaultString(),
    var topic: EmbedTopic = EmbedTopic(),
    var options: List<Option> = listOf(),
    var order: Long = Long.defaultLong()
)
