package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.user.Education;
import com.gartemex.app.network.dto.user.EducationRequestDto;

import java.util.List;

/**
 * Maps education records between the domain model and the request DTO, one at a time or as lists.
 */
public interface EducationMapper {

    Education mapDtoToDomain(EducationRequestDto dto);


    List<Education> mapDtoListToDomainList(List<? extends EducationRequestDto> dtoList);

    List<EducationRequestDto> mapDomainListToDtoList(List<? extends Education> domainList);

    EducationRequestDto mapDomainToDto(Education domain);

}
