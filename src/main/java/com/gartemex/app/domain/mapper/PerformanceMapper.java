/*
 * Declares how performance data moves between network DTOs, stored models and domain objects.
 * Topic-level conversions come from the two inherited generic interfaces. The methods declared
 * here add the paging metadata and the subject and result mappings. These take ids and labels from
 * the caller because the dtos alone do not supply them.
 */
package com.gartemex.app.domain.mapper;

import app.core.base.data.mapper.DtoMapper;
import app.core.base.data.mapper.EntityMapper;

import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.performance.PerformanceResult;
import com.gartemex.app.domain.model.performance.PerformanceSubject;
import com.gartemex.app.domain.model.performance.PerformanceTopic;
import com.gartemex.app.network.dto.base.MetaDto;
import com.gartemex.app.network.dto.performance.PerformanceSubjectDto;
import com.gartemex.app.network.dto.performance.PerformanceTopicDto;
import com.gartemex.app.network.dto.performance.result.PerformanceResultDto;
import com.gartemex.app.persistence.database.performance.PerformanceResult2;
import com.gartemex.app.persistence.database.performance.PerformanceSubject2;
import com.gartemex.app.persistence.database.performance.PerformanceTopic2;

import java.util.List;

/**
 * Declares typed performance mappings alongside the topic mappings inherited from EntityMapper
 * and DtoMapper.
 */
public interface PerformanceMapper extends EntityMapper<PerformanceTopicDto, PerformanceTopic2, PerformanceTopic>, DtoMapper<PerformanceTopicDto, PerformanceTopic> {

    Meta mapDtoToDomain(MetaDto metaDto);

    PerformanceResult mapEntityToDomain(PerformanceResult2 entity);

    /**
     * The subject's topics are passed in as an already-mapped domain list alongside the stored
     * subject.
     */
    PerformanceSubject mapEntityToDomain(PerformanceSubject2 entity, List<PerformanceTopic> topics);

    /**
     * The subject id is passed in separately from the dto and supplied by the caller.
     */
    PerformanceSubject2 mapDtoToEntity(PerformanceSubjectDto performanceSubjectDto, long subjectId);

    /**
     * The owning subject's id is supplied by the caller, so topics can be stored under their
     * subject.
     */
    PerformanceTopic2 mapDtoToEntity(PerformanceTopicDto performanceTopicDto, long subjectId);

    /**
     * The caller supplies the subject id, the past paper's year and its subject and exam type
     * names alongside the result dto.
     */
    PerformanceResult2 mapDtoToEntity(PerformanceResultDto performanceResultDto, long subjectId, int pastPaperYear, String pastPaperSubjectName, String pastPaperExamTypeName);

    PerformanceTopic2 mapDomainToEntity(PerformanceTopic domain);

    List<PerformanceTopic2> mapDtoListToEntityList(List<? extends PerformanceTopicDto> dtoList);

    List<PerformanceTopic2> mapDomainListToEntityList(List<? extends PerformanceTopic> domainList);

    /**
     * Redeclares the inherited list conversion, fixing it to stored and domain performance topics.
     */
    @Override
    List<PerformanceTopic> mapEntityListToDomainList(List<? extends PerformanceTopic2> entityList);
}
