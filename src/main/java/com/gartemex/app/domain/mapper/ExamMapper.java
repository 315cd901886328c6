package com.gartemex.app.domain.mapper;

import app.core.base.data.mapper.DtoMapper;
import app.core.base.data.mapper.EntityMapper;

import com.gartemex.app.domain.model.exam.Exam;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.exam.Mark;
import com.gartemex.app.domain.model.exam.result.ExamResults;
import com.gartemex.app.network.dto.exam.ExamDto;
import com.gartemex.app.network.dto.exam.ExamTypeDto;
import com.gartemex.app.network.dto.exam.MarkDto;
import com.gartemex.app.network.dto.exam.result.ExamResultsDto;
import com.gartemex.app.persistence.database.entity.exam.ExamTypeEntity;
import com.gartemex.app.persistence.database.entity.exam.result.ExamResultsEntity;

import java.util.List;

/**
 * Exam mapping contract across the DTO, domain and entity layers. The generic mapper methods map
 * exam types; the overloads map exams, marks and exam results.
 */
public interface ExamMapper extends DtoMapper<ExamTypeDto, ExamType>, EntityMapper<ExamTypeDto, ExamTypeEntity, ExamType> {

    List<MarkDto> mapDomainListToDtoList(List<Mark> domainList);

    List<ExamTypeEntity> mapDomainListToEntityList(List<? extends ExamType> domainList);

    /**
     * Java picks the overload by the argument's static type at compile time. An ExamType argument
     * goes to the ExamType form below instead.
     */
    ExamResultsEntity mapDomainToEntity(ExamResults examResults);

    ExamTypeEntity mapDomainToEntity(ExamType domain);

    List<ExamTypeEntity> mapDtoListToEntityList(List<? extends ExamTypeDto> dtoList);

    Exam mapDtoToDomain(ExamDto examDto);

    ExamResultsEntity mapDtoToEntity(ExamResultsDto examResultsDto);

    @Override
    List<ExamType> mapEntityListToDomainList(List<? extends ExamTypeEntity> entityList);

    ExamResults mapEntityToDomain(ExamResultsEntity entity);
}
