package app.core.base.data.mapper;

import java.util.List;

/**
 * Stand-in for the base-mapper library that no registry serves: a mapper from DTOs to database
 * entities and from entities to domain models, with the members that the app's mappers override.
 */
public interface EntityMapper<Dto, Entity, Domain> {

    Entity mapDtoToEntity(Dto dto);

    Domain mapEntityToDomain(Entity entity);

    List<Domain> mapEntityListToDomainList(List<? extends Entity> entities);

    Entity mapDomainToEntity(Domain domain);

    List<Entity> mapDtoListToEntityList(List<? extends Dto> dtos);

    List<Entity> mapDomainListToEntityList(List<? extends Domain> domains);
}
