/*
 * Checks Converters2, which stores topic lists as JSON text in a column. Equality of the restored
 * list covers the whole nested tree of topics, questions and options, and both a null column and
 * the literal text null read back as null.
 */
package com.gartemex.app.data.converter

import com.gartemex.app.persistence.database.paper.OptionModel
import com.gartemex.app.persistence.database.paper.QuestionModel
import com.gartemex.app.persistence.database.paper.TopicModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class Converters2Test {

    private val converters = Converters2()

    @Test
    fun topicsWithQuestionsAndOptionsSurviveTheJsonColumn() {
        val option = OptionModel(7, 3, "A", "Lagos", true)
        val question = QuestionModel(3, 2, 1, "objective", "easy", "Capital?", "", "", listOf(option), false)
        val topics = listOf(TopicModel(2, 9, "Geography", 1, 40, listOf(question)))

        val restored = converters.jsonToTopicList(converters.topicListToJson(topics))

        assertEquals(topics, restored)
        // Reaching the option by index shows the nesting itself survived, not just that the
        // top-level lists compare equal.
        assertEquals(option, restored[0].questions[0].options[0])
    }

    @Test
    fun aNullColumnReadsAsNull() {
        assertNull(converters.jsonToTopicList(null))
        assertNull(converters.jsonToExamResultTopicList("null"))
    }
}
