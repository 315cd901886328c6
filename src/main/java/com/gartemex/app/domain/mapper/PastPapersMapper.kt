/*
 * Declares conversions of past-paper data between the network DTO, the domain PastPaper and the
 * database type PastPaper2, and from MetaDto to Meta; every input is nullable.
 */
package com.gartemex.app.domain.mapper

import app.core.base.data.mapper.DtoMapper
import app.core.base.data.mapper.EntityMapper
import com.gartemex.app.domain.model.base.Meta
import com.gartemex.app.domain.model.pastpapers.PastPaper
import com.gartemex.app.network.dto.base.MetaDto
import com.gartemex.app.network.dto.papers.PastPaperDto
import com.gartemex.app.persistence.database.paper.PastPaper2

interface PastPapersMapper : DtoMapper<PastPaperDto, PastPaper>, EntityMapper<PastPaperDto, PastPaper2, PastPaper> {

    fun mapDtoToDomain(dto: MetaDto?): Meta

    fun mapDtoToDomain(dto: PastPaperDto?): PastPaper

    fun mapDomainToDto(domain: PastPaper?): PastPaperDto

    fun mapDtoListToDomainList(dtoList: List<@JvmWildcard PastPaperDto>?): List<PastPaper>

    fun mapDomainListToDtoList(domainList: List<@JvmWildcard PastPaper>?): List<PastPaperDto>

    /**
     * Callers that omit downloaded pass false, and the resulting PastPaper2 may be null.
     */
    fun mapDtoToEntity(dto: PastPaperDto?, downloaded: Boolean = false): PastPaper2?

    fun mapDomainToEntity(domain: PastPaper?, downloaded: Boolean = false): PastPaper2?
}
