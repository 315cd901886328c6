/*
 * Runs a past paper from its network form into a database entity and back into the domain model.
 * It checks that the downloaded flag and the nested topics, questions and options come through.
 */
package com.gartemex.app.domain.mapper

import com.gartemex.app.network.dto.papers.OptionDto
import com.gartemex.app.network.dto.papers.PastPaperDto
import com.gartemex.app.network.dto.papers.QuestionDto
import com.gartemex.app.network.dto.papers.TopicDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PastPapersMapperTest {

    private val mapper = PastPapersMapperImpl()

    private val dto = PastPaperDto(
        id = 11, subjectId = 4, year = 2019, totalQuestions = 1, durationTime = 30,
        topics = listOf(
            TopicDto(
                id = 2, pastPaperId = 11, name = "Algebra", totalQuestions = 1, grandTotalQuestions = 12,
                questions = listOf(QuestionDto(id = 5, topicId = 2, text = "2+2?", options = listOf(OptionDto(id = 8, text = "4"))))
            )
        )
    )

    @Test
    fun aDownloadedPaperKeepsItsFlagAndQuestionsThroughTheDatabase() {
        // mapDtoToEntity(dto, true) marks the entity as downloaded, and mapEntityToDomain keeps
        // the flag. The option id 8 comes out as the Long 8.
        val paper = mapper.mapEntityToDomain(mapper.mapDtoToEntity(dto, true))

        assertTrue(paper.downloaded)
        assertEquals(2019, paper.year)
        assertEquals("Algebra", paper.topics[0].name)
        assertEquals("2+2?", paper.topics[0].questions[0].text)
        assertEquals(8L, paper.topics[0].questions[0].options[0].id)
    }

    @Test
    fun theOneArgumentFormStoresThePaperAsNotDownloaded() {
        assertFalse(mapper.mapDtoToEntity(dto).downloaded)
    }
}
