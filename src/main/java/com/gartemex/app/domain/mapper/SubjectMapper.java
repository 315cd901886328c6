package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.network.dto.subjects.SubjectDto;
import com.gartemex.app.persistence.database.entity.subject.SubjectEntity;
import app.core.base.data.mapper.DtoMapper;
import app.core.base.data.mapper.EntityMapper;

import java.util.List;

/**
 * Maps subjects from the network DTO and the domain model to the database entity, and from the
 * entity back to the domain model.
 */
public interface SubjectMapper extends DtoMapper<SubjectDto, Subject>, EntityMapper<SubjectDto, SubjectEntity, Subject> {
    List<SubjectEntity> mapDomainListToEntityList(List<? extends Subject> list);

    SubjectEntity mapDomainToEntity(Subject subject);

    List<SubjectEntity> mapDtoListToEntityList(List<? extends SubjectDto> list);

    @Override
    List<Subject> mapEntityListToDomainList(List<? extends SubjectEntity> list);
}
