/*
 * Converts tutor questions between three shapes: the domain TutorQuestion, the network BookmarkDto
 * and the stored TutorQuestionEntity. It also turns paging MetaDto into domain Meta. Each list
 * method loops over its input and hands every element to the matching single-item method. The
 * single-item methods pass nested topics and answer options to the protected helpers at the end of
 * the class. The class has no fields, so calls share no state and need no order. A null object
 * yields a new blank target, a null list yields an empty list, and topic question counts are text
 * in the DTO and entity but ints in the domain model.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.pastpapers.Option;
import com.gartemex.app.domain.model.topic.EmbedTopic;
import com.gartemex.app.domain.model.tutor.TutorQuestion;
import com.gartemex.app.network.dto.base.MetaDto;
import com.gartemex.app.network.dto.bookmark.BookmarkDto;
import com.gartemex.app.network.dto.papers.OptionDto;
import com.gartemex.app.network.dto.topic.EmbedTopicDto;
import com.gartemex.app.persistence.database.paper.OptionModel;
import com.gartemex.app.persistence.database.topic.EmbeddedTopicEntity;
import com.gartemex.app.persistence.database.tutorquestion.TutorQuestionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper between the tutor question domain model, the DTO question model
 * and the database model
 */
public class QuestionMapperImpl implements QuestionMapper {


    @Override
    public List<BookmarkDto> mapDomainListToDtoList(List<? extends TutorQuestion> tutorQuestions) {
        // A null source list gives a fresh empty list rather than null, so callers can iterate the
        // result without a check.
        if ( tutorQuestions == null ) {
            return new ArrayList<BookmarkDto>();
        }

        // The list is presized to the source size and keeps input order one to one. A null element
        // becomes a blank BookmarkDto, because mapDomainToDto builds its target before checking
        // for null.
        List<BookmarkDto> list = new ArrayList<BookmarkDto>( tutorQuestions.size() );
        for ( TutorQuestion tutorQuestion : tutorQuestions ) {
            list.add( mapDomainToDto( tutorQuestion ) );
        }

        return list;
    }

    @Override
    public List<TutorQuestionEntity> mapDomainListToEntityList(List<? extends TutorQuestion> tutorQuestions) {
        // Same null rule as the DTO list: a null input gives back an empty list.
        if ( tutorQuestions == null ) {
            return new ArrayList<TutorQuestionEntity>();
        }

        List<TutorQuestionEntity> list = new ArrayList<TutorQuestionEntity>( tutorQuestions.size() );
        // Each element goes through mapDomainToEntity, so questionType and order reach the rows. A
        // null element becomes a blank entity.
        for ( TutorQuestion tutorQuestion : tutorQuestions ) {
            list.add( mapDomainToEntity( tutorQuestion ) );
        }

        return list;
    }

    @Override
    public BookmarkDto mapDomainToDto(TutorQuestion tutorQuestion) {
        // The target is created before the null check, so a null question yields an empty
        // BookmarkDto, never null.
        BookmarkDto tutorQuestionDto = new BookmarkDto();

        if ( tutorQuestion != null ) {
            // Id, topic id and list number are copied with no null check. The later fields are
            // copied only when non-null, which leaves the DTO's own default in place otherwise.
            tutorQuestionDto.setId( tutorQuestion.getId() );
            tutorQuestionDto.setTopicId( tutorQuestion.getTopicId() );
            tutorQuestionDto.setListNumber( tutorQuestion.getListNumber() );
            // questionType and order are not carried to the DTO; of the domain-source methods,
            // only mapDomainToEntity writes them.
            if ( tutorQuestion.getType() != null ) {
                tutorQuestionDto.setType( tutorQuestion.getType() );
            }
            if ( tutorQuestion.getDifficultyLevel() != null ) {
                tutorQuestionDto.setDifficultyLevel( tutorQuestion.getDifficultyLevel() );
            }
            if ( tutorQuestion.getText() != null ) {
                tutorQuestionDto.setText( tutorQuestion.getText() );
            }
            if ( tutorQuestion.getImage() != null ) {
                tutorQuestionDto.setImage( tutorQuestion.getImage() );
            }
            if ( tutorQuestion.getSummary() != null ) {
                tutorQuestionDto.setSummary( tutorQuestion.getSummary() );
            }
            if ( tutorQuestion.getLastAttempted() != null ) {
                tutorQuestionDto.setLastAttempted( tutorQuestion.getLastAttempted() );
            }
            // The nested topic is rebuilt through embedTopicToEmbedTopicDto, which turns the
            // integer totals into text.
            if ( tutorQuestion.getTopic() != null ) {
                tutorQuestionDto.setTopic( embedTopicToEmbedTopicDto( tutorQuestion.getTopic() ) );
            }
            // optionListToOptionDtoList never returns null, so this check always passes. Options
            // is therefore always set, to an empty list when the question has none.
            List<OptionDto> list = optionListToOptionDtoList( tutorQuestion.getOptions() );
            if ( list != null ) {
                tutorQuestionDto.setOptions( list );
            }
        }

        return tutorQuestionDto;
    }

    @Override
    public TutorQuestionEntity mapDomainToEntity(TutorQuestion tutorQuestion) {
        // As in mapDomainToDto, a null question produces a blank entity rather than null.
        TutorQuestionEntity tutorQuestionEntity = new TutorQuestionEntity();

        if ( tutorQuestion != null ) {
            tutorQuestionEntity.setId( tutorQuestion.getId() );
            tutorQuestionEntity.setTopicId( tutorQuestion.getTopicId() );
            tutorQuestionEntity.setListNumber( tutorQuestion.getListNumber() );
            if ( tutorQuestion.getType() != null ) {
                tutorQuestionEntity.setType( tutorQuestion.getType() );
            }
            // Unlike the DTO path, this one keeps questionType, so entity rows record the type the
            // domain object carried.
            if ( tutorQuestion.getQuestionType() != null ) {
                tutorQuestionEntity.setQuestionType( tutorQuestion.getQuestionType() );
            }
            if ( tutorQuestion.getDifficultyLevel() != null ) {
                tutorQuestionEntity.setDifficultyLevel( tutorQuestion.getDifficultyLevel() );
            }
            if ( tutorQuestion.getText() != null ) {
                tutorQuestionEntity.setText( tutorQuestion.getText() );
            }
            if ( tutorQuestion.getImage() != null ) {
                tutorQuestionEntity.setImage( tutorQuestion.getImage() );
            }
            if ( tutorQuestion.getSummary() != null ) {
                tutorQuestionEntity.setSummary( tutorQuestion.getSummary() );
            }
            if ( tutorQuestion.getLastAttempted() != null ) {
                tutorQuestionEntity.setLastAttempted( tutorQuestion.getLastAttempted() );
            }
            if ( tutorQuestion.getTopic() != null ) {
                // Totals become strings here through embedTopicToEmbedTopicEntity, matching the
                // text count fields of the entity.
                tutorQuestionEntity.setTopic( embedTopicToEmbedTopicEntity( tutorQuestion.getTopic() ) );
            }
            // The helper always returns a list, so options on the entity is set even when the
            // domain question has no options.
            List<OptionModel> list = optionListToOptionModelList( tutorQuestion.getOptions() );
            if ( list != null ) {
                tutorQuestionEntity.setOptions( list );
            }
            // Order is copied inside the null check, so a null question leaves the entity's
            // default order. subjectId is not set on this path; only the four-argument
            // mapDtoToEntity fills it.
            tutorQuestionEntity.setOrder( tutorQuestion.getOrder() );
        }

        return tutorQuestionEntity;
    }

    @Override
    public List<TutorQuestion> mapDtoListToDomainList(List<? extends BookmarkDto> tutorQuestionDtos) {
        // A null DTO list maps to an empty domain list.
        if ( tutorQuestionDtos == null ) {
            return new ArrayList<TutorQuestion>() ;
        }

        List<TutorQuestion> list = new ArrayList<TutorQuestion>( tutorQuestionDtos.size() );
        // The element's static type is BookmarkDto, so the compiler picks
        // mapDtoToDomain(BookmarkDto) here rather than the MetaDto overload.
        for ( BookmarkDto tutorQuestionDto : tutorQuestionDtos ) {
            list.add( mapDtoToDomain( tutorQuestionDto ) );
        }

        return list;
    }

    @Override
    public List<TutorQuestionEntity> mapDtoListToEntityList(List<? extends BookmarkDto> tutorQuestionDtos) {
        // A null input again gives an empty list.
        if ( tutorQuestionDtos == null ) {
            return new ArrayList<TutorQuestionEntity>();
        }

        List<TutorQuestionEntity> list = new ArrayList<TutorQuestionEntity>( tutorQuestionDtos.size() );
        for ( BookmarkDto tutorQuestionDto : tutorQuestionDtos ) {
            // This calls the one-argument mapDtoToEntity, so the rows get no subjectId,
            // questionType or order. The four-argument overload is the one that fills those.
            list.add( mapDtoToEntity( tutorQuestionDto ) );
        }

        return list;
    }

    @Override
    public Meta mapDtoToDomain(MetaDto meta) {
        // A null MetaDto gives a Meta holding its default values, not null.
        Meta meta1 = new Meta();

        if ( meta != null ) {
            // The five paging counters are copied as they are, with no check between them. For
            // example, itemCount is not compared with itemsPerPage, nor currentPage with
            // totalPages.
            meta1.setTotalItems( meta.getTotalItems() );
            meta1.setItemCount( meta.getItemCount() );
            meta1.setItemsPerPage( meta.getItemsPerPage() );
            meta1.setTotalPages( meta.getTotalPages() );
            meta1.setCurrentPage( meta.getCurrentPage() );
        }

        return meta1;
    }

    @Override
    public TutorQuestion mapDtoToDomain(BookmarkDto tutorQuestionDto) {
        // A null DTO yields a blank domain question.
        TutorQuestion tutorQuestion = new TutorQuestion();

        if ( tutorQuestionDto != null ) {
            tutorQuestion.setId( tutorQuestionDto.getId() );
            tutorQuestion.setTopicId( tutorQuestionDto.getTopicId() );
            tutorQuestion.setListNumber( tutorQuestionDto.getListNumber() );
            if ( tutorQuestionDto.getType() != null ) {
                tutorQuestion.setType( tutorQuestionDto.getType() );
            }
            if ( tutorQuestionDto.getDifficultyLevel() != null ) {
                tutorQuestion.setDifficultyLevel( tutorQuestionDto.getDifficultyLevel() );
            }
            if ( tutorQuestionDto.getText() != null ) {
                tutorQuestion.setText( tutorQuestionDto.getText() );
            }
            if ( tutorQuestionDto.getImage() != null ) {
                tutorQuestion.setImage( tutorQuestionDto.getImage() );
            }
            if ( tutorQuestionDto.getSummary() != null ) {
                tutorQuestion.setSummary( tutorQuestionDto.getSummary() );
            }
            if ( tutorQuestionDto.getLastAttempted() != null ) {
                tutorQuestion.setLastAttempted( tutorQuestionDto.getLastAttempted() );
            }
            // embedTopicDtoToEmbedTopic parses the count strings. A non-numeric count from the
            // network throws NumberFormatException here, and the whole question mapping fails with
            // it.
            if ( tutorQuestionDto.getTopic() != null ) {
                tutorQuestion.setTopic( embedTopicDtoToEmbedTopic( tutorQuestionDto.getTopic() ) );
            }
            // The helper never returns null, so options is always set, as an empty list when the
            // DTO has none.
            List<Option> list = optionDtoListToOptionList( tutorQuestionDto.getOptions() );
            if ( list != null ) {
                tutorQuestion.setOptions( list );
            }
        }

        // The DTO carries no questionType or order, so those keep the domain object's defaults.
        return tutorQuestion;
    }

    @Override
    public TutorQuestionEntity mapDtoToEntity(BookmarkDto tutorQuestionDto) {
        // A blank entity is returned for a null DTO; no subjectId, questionType or order is
        // written on this path.
        TutorQuestionEntity tutorQuestionEntity = new TutorQuestionEntity();

        if ( tutorQuestionDto != null ) {
            tutorQuestionEntity.setId( tutorQuestionDto.getId() );
            tutorQuestionEntity.setTopicId( tutorQuestionDto.getTopicId() );
            tutorQuestionEntity.setListNumber( tutorQuestionDto.getListNumber() );
            if ( tutorQuestionDto.getType() != null ) {
                tutorQuestionEntity.setType( tutorQuestionDto.getType() );
            }
            if ( tutorQuestionDto.getDifficultyLevel() != null ) {
                tutorQuestionEntity.setDifficultyLevel( tutorQuestionDto.getDifficultyLevel() );
            }
            if ( tutorQuestionDto.getText() != null ) {
                tutorQuestionEntity.setText( tutorQuestionDto.getText() );
            }
            if ( tutorQuestionDto.getImage() != null ) {
                tutorQuestionEntity.setImage( tutorQuestionDto.getImage() );
            }
            if ( tutorQuestionDto.getSummary() != null ) {
                tutorQuestionEntity.setSummary( tutorQuestionDto.getSummary() );
            }
            if ( tutorQuestionDto.getLastAttempted() != null ) {
                tutorQuestionEntity.setLastAttempted( tutorQuestionDto.getLastAttempted() );
            }
            if ( tutorQuestionDto.getTopic() != null ) {
                // Topic counts stay as the DTO's strings, copied without parsing, so whatever text
                // arrived is stored unchanged.
                tutorQuestionEntity.setTopic( embedTopicDtoToEmbedTopicEntity( tutorQuestionDto.getTopic() ) );
            }
            List<OptionModel> list = optionDtoListToOptionModelList( tutorQuestionDto.getOptions() );
            if ( list != null ) {
                tutorQuestionEntity.setOptions( list );
            }
        }

        return tutorQuestionEntity;
    }

    @Override
    public TutorQuestionEntity mapDtoToEntity(BookmarkDto tutorQuestionDto,
                                              long subjectId, String questionType, long order) {
        // Fills the same DTO fields as the one-argument overload, then adds the values the DTO
        // does not carry.
        TutorQuestionEntity tutorQuestionEntity = new TutorQuestionEntity();

        if ( tutorQuestionDto != null ) {
            tutorQuestionEntity.setId( tutorQuestionDto.getId() );
            tutorQuestionEntity.setTopicId( tutorQuestionDto.getTopicId() );
            tutorQuestionEntity.setListNumber( tutorQuestionDto.getListNumber() );
            if ( tutorQuestionDto.getType() != null ) {
                tutorQuestionEntity.setType( tutorQuestionDto.getType() );
            }
            if ( tutorQuestionDto.getDifficultyLevel() != null ) {
                tutorQuestionEntity.setDifficultyLevel( tutorQuestionDto.getDifficultyLevel() );
            }
            if ( tutorQuestionDto.getText() != null ) {
                tutorQuestionEntity.setText( tutorQuestionDto.getText() );
            }
            if ( tutorQuestionDto.getImage() != null ) {
                tutorQuestionEntity.setImage( tutorQuestionDto.getImage() );
            }
            if ( tutorQuestionDto.getSummary() != null ) {
                tutorQuestionEntity.setSummary( tutorQuestionDto.getSummary() );
            }
            if ( tutorQuestionDto.getLastAttempted() != null ) {
                tutorQuestionEntity.setLastAttempted( tutorQuestionDto.getLastAttempted() );
            }
            if ( tutorQuestionDto.getTopic() != null ) {
                tutorQuestionEntity.setTopic( embedTopicDtoToEmbedTopicEntity( tutorQuestionDto.getTopic() ) );
            }
            List<OptionModel> list = optionDtoListToOptionModelList( tutorQuestionDto.getOptions() );
            if ( list != null ) {
                tutorQuestionEntity.setOptions( list );
            }
        }
        // questionType, subjectId and order are applied after the null block, so they are written
        // even when the DTO is null. A null questionType leaves the entity's default. For example,
        // mapDtoToEntity(null, 5, "t", 3) gives an entity with only subjectId 5, questionType "t"
        // and order 3 set.
        if (questionType != null) {
            tutorQuestionEntity.setQuestionType( questionType);
        }
        // subjectId and order are primitive longs, so they are always written, zero included.
        tutorQuestionEntity.setSubjectId(subjectId);
        tutorQuestionEntity.setOrder(order);

        return tutorQuestionEntity;
    }

    @Override
    public List<TutorQuestion> mapEntityListToDomainList(List<? extends TutorQuestionEntity> tutorQuestionEntities) {
        // A null entity list gives an empty domain list.
        if ( tutorQuestionEntities == null ) {
            return new ArrayList<TutorQuestion>();
        }

        List<TutorQuestion> list = new ArrayList<TutorQuestion>( tutorQuestionEntities.size() );
        for ( TutorQuestionEntity tutorQuestionEntity : tutorQuestionEntities ) {
            // Row order is preserved, so any ordering the source list had survives into the domain
            // list. A null row becomes a blank question.
            list.add( mapEntityToDomain( tutorQuestionEntity ) );
        }

        return list;
    }

    @Override
    public TutorQuestion mapEntityToDomain(TutorQuestionEntity tutorQuestionEntity) {
        // A null entity gives a blank domain question.
        TutorQuestion tutorQuestion = new TutorQuestion();

        if ( tutorQuestionEntity != null ) {
            tutorQuestion.setId( tutorQuestionEntity.getId() );
            tutorQuestion.setTopicId( tutorQuestionEntity.getTopicId() );
            tutorQuestion.setListNumber( tutorQuestionEntity.getListNumber() );
            if ( tutorQuestionEntity.getType() != null ) {
                tutorQuestion.setType( tutorQuestionEntity.getType() );
            }
            // questionType and order survive the entity-to-domain trip, but subjectId is not
            // copied to the domain object.
            if ( tutorQuestionEntity.getQuestionType() != null ) {
                tutorQuestion.setQuestionType( tutorQuestionEntity.getQuestionType() );
            }
            if ( tutorQuestionEntity.getDifficultyLevel() != null ) {
                tutorQuestion.setDifficultyLevel( tutorQuestionEntity.getDifficultyLevel() );
            }
            if ( tutorQuestionEntity.getText() != null ) {
                tutorQuestion.setText( tutorQuestionEntity.getText() );
            }
            if ( tutorQuestionEntity.getImage() != null ) {
                tutorQuestion.setImage( tutorQuestionEntity.getImage() );
            }
            if ( tutorQuestionEntity.getSummary() != null ) {
                tutorQuestion.setSummary( tutorQuestionEntity.getSummary() );
            }
            if ( tutorQuestionEntity.getLastAttempted() != null ) {
                tutorQuestion.setLastAttempted( tutorQuestionEntity.getLastAttempted() );
            }
            if ( tutorQuestionEntity.getTopic() != null ) {
                // Count strings from the entity are parsed here. Text that is not a valid int,
                // such as "12a", throws NumberFormatException and aborts the mapping of this row
                // and of any list it belongs to.
                tutorQuestion.setTopic( embedTopicEntityToEmbedTopic( tutorQuestionEntity.getTopic() ) );
            }
            // Options always end up non-null, as an empty list when the entity has none.
            List<Option> list = optionModelListToOptionList( tutorQuestionEntity.getOptions() );
            if ( list != null ) {
                tutorQuestion.setOptions( list );
            }
            tutorQuestion.setOrder( tutorQuestionEntity.getOrder() );
        }

        return tutorQuestion;
    }

    /**
     * Turns network topic text counts into ints. Id and past paper id are copied unconditionally;
     * the name is copied only when present.
     */
    protected EmbedTopic embedTopicDtoToEmbedTopic(EmbedTopicDto embedTopicDto) {
        EmbedTopic embedTopic = new EmbedTopic();

        if ( embedTopicDto != null ) {
            embedTopic.setId( embedTopicDto.getId() );
            embedTopic.setPastPaperId( embedTopicDto.getPastPaperId() );
            if ( embedTopicDto.getName() != null ) {
                embedTopic.setName( embedTopicDto.getName() );
            }
            if ( embedTopicDto.getTotalQuestions() != null ) {
                // Integer.parseInt accepts only an optional sign and decimal digits. "12" becomes
                // 12, while " 12" with a space or "12.0" throws NumberFormatException. A null
                // count is skipped, and the domain default stays.
                embedTopic.setTotalQuestions( Integer.parseInt( embedTopicDto.getTotalQuestions() ) );
            }
            if ( embedTopicDto.getGrandTotalQuestions() != null ) {
                embedTopic.setGrandTotalQuestions( Integer.parseInt( embedTopicDto.getGrandTotalQuestions() ) );
            }
        }

        return embedTopic;
    }

    /**
     * Moves a network topic straight to its stored form. Both sides hold counts as text, so
     * nothing is parsed or validated on this path.
     */
    protected EmbeddedTopicEntity embedTopicDtoToEmbedTopicEntity(EmbedTopicDto embedTopicDto) {
        EmbeddedTopicEntity embeddedTopicEntity = new EmbeddedTopicEntity();

        if ( embedTopicDto != null ) {
            embeddedTopicEntity.setId( embedTopicDto.getId() );
            embeddedTopicEntity.setPastPaperId( embedTopicDto.getPastPaperId() );
            if ( embedTopicDto.getName() != null ) {
                embeddedTopicEntity.setName( embedTopicDto.getName() );
            }
            if ( embedTopicDto.getTotalQuestions() != null ) {
                embeddedTopicEntity.setTotalQuestions( embedTopicDto.getTotalQuestions() );
            }
            if ( embedTopicDto.getGrandTotalQuestions() != null ) {
                embeddedTopicEntity.setGrandTotalQuestions( embedTopicDto.getGrandTotalQuestions() );
            }
        }

        return embeddedTopicEntity;
    }

    /**
     * Mirrors embedTopicDtoToEmbedTopic for stored topics, with the same parsing rule: "7" becomes
     * 7, null leaves the default, and other text throws.
     */
    protected EmbedTopic embedTopicEntityToEmbedTopic(EmbeddedTopicEntity embeddedTopicEntity) {
        EmbedTopic embedTopic = new EmbedTopic();

        if ( embeddedTopicEntity != null ) {
            embedTopic.setId( embeddedTopicEntity.getId() );
            embedTopic.setPastPaperId( embeddedTopicEntity.getPastPaperId() );
            if ( embeddedTopicEntity.getName() != null ) {
                embedTopic.setName( embeddedTopicEntity.getName() );
            }
            if ( embeddedTopicEntity.getTotalQuestions() != null ) {
                embedTopic.setTotalQuestions( Integer.parseInt( embeddedTopicEntity.getTotalQuestions() ) );
            }
            if ( embeddedTopicEntity.getGrandTotalQuestions() != null ) {
                embedTopic.setGrandTotalQuestions( Integer.parseInt( embeddedTopicEntity.getGrandTotalQuestions() ) );
            }
        }

        return embedTopic;
    }

    /**
     * Counts are turned back into text with String.valueOf. They are written with no null check,
     * so the DTO's count fields are set whenever the topic is non-null.
     */
    protected EmbedTopicDto embedTopicToEmbedTopicDto(EmbedTopic embedTopic) {
        EmbedTopicDto embedTopicDto = new EmbedTopicDto();

        if ( embedTopic != null ) {
            embedTopicDto.setId( embedTopic.getId() );
            embedTopicDto.setPastPaperId( embedTopic.getPastPaperId() );
            if ( embedTopic.getName() != null ) {
                embedTopicDto.setName( embedTopic.getName() );
            }
            // String.valueOf renders an int in plain decimal, so 7 becomes "7" and -1 becomes
            // "-1". parseInt later reads either back to the same number.
            embedTopicDto.setTotalQuestions( String.valueOf( embedTopic.getTotalQuestions() ) );
            embedTopicDto.setGrandTotalQuestions( String.valueOf( embedTopic.getGrandTotalQuestions() ) );
        }

        return embedTopicDto;
    }

    /**
     * Same conversion as embedTopicToEmbedTopicDto, but the target is the stored topic. A numeric
     * count round-trips through domain, entity and domain unchanged: 7 becomes "7", which becomes
     * 7 again.
     */
    protected EmbeddedTopicEntity embedTopicToEmbedTopicEntity(EmbedTopic embedTopic) {
        EmbeddedTopicEntity embeddedTopicEntity = new EmbeddedTopicEntity();

        if ( embedTopic != null ) {
            embeddedTopicEntity.setId( embedTopic.getId() );
            embeddedTopicEntity.setPastPaperId( embedTopic.getPastPaperId() );
            if ( embedTopic.getName() != null ) {
                embeddedTopicEntity.setName( embedTopic.getName() );
            }
            embeddedTopicEntity.setTotalQuestions( String.valueOf( embedTopic.getTotalQuestions() ) );
            embeddedTopicEntity.setGrandTotalQuestions( String.valueOf( embedTopic.getGrandTotalQuestions() ) );
        }

        return embeddedTopicEntity;
    }

    /**
     * A null option list maps to an empty list, which is why the callers' null checks on the
     * result always pass.
     */
    protected List<Option> optionDtoListToOptionList(List<OptionDto> list) {
        if ( list == null ) {
            return new ArrayList<Option>() ;
        }

        List<Option> list1 = new ArrayList<Option>( list.size() );
        // Each option keeps its position, and a null option becomes a blank Option.
        for ( OptionDto optionDto : list ) {
            list1.add( optionDtoToOption( optionDto ) );
        }

        return list1;
    }

    /**
     * Same shape as optionDtoListToOptionList, but the targets are stored option rows; a null list
     * gives an empty list.
     */
    protected List<OptionModel> optionDtoListToOptionModelList(List<OptionDto> list) {
        if ( list == null ) {
            return new ArrayList<OptionModel>();
        }

        List<OptionModel> list1 = new ArrayList<OptionModel>( list.size() );
        for ( OptionDto optionDto : list ) {
            list1.add( optionDtoToOptionModel( optionDto ) );
        }

        return list1;
    }

    /**
     * Id, question id and the correct flag are copied unconditionally; letter and text are copied
     * only when non-null.
     */
    protected Option optionDtoToOption(OptionDto optionDto) {
        Option option = new Option();

        if ( optionDto != null ) {
            option.setId( optionDto.getId() );
            option.setQuestionId( optionDto.getQuestionId() );
            if ( optionDto.getLetter() != null ) {
                option.setLetter( optionDto.getLetter() );
            }
            if ( optionDto.getText() != null ) {
                option.setText( optionDto.getText() );
            }
            option.setCorrect( optionDto.getCorrect() );
        }

        return option;
    }

    /**
     * Same field rules as optionDtoToOption, with an OptionModel row as the target.
     */
    protected OptionModel optionDtoToOptionModel(OptionDto optionDto) {
        OptionModel optionModel = new OptionModel();

        if ( optionDto != null ) {
            optionModel.setId( optionDto.getId() );
            optionModel.setQuestionId( optionDto.getQuestionId() );
            if ( optionDto.getLetter() != null ) {
                optionModel.setLetter( optionDto.getLetter() );
            }
            if ( optionDto.getText() != null ) {
                optionModel.setText( optionDto.getText() );
            }
            optionModel.setCorrect( optionDto.getCorrect() );
        }

        return optionModel;
    }

    /**
     * Converts domain options to DTOs in order, returning an empty list for null input.
     */
    protected List<OptionDto> optionListToOptionDtoList(List<Option> list) {
        if ( list == null ) {
            return new ArrayList<OptionDto>();
        }

        List<OptionDto> list1 = new ArrayList<OptionDto>( list.size() );
        for ( Option option : list ) {
            list1.add( optionToOptionDto( option ) );
        }

        return list1;
    }

    /**
     * Converts domain options to stored rows in order, returning an empty list for null input.
     */
    protected List<OptionModel> optionListToOptionModelList(List<Option> list) {
        if ( list == null ) {
            return new ArrayList<OptionModel>();
        }

        List<OptionModel> list1 = new ArrayList<OptionModel>( list.size() );
        for ( Option option : list ) {
            list1.add( optionToOptionModel( option ) );
        }

        return list1;
    }

    /**
     * Converts stored rows back to domain options in order, returning an empty list for null
     * input.
     */
    protected List<Option> optionModelListToOptionList(List<OptionModel> list) {
        if ( list == null ) {
            return new ArrayList<Option>();
        }

        List<Option> list1 = new ArrayList<Option>( list.size() );
        for ( OptionModel optionModel : list ) {
            list1.add( optionModelToOption( optionModel ) );
        }

        return list1;
    }

    /**
     * Same copy rules: ids and the correct flag always, letter and text only when set.
     */
    protected Option optionModelToOption(OptionModel optionModel) {
        Option option = new Option();

        if ( optionModel != null ) {
            option.setId( optionModel.getId() );
            option.setQuestionId( optionModel.getQuestionId() );
            if ( optionModel.getLetter() != null ) {
                option.setLetter( optionModel.getLetter() );
            }
            if ( optionModel.getText() != null ) {
                option.setText( optionModel.getText() );
            }
            option.setCorrect( optionModel.getCorrect() );
        }

        return option;
    }

    /**
     * Mirrors optionDtoToOption in the domain-to-network direction.
     */
    protected OptionDto optionToOptionDto(Option option) {
        OptionDto optionDto = new OptionDto();

        if ( option != null ) {
            optionDto.setId( option.getId() );
            optionDto.setQuestionId( option.getQuestionId() );
            if ( option.getLetter() != null ) {
                optionDto.setLetter( option.getLetter() );
            }
            if ( option.getText() != null ) {
                optionDto.setText( option.getText() );
            }
            optionDto.setCorrect( option.getCorrect() );
        }

        return optionDto;
    }

    /**
     * A null option gives a blank OptionModel whose fields all keep the defaults the OptionModel
     * constructor leaves.
     */
    protected OptionModel optionToOptionModel(Option option) {
        OptionModel optionModel = new OptionModel();

        if ( option != null ) {
            optionModel.setId( option.getId() );
            optionModel.setQuestionId( option.getQuestionId() );
            if ( option.getLetter() != null ) {
                optionModel.setLetter( option.getLetter() );
            }
            if ( option.getText() != null ) {
                optionModel.setText( option.getText() );
            }
            optionModel.setCorrect( option.getCorrect() );
        }

        return optionModel;
    }
}
