/*
 * Declares conversions among bookmark network DTOs, stored entities and domain objects, plus
 * pagination metadata and embedded topics. The overrides marked here come from the generic
 * EntityMapper contract, and the rest add list variants and subject-scoped overloads.
 */
package com.gartemex.app.domain.mapper;

import app.core.base.data.mapper.EntityMapper;

import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.domain.model.topic.EmbedTopic;
import com.gartemex.app.network.dto.base.MetaDto;
import com.gartemex.app.network.dto.bookmark.BookmarkDto;
import com.gartemex.app.network.dto.topic.EmbedTopicDto;
import com.gartemex.app.persistence.database.bookmark.BookmarkEntity;
import com.gartemex.app.persistence.database.bookmark.BookmarkTopicEntity;

import java.util.List;

public interface BookmarkMapper extends EntityMapper<BookmarkDto, BookmarkEntity, Bookmark> {

    BookmarkDto mapDomainToDto(Bookmark domain);

    List<BookmarkDto> mapDomainListToDtoList(List<? extends Bookmark> domains);

    @Override
    BookmarkEntity mapDtoToEntity(BookmarkDto response);

    List<BookmarkEntity> mapDtoListToEntityList(List<? extends BookmarkDto> responseList);

    /**
     * Overload that also stamps the given subject id onto the stored bookmark; the one-argument
     * form does not set it.
     */
    BookmarkEntity mapDtoToEntity(BookmarkDto response, long subjectId);

    /**
     * Turns a response topic into a stored topic row tagged with the subject id, separate from the
     * topic embedded in a bookmark.
     */
    BookmarkTopicEntity mapDtoToEntity(EmbedTopicDto response, long subjectId);

    Bookmark mapDtoToDomain(BookmarkDto response);

    /**
     * Pagination metadata shares the name mapDtoToDomain and is resolved by argument type.
     */
    Meta mapDtoToDomain(MetaDto response);

    List<Bookmark> mapDtoListToDomainList(List<? extends BookmarkDto> responseList);

    BookmarkEntity mapDomainToEntity(Bookmark domain);

    List<BookmarkEntity> mapDomainListToEntityList(List<? extends Bookmark> domains);

    @Override
    Bookmark mapEntityToDomain(BookmarkEntity entity);

    EmbedTopic mapEntityToDomain(BookmarkTopicEntity entity);

    @Override
    List<Bookmark> mapEntityListToDomainList(List<? extends BookmarkEntity> entities);

}
