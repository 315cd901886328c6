package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.network.dto.subjects.SubjectDto;
import com.gartemex.app.persistence.database.entity.subject.SubjectEntity;
import app.core.base.data.mapper.DtoMapper;
import app.core.base.data.mapper.EntityMapper;

import java.util.List;

/**
 * The Object-typed methods are implemented by casting. Arguments must therefore be a Subject,
 * SubjectDto or SubjectEntity respectively, or null.
 */
public interface SubjectMapper extends DtoMapper, EntityMapper {
    List<SubjectEntity> mapDomainListToEntityList(List<? extends Subject> list);

    Object mapDomainToEntity(Object subject);

    List<SubjectEntity> mapDtoListToEntityList(List<? extends SubjectDto> list);

    @Override
    Object mapDtoToEntity(Object dto);

    @Override
    List<Subject> mapEntityListToDomainList(List<? extends SubjectEntity> list);

    @Override
    Object mapEntityToDomain(Object entity);
}
