package com.gartemex.app.domain.mapper;

import app.core.base.data.mapper.DtoMapper;
import app.core.base.data.mapper.EntityMapper;

import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.tutor.TutorQuestion;
import com.gartemex.app.network.dto.base.MetaDto;
import com.gartemex.app.network.dto.bookmark.BookmarkDto;
import com.gartemex.app.persistence.database.tutorquestion.TutorQuestionEntity;

import java.util.List;

/**
 * Maps tutor questions among the question DTO (BookmarkDto), the database entity and the domain
 * model.
 */
public interface QuestionMapper extends DtoMapper<BookmarkDto, TutorQuestion>, EntityMapper<BookmarkDto, TutorQuestionEntity, TutorQuestion> {
   List<BookmarkDto> mapDomainListToDtoList(List<? extends TutorQuestion> list);

   List<TutorQuestionEntity> mapDomainListToEntityList(List<? extends TutorQuestion> list);

   BookmarkDto mapDomainToDto(TutorQuestion source);

   TutorQuestionEntity mapDomainToEntity(TutorQuestion source);

   List<TutorQuestion> mapDtoListToDomainList(List<? extends BookmarkDto> list);

   List<TutorQuestionEntity> mapDtoListToEntityList(List<? extends BookmarkDto> list);

   Meta mapDtoToDomain(MetaDto source);

   TutorQuestion mapDtoToDomain(BookmarkDto source);

   /**
    * Builds a question entity from a bookmark plus a subject id, question type and order that the
    * DTO does not carry.
    */
   TutorQuestionEntity mapDtoToEntity(BookmarkDto dto, long subjectId, String questionType, long order);

   @Override
   List<TutorQuestion> mapEntityListToDomainList(List<? extends TutorQuestionEntity> list);
}
