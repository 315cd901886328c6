package com.gartemex.app.domain.mapper;

import app.core.base.data.mapper.DtoMapper;
import app.core.base.data.mapper.EntityMapper;

import com.gartemex.app.domain.model.offlineresult.ExamResult;
import com.gartemex.app.network.dto.result.request.ExamResultDto;
import com.gartemex.app.persistence.database.examresult.ExamResult2;

import java.util.List;

/**
 * Mapping contract for offline exam results among the request DTO, the domain model and the
 * database entity, one at a time or as lists.
 */
public interface OfflineExamResultMapper extends DtoMapper<ExamResultDto, ExamResult>, EntityMapper<ExamResultDto, ExamResult2, ExamResult> {

    List<ExamResultDto> mapDomainListToDtoList(List<? extends ExamResult> domainList);

    List<ExamResult2> mapDomainListToEntityList(List<? extends ExamResult> domainList);

    ExamResultDto mapDomainToDto(ExamResult domain);

    ExamResult2 mapDomainToEntity(ExamResult domain);

    List<ExamResult> mapDtoListToDomainList(List<? extends ExamResultDto> dtoList);

    List<ExamResult2> mapDtoListToEntityList(List<? extends ExamResultDto> dtoList);

    ExamResult mapDtoToDomain(ExamResultDto dto);

    @Override
    List<ExamResult> mapEntityListToDomainList(List<? extends ExamResult2> entityList);
}
