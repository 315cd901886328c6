/*
 * Declares conversions of topics between network DTOs, the domain model and database entities. It
 * also declares single conversions for marks, meta data and result questions, which reuse the same
 * method names.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.exam.Mark;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.gartemex.app.network.dto.base.MetaDto;
import com.gartemex.app.network.dto.exam.MarkDto;
import com.gartemex.app.network.dto.exam.result.ResultQuestionDto;
import com.gartemex.app.network.dto.papers.TopicDto;
import com.gartemex.app.persistence.database.topic.TopicEntity;
import app.core.base.data.mapper.DtoMapper;
import app.core.base.data.mapper.EntityMapper;

import java.util.List;

/**
 * Several overloads share a name but take different argument types. The compiler picks one by the
 * static type of the argument.
 */
public interface TopicMapper extends DtoMapper<TopicDto, Topic>, EntityMapper<TopicDto, TopicEntity, Topic> {
    /**
     * Takes a subject id alongside the DTO; the one-argument overload below has no parameter for
     * one.
     */
    Topic mapDtoToDomain(TopicDto dto, long subjectId);

    Topic mapDtoToDomain(TopicDto dto);

    List<Topic> mapDtoListToDomainList(List<? extends TopicDto> list);

    /**
     * Like the two-argument mapDtoToDomain, creating an entity from a DTO here takes a subject id.
     */
    TopicEntity mapDtoToEntity(TopicDto dto, long subjectId);

    List<TopicEntity> mapDtoListToEntityList(List<? extends TopicDto> list);

    @Override
    List<Topic> mapEntityListToDomainList(List<? extends TopicEntity> list);

    /**
     * Maps a domain Mark to its DTO, not a topic; a call with a Topic argument resolves to the
     * next declaration.
     */
    MarkDto mapDomainToDto(Mark mark);

    TopicDto mapDomainToDto(Topic domain);

    List<TopicDto> mapDomainListToDtoList(List<? extends Topic> list);

    TopicEntity mapDomainToEntity(Topic domain);

    List<TopicEntity> mapDomainListToEntityList(List<? extends Topic> list);

    Meta mapDtoToDomain(MetaDto dto);

    ResultQuestion mapDtoToDomain(ResultQuestionDto dto);
}
