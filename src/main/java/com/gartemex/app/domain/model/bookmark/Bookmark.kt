/*
 * Holds a bookmarked item with its embedded topic and options; every field has a default, so an
 * instance can be built empty.
 */
package com.gartemex.app.domain.model.bookmark

import com.gartemex.app.domain.model.pastpapers.Option
import com.gartemex.app.domain.model.topic.EmbedTopic
import com.gartemex.app.defaults.defaultLong
import com.gartemex.app.defaults.defaultString
data class Bookmark(
    var id: Long = Long.defaultLong(),
    var topicId: Long = Long.defaultLong(),
    var listNumber: Int = 0,
    var type: String = String.defaultString(),
    var difficultyLevel: String = String.defaultString(),
    var text: String = String.defaultString(),
    var image: String = String.defaultString(),
    var summary: String = String.defaultString(),
    var topic: EmbedTopic = EmbedTopic(),
    var options: List<Option> = emptyList()
)
