package com.gartemex.app.domain.mapper;

import app.core.base.data.mapper.DtoMapper;
import app.core.base.data.mapper.EntityMapper;

import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.network.dto.base.MetaDto;
import com.gartemex.app.network.dto.bookmark.BookmarkDto;
import com.gartemex.app.persistence.database.tutorquestion.TutorQuestionEntity;

import java.util.List;

/**
 * Raw-typed contract, so list element types are not checked at compile time.
 */
public interface QuestionMapper extends DtoMapper, EntityMapper {
   List mapDomainListToDtoList(List list);

   List mapDomainListToEntityList(List list);

   Object mapDomainToDto(Object source);

   Object mapDomainToEntity(Object source);

   List mapDtoListToDomainList(List list);

   List mapDtoListToEntityList(List list);

   Meta mapDtoToDomain(MetaDto source);

   Object mapDtoToDomain(Object source);

   /**
    * Builds a question entity from a bookmark plus an id, name and user id that the DTO does not
    * carry.
    */
   TutorQuestionEntity mapDtoToEntity(BookmarkDto dto, long id, String name, long userId);

   @Override
   Object mapDtoToEntity(Object source);

   @Override
   List mapEntityListToDomainList(List list);

   @Override
   Object mapEntityToDomain(Object source);
}
