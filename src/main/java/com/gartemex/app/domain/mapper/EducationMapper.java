package com.gartemex.app.domain.mapper;

import java.util.List;

/**
 * Raw types: callers must cast results and pass lists of the expected element type.
 */
public interface EducationMapper {

    Object mapDtoToDomain(Object dto);


    List mapDtoListToDomainList(List dtoList);

    List mapDomainListToDtoList(List dtoList);

    Object mapDomainToDto(Object domain);

}
