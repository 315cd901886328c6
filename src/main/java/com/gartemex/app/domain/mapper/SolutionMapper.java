package com.gartemex.app.domain.mapper;

import core.domain.base.mapper.api.BaseMapper;
import core.domain.base.mapper.api.EntityMapper;

import java.util.List;

/**
 * Raw List and Object signatures give no compile-time type checks, so implementations must cast
 * arguments to their concrete types.
 */
public interface SolutionMapper extends BaseMapper, EntityMapper {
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
