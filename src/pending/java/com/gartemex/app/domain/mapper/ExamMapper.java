package com.gartemex.app.domain.mapper;

import app.core.base.data.mapper.DtoMapper;
import app.core.base.data.mapper.EntityMapper;

import com.gartemex.app.domain.model.exam.Exam;
import com.gartemex.app.domain.model.exam.Mark;
import com.gartemex.app.domain.model.exam.result.ExamResults;
import com.gartemex.app.network.dto.exam.ExamDto;
import com.gartemex.app.network.dto.exam.MarkDto;
import com.gartemex.app.network.dto.exam.result.ExamResultsDto;
import com.gartemex.app.persistence.database.entity.exam.result.ExamResultsEntity;

import java.util.List;

/**
 * Exam mapping contract across the DTO, domain and entity layers. Only some signatures are typed;
 * the rest take raw List or Object.
 */
public interface ExamMapper extends DtoMapper, EntityMapper {

    List<MarkDto> mapDomainListToDtoList(List<Mark> domainList);

    List mapDomainListToEntityList(List domainList);

    /**
     * Java picks the most specific overload at compile time. An argument whose static type is not
     * ExamResults goes to the Object form below instead.
     */
    ExamResultsEntity mapDomainToEntity(ExamResults examResults);

    Object mapDomainToEntity(Object domain);

    List mapDtoListToEntityList(List dtoList);

    Exam mapDtoToDomain(ExamDto examDto);

    ExamResultsEntity mapDtoToEntity(ExamResultsDto examResultsDto);

    @Override
    Object mapDtoToEntity(Object dto);

    @Override
    List mapEntityListToDomainList(List entityList);

    ExamResults mapEntityToDomain(ExamResultsEntity entity);

    @Override
    Object mapEntityToDomain(Object entity);
}
