/*
 * Declares the solution conversions by extending the core DtoMapper and EntityMapper contracts and
 * restating their methods with Solution, SolutionDto and SolutionEntity as the concrete types.
 */
package com.gartemex.app.domain.mapper;

import app.core.base.data.mapper.DtoMapper;
import app.core.base.data.mapper.EntityMapper;

import com.gartemex.app.domain.model.solution.Solution;
import com.gartemex.app.network.dto.solution.SolutionDto;
import com.gartemex.app.persistence.database.entity.solution.SolutionEntity;

import java.util.List;

/**
 * Maps solutions among the network DTO, the database entity and the domain model, one at a time
 * or as lists.
 */
public interface SolutionMapper extends DtoMapper<SolutionDto, Solution>, EntityMapper<SolutionDto, SolutionEntity, Solution> {
    /**
     * How null lists and null elements are handled is left to the implementing class.
     */
    List<SolutionDto> mapDomainListToDtoList(List<? extends Solution> list);

    List<SolutionEntity> mapDomainListToEntityList(List<? extends Solution> list);

    SolutionDto mapDomainToDto(Solution domain);

    SolutionEntity mapDomainToEntity(Solution domain);

    List<Solution> mapDtoListToDomainList(List<? extends SolutionDto> list);

    List<SolutionEntity> mapDtoListToEntityList(List<? extends SolutionDto> list);

    Solution mapDtoToDomain(SolutionDto dto);

    /**
     * Declared as an override of the inherited list method; it turns stored solution entities back
     * into domain solutions.
     */
    @Override
    List<Solution> mapEntityListToDomainList(List<? extends SolutionEntity> list);
}
