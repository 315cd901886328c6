package com.gartemex.app.domain.mapper;

import app.core.base.data.mapper.DtoMapper;
import app.core.base.data.mapper.EntityMapper;

import java.util.List;

/**
 * Mapping contract with no typed overloads. Every method takes and returns raw List or Object, so
 * element types are never checked at compile time.
 */
public interface OfflineExamResultMapper extends DtoMapper, EntityMapper {

    List mapDomainListToDtoList(List domainList);

    List mapDomainListToEntityList(List domainList);

    Object mapDomainToDto(Object domain);

    Object mapDomainToEntity(Object domain);

    List mapDtoListToDomainList(List dtoList);

    List mapDtoListToEntityList(List dtoList);

    Object mapDtoToDomain(Object dto);

    @Override
    Object mapDtoToEntity(Object dto);

    @Override
    List mapEntityListToDomainList(List entityList);

    @Override
    Object mapEntityToDomain(Object entity);
}
