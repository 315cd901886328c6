package com.gartemex.app.domain.mapper

import app.core.base.data.mapper.DtoMapper
import app.core.base.data.mapper.EntityMapper
import com.gartemex.app.domain.model.base.Meta
import com.gartemex.app.domain.model.pastpapers.PastPaper
import com.gartemex.app.network.dto.base.MetaDto
import com.gartemex.app.network.dto.papers.PastPaperDto
import com.gartemex.app.persistence.database.entity.paper.PastPaperEntity

interface PastPapersMapper : DtoMapper<PastPaperDto, PastPaper>, EntityMapper<PastPaperEntity, PastPaper> {

    fun mapDtoToDomain(dto: MetaDto?): Meta

    /**
     * downloaded defaults to false, so callers that omit it produce an entity marked not
     * downloaded.
     */
    fun mapDtoToEntity(dto: PastPaperDto?, downloaded: Boolean = false): PastPaperEntity?

    fun mapDomainToEntity(domain: PastPaper?, downloaded: Boolean = false): PastPaperEntity?
}
