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
import com.gartemex.app.persistence.database.entity.performance.PerformanceResultModel;
import com.gartemex.app.persistence.database.entity.performance.PerformanceSubjectModel;
import com.gartemex.app.persistence.database.entity.performance.PerformanceTopicModel;

import java.util.List;

/**
 * Declares typed performance mappings alongside the Object-based ones inherited from EntityMapper
 * and DtoMapper.
 */
public interface PerformanceMapper extends EntityMapper, DtoMapper {

    Meta mapDtoToDomain(MetaDto metaDto);

    PerformanceResult mapEntityToDomain(PerformanceResultModel entity);

    PerformanceSubject mapEntityToDomain(PerformanceSubjectModel entity, List<PerformanceTopic> topics);

    /**
     * A call whose argument is statically typed as Object binds here at compile time, not to the
     * typed overloads.
     */
    @Override
    Object mapEntityToDomain(Object entity);

    PerformanceSubjectModel mapDtoToEntity(PerformanceSubjectDto performanceSubjectDto, long userId);

    PerformanceTopicModel mapDtoToEntity(PerformanceTopicDto performanceTopicDto, long subjectId);

    /**
     * The caller supplies userId, timeTaken and the start and finish strings alongside the result
     * dto.
     */
    PerformanceResultModel mapDtoToEntity(PerformanceResultDto performanceResultDto, long userId, int timeTaken, String startedAt, String finishedAt);

    @Override
    Object mapDtoToEntity(Object dto);

    Object mapDomainToEntity(Object domain);

    /**
     * Raw List types: element types are not checked at compile time.
     */
    List mapDtoListToEntityList(List performanceResultDtos);

    List mapDomainListToEntityList(List performanceResults);

    @Override
    List mapEntityListToDomainList(List performanceResultModels);
}
