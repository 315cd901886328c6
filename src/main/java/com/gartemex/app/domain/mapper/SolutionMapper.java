package com.gartemex.app.domain.mapper;

import app.core.base.data.mapper.DtoMapper;
import app.core.base.data.mapper.EntityMapper;

import java.util.List;

/**
 * Raw List and Object signatures give no compile-time type checks, so implementations must cast
 * arguments to their concrete types.
 */
public interface SolutionMapper extends DtoMapper, EntityMapper {
    List mapDomainListToDtoList(List list);

    List mapDomainListToEntityList(List list);

    Object mapDomainToDto(Object domain);

    Object mapDomainToEntity(Object domain);

    List mapDtoListToDomainList(List list);

    List mapDtoListToEntityList(List list);

    Object mapDtoToDomain(Object dto);

    @Override
    Object mapDtoToEntity(Object dto);

    @Override
    List mapEntityListToDomainList(List list);

    @Override
    Object mapEntityToDomain(Object entity);
}
