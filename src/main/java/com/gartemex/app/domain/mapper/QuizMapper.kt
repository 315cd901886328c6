/*
 * Declares conversions of quiz data between the network QuizDto, the domain Quiz and the stored
 * QuizEntity, and from a Quiz to a PastPaper.
 */
package com.gartemex.app.domain.mapper

import app.core.base.data.mapper.DtoMapper
import app.core.base.data.mapper.EntityMapper
import com.gartemex.app.domain.model.pastpapers.PastPaper
import com.gartemex.app.domain.model.quiz.Quiz
import com.gartemex.app.network.dto.quiz.QuizDto
import com.gartemex.app.persistence.database.entity.quiz.QuizEntity

interface QuizMapper : DtoMapper<QuizDto, Quiz>, EntityMapper<QuizDto, QuizEntity, Quiz> {

    fun mapDtoToDomain(dto: QuizDto?): Quiz

    fun mapDomainToDto(domain: Quiz?): QuizDto

    fun mapDtoListToDomainList(dtoList: List<@JvmWildcard QuizDto>?): List<Quiz>

    fun mapDomainListToDtoList(domainList: List<@JvmWildcard Quiz>?): List<QuizDto>

    /**
     * Unlike mapDtoToEntity, this may return null; both default downloaded to false.
     */
    fun mapDomainToEntity(quiz: Quiz?, downloaded: Boolean = false): QuizEntity?

    fun mapDtoToEntity(dto: QuizDto?, downloaded: Boolean = false): QuizEntity

    /**
     * The result is nullable, so callers must handle a quiz that yields no PastPaper.
     */
    fun mapQuizToPastPaper(quiz: Quiz?): PastPaper?

    fun mapEntityToDomain(entity: QuizEntity?, duration: Long): Quiz
}
