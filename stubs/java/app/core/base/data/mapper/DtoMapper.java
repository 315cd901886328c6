package app.core.base.data.mapper;

/**
 * Stand-in for the base-mapper library that no registry serves: the marker of a mapper between
 * network DTOs and domain models. Nothing calls a member of it.
 */
public interface DtoMapper<Dto, Domain> {
}
