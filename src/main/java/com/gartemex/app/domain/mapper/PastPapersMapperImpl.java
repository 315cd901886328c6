/*
 * Converts past-paper data between three shapes: network DTOs, domain objects and persistence
 * models. The shapes nest the same way: a PastPaper (PastPaper2 in persistence) holds topics, each
 * topic holds questions, and each question holds options. Each public mapper copies the scalar
 * fields and then hands the child list to a protected list helper. That helper maps every element
 * through the single-object helper one level down, which does the same for its own children, so
 * one call converts the whole tree. No state is kept between calls, and every helper builds fresh
 * objects instead of reusing its input. A null input becomes a default-constructed object, and a
 * null list becomes an empty ArrayList, so callers never get null back.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.pastpapers.Option;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.gartemex.app.network.dto.base.MetaDto;
import com.gartemex.app.network.dto.papers.OptionDto;
import com.gartemex.app.network.dto.papers.PastPaperDto;
import com.gartemex.app.network.dto.papers.QuestionDto;
import com.gartemex.app.network.dto.papers.TopicDto;
import com.gartemex.app.persistence.database.paper.OptionModel;
import com.gartemex.app.persistence.database.paper.PastPaper2;
import com.gartemex.app.persistence.database.paper.QuestionModel;
import com.gartemex.app.persistence.database.paper.TopicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PastPapersMapper with plain field copies; it holds no fields, so one instance can
 * serve any number of calls.
 */
public class PastPapersMapperImpl implements PastPapersMapper {

    /**
     * A null dto yields a Meta whose paging fields keep their constructor defaults rather than a
     * null result.
     */
    @Override
    public Meta mapDtoToDomain(MetaDto metaDto) {
        Meta meta = new Meta();

        // The five paging counters are copied one-to-one with no recalculation, so a dto reporting
        // totalPages 3 and currentPage 2 produces exactly those values.
        if ( metaDto != null ) {
            meta.setTotalItems( metaDto.getTotalItems() );
            meta.setItemCount( metaDto.getItemCount() );
            meta.setItemsPerPage( metaDto.getItemsPerPage() );
            meta.setTotalPages( metaDto.getTotalPages() );
            meta.setCurrentPage( metaDto.getCurrentPage() );
        }

        return meta;
    }

    /**
     * Maps a paper from the network into the domain, including its full topic, question and option
     * tree.
     */
    @Override
    public PastPaper mapDtoToDomain(PastPaperDto pastPaperDto) {
        PastPaper pastPaper = new PastPaper();

        if ( pastPaperDto != null ) {
            pastPaper.setId( pastPaperDto.getId() );
            pastPaper.setSubjectId( pastPaperDto.getSubjectId() );
            pastPaper.setYear( pastPaperDto.getYear() );
            pastPaper.setTotalQuestions( pastPaperDto.getTotalQuestions() );
            pastPaper.setDurationTime( pastPaperDto.getDurationTime() );
            // topicDtoListToTopicList turns a null topic list into an empty list, so the domain
            // paper always receives a topics list.
            List<Topic> list = topicDtoListToTopicList( pastPaperDto.getTopics() );
            if ( list != null ) {
                pastPaper.setTopics( list );
            }
        }

        return pastPaper;
    }

    /**
     * Covers the reverse direction for sending or echoing a paper. The downloaded flag has no
     * counterpart here and is not carried into the dto.
     */
    @Override
    public PastPaperDto mapDomainToDto(PastPaper pastPaper) {
        PastPaperDto pastPaperDto = new PastPaperDto();

        if ( pastPaper != null ) {
            pastPaperDto.setId( pastPaper.getId() );
            pastPaperDto.setSubjectId( pastPaper.getSubjectId() );
            pastPaperDto.setYear( pastPaper.getYear() );
            pastPaperDto.setTotalQuestions( pastPaper.getTotalQuestions() );
            pastPaperDto.setDurationTime( pastPaper.getDurationTime() );
            // The nested conversion runs Topic to TopicDto, then Question to QuestionDto, then
            // Option to OptionDto, so the correct flag on each question is kept on this path.
            List<TopicDto> list = topicListToTopicDtoList( pastPaper.getTopics() );
            if ( list != null ) {
                pastPaperDto.setTopics( list );
            }
        }

        return pastPaperDto;
    }

    /**
     * Builds the stored form directly from a network dto. The dto supplies no downloaded value, so
     * that flag stays at PastPaper2's constructor default.
     */
    @Override
    public PastPaper2 mapDtoToEntity(PastPaperDto pastPaperDto) {
        PastPaper2 pastPaperModel = new PastPaper2();

        if ( pastPaperDto != null ) {
            pastPaperModel.setId( pastPaperDto.getId() );
            pastPaperModel.setSubjectId( pastPaperDto.getSubjectId() );
            pastPaperModel.setYear( pastPaperDto.getYear() );
            pastPaperModel.setTotalQuestions( pastPaperDto.getTotalQuestions() );
            pastPaperModel.setDurationTime( pastPaperDto.getDurationTime() );
            // The topic tree is converted straight to TopicModel, QuestionModel and OptionModel
            // without passing through domain objects.
            List<TopicModel> list = topicDtoListToTopicModelList( pastPaperDto.getTopics() );
            if ( list != null ) {
                pastPaperModel.setTopics( list );
            }
        }

        return pastPaperModel;
    }

    // The downloaded flag is always taken from the argument, even for a null dto.
    @Override
    public PastPaper2 mapDtoToEntity(PastPaperDto pastPaperDto, boolean downloaded) {
        // Apart from the downloaded flag, the field copying here matches the single-argument
        // dto-to-entity mapper.
        PastPaper2 pastPaperModel = new PastPaper2();

        if ( pastPaperDto != null ) {
            pastPaperModel.setId( pastPaperDto.getId() );
            pastPaperModel.setSubjectId( pastPaperDto.getSubjectId() );
            pastPaperModel.setYear( pastPaperDto.getYear() );
            pastPaperModel.setTotalQuestions( pastPaperDto.getTotalQuestions() );
            pastPaperModel.setDurationTime( pastPaperDto.getDurationTime() );
            List<TopicModel> list = topicDtoListToTopicModelList( pastPaperDto.getTopics() );
            if ( list != null ) {
                pastPaperModel.setTopics( list );
            }
        }
        pastPaperModel.setDownloaded( downloaded );

        return pastPaperModel;
    }

    /**
     * Copies the downloaded flag from the domain paper, but only when the paper is non-null.
     */
    @Override
    public PastPaper2 mapDomainToEntity(PastPaper pastPaper) {
        PastPaper2 pastPaperModel = new PastPaper2();

        if ( pastPaper != null ) {
            pastPaperModel.setId( pastPaper.getId() );
            pastPaperModel.setSubjectId( pastPaper.getSubjectId() );
            pastPaperModel.setYear( pastPaper.getYear() );
            pastPaperModel.setTotalQuestions( pastPaper.getTotalQuestions() );
            pastPaperModel.setDurationTime( pastPaper.getDurationTime() );
            // Question correctness is not part of QuestionModel's mapping, so that flag is dropped
            // when the paper is stored this way.
            List<TopicModel> list = topicListToTopicModelList( pastPaper.getTopics() );
            if ( list != null ) {
                pastPaperModel.setTopics( list );
            }
            // The flag is set last and inside the null guard; a null paper leaves the model's
            // default.
            pastPaperModel.setDownloaded( pastPaper.getDownloaded() );
        }

        return pastPaperModel;
    }

    // The downloaded flag is always taken from the argument, even for a null paper.
    @Override
    public PastPaper2 mapDomainToEntity(PastPaper pastPaper, boolean downloaded) {
        // Apart from the downloaded flag, the field copying here matches the single-argument
        // domain-to-entity mapper.
        PastPaper2 pastPaperModel = new PastPaper2();

        if ( pastPaper != null ) {
            pastPaperModel.setId( pastPaper.getId() );
            pastPaperModel.setSubjectId( pastPaper.getSubjectId() );
            pastPaperModel.setYear( pastPaper.getYear() );
            pastPaperModel.setTotalQuestions( pastPaper.getTotalQuestions() );
            pastPaperModel.setDurationTime( pastPaper.getDurationTime() );
            List<TopicModel> list = topicListToTopicModelList( pastPaper.getTopics() );
            if ( list != null ) {
                pastPaperModel.setTopics( list );
            }
        }
        pastPaperModel.setDownloaded( downloaded );

        return pastPaperModel;
    }

    /**
     * Returns a new list of the same size and order as the input, and returns an empty mutable
     * list when the input is null.
     */
    @Override
    public List<PastPaper> mapDtoListToDomainList(List<? extends PastPaperDto> pastPaperDtos) {
        if ( pastPaperDtos == null ) {
            return new ArrayList<PastPaper>();
        }

        // The list is sized to the source up front because exactly one result is added per
        // element.
        List<PastPaper> list = new ArrayList<PastPaper>( pastPaperDtos.size() );
        for ( PastPaperDto pastPaperDto : pastPaperDtos ) {
            // A null element is not skipped. It maps to a default-constructed PastPaper, so index
            // i of the result always matches index i of the input.
            list.add( mapDtoToDomain( pastPaperDto ) );
        }

        return list;
    }

    /**
     * Mirrors mapDtoListToDomainList in the domain-to-dto direction, with the same rules for null,
     * size and order.
     */
    @Override
    public List<PastPaperDto> mapDomainListToDtoList(List<? extends PastPaper> pastPapers) {
        if ( pastPapers == null ) {
            return new ArrayList<PastPaperDto>();
        }

        List<PastPaperDto> list = new ArrayList<PastPaperDto>( pastPapers.size() );
        for ( PastPaper pastPaper : pastPapers ) {
            list.add( mapDomainToDto( pastPaper ) );
        }

        return list;
    }

    /**
     * Each element goes through the single-argument mapDtoToEntity, so every stored paper gets the
     * default downloaded value.
     */
    @Override
    public List<PastPaper2> mapDtoListToEntityList(List<? extends PastPaperDto> pastPaperDtos) {
        if ( pastPaperDtos == null ) {
            return new ArrayList<PastPaper2>();
        }

        List<PastPaper2> list = new ArrayList<PastPaper2>( pastPaperDtos.size() );
        for ( PastPaperDto pastPaperDto : pastPaperDtos ) {
            list.add( mapDtoToEntity( pastPaperDto ) );
        }

        return list;
    }

    /**
     * Each element keeps its own downloaded flag, because mapDomainToEntity copies it from each
     * paper.
     */
    @Override
    public List<PastPaper2> mapDomainListToEntityList(List<? extends PastPaper> pastPapers) {
        if ( pastPapers == null ) {
            return new ArrayList<PastPaper2>();
        }

        List<PastPaper2> list = new ArrayList<PastPaper2>( pastPapers.size() );
        for ( PastPaper pastPaper : pastPapers ) {
            list.add( mapDomainToEntity( pastPaper ) );
        }

        return list;
    }

    /**
     * Loads stored papers back into domain objects one by one through mapEntityToDomain; a null
     * list gives an empty list.
     */
    @Override
    public List<PastPaper> mapEntityListToDomainList(List<? extends PastPaper2> pastPaperModels) {
        if ( pastPaperModels == null ) {
            return new ArrayList<PastPaper>();
        }

        List<PastPaper> list = new ArrayList<PastPaper>( pastPaperModels.size() );
        for ( PastPaper2 pastPaperModel : pastPaperModels ) {
            list.add( mapEntityToDomain( pastPaperModel ) );
        }

        return list;
    }

    /**
     * Rebuilds a domain paper, including downloaded, from the stored model; this is the only
     * direction that reads the flag back out of persistence.
     */
    @Override
    public PastPaper mapEntityToDomain(PastPaper2 pastPaperModel) {
        PastPaper pastPaper = new PastPaper();

        if ( pastPaperModel != null ) {
            // The id is the only paper field guarded here, since getId can return null. A null id
            // leaves the domain paper's default id instead of passing null to setId.
            if ( pastPaperModel.getId() != null ) {
                pastPaper.setId( pastPaperModel.getId() );
            }
            pastPaper.setSubjectId( pastPaperModel.getSubjectId() );
            pastPaper.setYear( pastPaperModel.getYear() );
            pastPaper.setTotalQuestions( pastPaperModel.getTotalQuestions() );
            pastPaper.setDurationTime( pastPaperModel.getDurationTime() );
            // Topics, questions and options are rebuilt from their model forms. Question
            // correctness is not restored, because QuestionModel does not carry it on this path.
            List<Topic> list = topicModelListToTopicList( pastPaperModel.getTopics() );
            if ( list != null ) {
                pastPaper.setTopics( list );
            }
            pastPaper.setDownloaded( pastPaperModel.getDownloaded() );
        }

        return pastPaper;
    }

    /**
     * The id, the question id and the correct flag are copied as they are. The letter and text are
     * written only when they are non-null, so the Option's initial values stay when the dto has
     * none.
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
     * Converts the options of one question. A null list gives an empty list, and each null entry
     * gives a blank Option.
     */
    protected List<Option> optionDtoListToOptionList(List<OptionDto> list) {
        if ( list == null ) {
            return new ArrayList<Option>();
        }

        List<Option> list1 = new ArrayList<Option>( list.size() );
        for ( OptionDto optionDto : list ) {
            list1.add( optionDtoToOption( optionDto ) );
        }

        return list1;
    }

    /**
     * Copies the same option fields, under the same null rules, as optionDtoToOption, but produces
     * the stored form.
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
     * Produces the option list stored under a QuestionModel; a null list gives an empty list.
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
     * Mapping an option back to a dto keeps the same null guards, so a null letter leaves the
     * dto's default.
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
     * Preserves the order of the options, so letter positions line up with the source.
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
     * Copies the correct flag on each option unguarded, unlike the question-level flag.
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

    /**
     * Produces the stored options for questionToQuestionModel.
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
     * Restores an Option from storage, with the same guards on letter and text.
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
     * Rebuilds the domain options for a stored question, with one result per stored entry.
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
     * Copies the id, topic id, list number and bookmarked unguarded. Type, difficulty, text, image
     * and summary are written only when non-null.
     */
    protected Question questionDtoToQuestion(QuestionDto questionDto) {
        Question question = new Question();

        if ( questionDto != null ) {
            question.setId( questionDto.getId() );
            question.setTopicId( questionDto.getTopicId() );
            question.setListNumber( questionDto.getListNumber() );
            if ( questionDto.getType() != null ) {
                question.setType( questionDto.getType() );
            }
            if ( questionDto.getDifficultyLevel() != null ) {
                question.setDifficultyLevel( questionDto.getDifficultyLevel() );
            }
            if ( questionDto.getText() != null ) {
                question.setText( questionDto.getText() );
            }
            if ( questionDto.getImage() != null ) {
                question.setImage( questionDto.getImage() );
            }
            if ( questionDto.getSummary() != null ) {
                question.setSummary( questionDto.getSummary() );
            }
            // The options are always replaced with the mapped list, which is empty when the dto
            // had none.
            List<Option> list = optionDtoListToOptionList( questionDto.getOptions() );
            if ( list != null ) {
                question.setOptions( list );
            }
            question.setBookmarked( questionDto.getBookmarked() );
            // isCorrect returns a nullable value, and it is copied only when present. An
            // unanswered question therefore keeps the Question's default instead of receiving
            // null.
            if ( questionDto.isCorrect() != null ) {
                question.setCorrect( questionDto.isCorrect() );
            }
        }

        return question;
    }

    /**
     * Converts every question of one topic and keeps the order given by the dto list.
     */
    protected List<Question> questionDtoListToQuestionList(List<QuestionDto> list) {
        if ( list == null ) {
            return new ArrayList<Question>();
        }

        List<Question> list1 = new ArrayList<Question>( list.size() );
        for ( QuestionDto questionDto : list ) {
            list1.add( questionDtoToQuestion( questionDto ) );
        }

        return list1;
    }

    /**
     * Copies the same fields as questionDtoToQuestion except the correct flag, which has no
     * assignment here.
     */
    protected QuestionModel questionDtoToQuestionModel(QuestionDto questionDto) {
        QuestionModel questionModel = new QuestionModel();

        if ( questionDto != null ) {
            questionModel.setId( questionDto.getId() );
            questionModel.setTopicId( questionDto.getTopicId() );
            questionModel.setListNumber( questionDto.getListNumber() );
            if ( questionDto.getType() != null ) {
                questionModel.setType( questionDto.getType() );
            }
            if ( questionDto.getDifficultyLevel() != null ) {
                questionModel.setDifficultyLevel( questionDto.getDifficultyLevel() );
            }
            if ( questionDto.getText() != null ) {
                questionModel.setText( questionDto.getText() );
            }
            if ( questionDto.getImage() != null ) {
                questionModel.setImage( questionDto.getImage() );
            }
            if ( questionDto.getSummary() != null ) {
                questionModel.setSummary( questionDto.getSummary() );
            }
            List<OptionModel> list = optionDtoListToOptionModelList( questionDto.getOptions() );
            if ( list != null ) {
                questionModel.setOptions( list );
            }
            // Bookmarked is the last field set, and nothing about correctness follows it.
            questionModel.setBookmarked( questionDto.getBookmarked() );
        }

        return questionModel;
    }

    /**
     * Builds the questions stored under a TopicModel; a null list gives an empty list.
     */
    protected List<QuestionModel> questionDtoListToQuestionModelList(List<QuestionDto> list) {
        if ( list == null ) {
            return new ArrayList<QuestionModel>();
        }

        List<QuestionModel> list1 = new ArrayList<QuestionModel>( list.size() );
        for ( QuestionDto questionDto : list ) {
            list1.add( questionDtoToQuestionModel( questionDto ) );
        }

        return list1;
    }

    /**
     * Outbound question mapping, with the same null guards as the inbound direction, including the
     * guard on correct.
     */
    protected QuestionDto questionToQuestionDto(Question question) {
        QuestionDto questionDto = new QuestionDto();

        if ( question != null ) {
            questionDto.setId( question.getId() );
            questionDto.setTopicId( question.getTopicId() );
            questionDto.setListNumber( question.getListNumber() );
            if ( question.getType() != null ) {
                questionDto.setType( question.getType() );
            }
            if ( question.getDifficultyLevel() != null ) {
                questionDto.setDifficultyLevel( question.getDifficultyLevel() );
            }
            if ( question.getText() != null ) {
                questionDto.setText( question.getText() );
            }
            if ( question.getImage() != null ) {
                questionDto.setImage( question.getImage() );
            }
            if ( question.getSummary() != null ) {
                questionDto.setSummary( question.getSummary() );
            }
            List<OptionDto> list = optionListToOptionDtoList( question.getOptions() );
            if ( list != null ) {
                questionDto.setOptions( list );
            }
            questionDto.setBookmarked( question.getBookmarked() );
            // When isCorrect is null, the dto keeps its own default for correct.
            if ( question.isCorrect() != null ) {
                questionDto.setCorrect( question.isCorrect() );
            }
        }

        return questionDto;
    }

    /**
     * Keeps the order and size of the source list, giving one dto per question.
     */
    protected List<QuestionDto> questionListToQuestionDtoList(List<Question> list) {
        if ( list == null ) {
            return new ArrayList<QuestionDto>();
        }

        List<QuestionDto> list1 = new ArrayList<QuestionDto>( list.size() );
        for ( Question question : list ) {
            list1.add( questionToQuestionDto( question ) );
        }

        return list1;
    }

    /**
     * Stores a domain question. The correct flag is not among the copied fields.
     */
    protected QuestionModel questionToQuestionModel(Question question) {
        QuestionModel questionModel = new QuestionModel();

        if ( question != null ) {
            questionModel.setId( question.getId() );
            questionModel.setTopicId( question.getTopicId() );
            questionModel.setListNumber( question.getListNumber() );
            if ( question.getType() != null ) {
                questionModel.setType( question.getType() );
            }
            if ( question.getDifficultyLevel() != null ) {
                questionModel.setDifficultyLevel( question.getDifficultyLevel() );
            }
            if ( question.getText() != null ) {
                questionModel.setText( question.getText() );
            }
            if ( question.getImage() != null ) {
                questionModel.setImage( question.getImage() );
            }
            if ( question.getSummary() != null ) {
                questionModel.setSummary( question.getSummary() );
            }
            List<OptionModel> list = optionListToOptionModelList( question.getOptions() );
            if ( list != null ) {
                questionModel.setOptions( list );
            }
            questionModel.setBookmarked( question.getBookmarked() );
        }

        return questionModel;
    }

    /**
     * Produces the stored questions for topicToTopicModel.
     */
    protected List<QuestionModel> questionListToQuestionModelList(List<Question> list) {
        if ( list == null ) {
            return new ArrayList<QuestionModel>();
        }

        List<QuestionModel> list1 = new ArrayList<QuestionModel>( list.size() );
        for ( Question question : list ) {
            list1.add( questionToQuestionModel( question ) );
        }

        return list1;
    }

    /**
     * Restores a question from storage. Because correct is never read from the model, the rebuilt
     * Question keeps its default for it.
     */
    protected Question questionModelToQuestion(QuestionModel questionModel) {
        Question question = new Question();

        if ( questionModel != null ) {
            question.setId( questionModel.getId() );
            question.setTopicId( questionModel.getTopicId() );
            question.setListNumber( questionModel.getListNumber() );
            if ( questionModel.getType() != null ) {
                question.setType( questionModel.getType() );
            }
            if ( questionModel.getDifficultyLevel() != null ) {
                question.setDifficultyLevel( questionModel.getDifficultyLevel() );
            }
            if ( questionModel.getText() != null ) {
                question.setText( questionModel.getText() );
            }
            if ( questionModel.getImage() != null ) {
                question.setImage( questionModel.getImage() );
            }
            if ( questionModel.getSummary() != null ) {
                question.setSummary( questionModel.getSummary() );
            }
            // Options are restored through optionModelListToOptionList, so each option keeps its
            // own correct flag even though the question-level flag is lost.
            List<Option> list = optionModelListToOptionList( questionModel.getOptions() );
            if ( list != null ) {
                question.setOptions( list );
            }
            question.setBookmarked( questionModel.getBookmarked() );
        }

        return question;
    }

    /**
     * Converts the stored questions of a topic back into domain questions, in their stored order.
     */
    protected List<Question> questionModelListToQuestionList(List<QuestionModel> list) {
        if ( list == null ) {
            return new ArrayList<Question>();
        }

        List<Question> list1 = new ArrayList<Question>( list.size() );
        for ( QuestionModel questionModel : list ) {
            list1.add( questionModelToQuestion( questionModel ) );
        }

        return list1;
    }

    /**
     * Copies both question counters unchanged, with no recalculation from the size of the
     * questions list. For example, a topic can report 40 grand total questions while carrying only
     * 10.
     */
    protected Topic topicDtoToTopic(TopicDto topicDto) {
        Topic topic = new Topic();

        if ( topicDto != null ) {
            topic.setId( topicDto.getId() );
            topic.setPastPaperId( topicDto.getPastPaperId() );
            if ( topicDto.getName() != null ) {
                topic.setName( topicDto.getName() );
            }
            topic.setTotalQuestions( topicDto.getTotalQuestions() );
            topic.setGrandTotalQuestions( topicDto.getGrandTotalQuestions() );
            List<Question> list = questionDtoListToQuestionList( topicDto.getQuestions() );
            if ( list != null ) {
                topic.setQuestions( list );
            }
        }

        return topic;
    }

    /**
     * Converts a paper's topics in order; a null list gives an empty list.
     */
    protected List<Topic> topicDtoListToTopicList(List<TopicDto> list) {
        if ( list == null ) {
            return new ArrayList<Topic>();
        }

        List<Topic> list1 = new ArrayList<Topic>( list.size() );
        for ( TopicDto topicDto : list ) {
            list1.add( topicDtoToTopic( topicDto ) );
        }

        return list1;
    }

    /**
     * Stores a topic. The counters and past paper id are copied, and the name is copied only when
     * non-null.
     */
    protected TopicModel topicDtoToTopicModel(TopicDto topicDto) {
        TopicModel topicModel = new TopicModel();

        if ( topicDto != null ) {
            topicModel.setId( topicDto.getId() );
            topicModel.setPastPaperId( topicDto.getPastPaperId() );
            if ( topicDto.getName() != null ) {
                topicModel.setName( topicDto.getName() );
            }
            topicModel.setTotalQuestions( topicDto.getTotalQuestions() );
            topicModel.setGrandTotalQuestions( topicDto.getGrandTotalQuestions() );
            List<QuestionModel> list = questionDtoListToQuestionModelList( topicDto.getQuestions() );
            if ( list != null ) {
                topicModel.setQuestions( list );
            }
        }

        return topicModel;
    }

    /**
     * Builds the TopicModel list used by both dto-to-entity mappers.
     */
    protected List<TopicModel> topicDtoListToTopicModelList(List<TopicDto> list) {
        if ( list == null ) {
            return new ArrayList<TopicModel>();
        }

        List<TopicModel> list1 = new ArrayList<TopicModel>( list.size() );
        for ( TopicDto topicDto : list ) {
            list1.add( topicDtoToTopicModel( topicDto ) );
        }

        return list1;
    }

    /**
     * Sets grandTotalQuestions before totalQuestions; the two setters are independent, so their
     * order has no effect.
     */
    protected TopicDto topicToTopicDto(Topic topic) {
        TopicDto topicDto = new TopicDto();

        if ( topic != null ) {
            topicDto.setId( topic.getId() );
            topicDto.setPastPaperId( topic.getPastPaperId() );
            if ( topic.getName() != null ) {
                topicDto.setName( topic.getName() );
            }
            topicDto.setGrandTotalQuestions( topic.getGrandTotalQuestions() );
            topicDto.setTotalQuestions( topic.getTotalQuestions() );
            List<QuestionDto> list = questionListToQuestionDtoList( topic.getQuestions() );
            if ( list != null ) {
                topicDto.setQuestions( list );
            }
        }

        return topicDto;
    }

    /**
     * Builds the outbound topic list for mapDomainToDto, one dto per topic.
     */
    protected List<TopicDto> topicListToTopicDtoList(List<Topic> list) {
        if ( list == null ) {
            return new ArrayList<TopicDto>();
        }

        List<TopicDto> list1 = new ArrayList<TopicDto>( list.size() );
        for ( Topic topic : list ) {
            list1.add( topicToTopicDto( topic ) );
        }

        return list1;
    }

    /**
     * Stores a domain topic, and through its questions, the nested options.
     */
    protected TopicModel topicToTopicModel(Topic topic) {
        TopicModel topicModel = new TopicModel();

        if ( topic != null ) {
            topicModel.setId( topic.getId() );
            topicModel.setPastPaperId( topic.getPastPaperId() );
            if ( topic.getName() != null ) {
                topicModel.setName( topic.getName() );
            }
            topicModel.setTotalQuestions( topic.getTotalQuestions() );
            topicModel.setGrandTotalQuestions( topic.getGrandTotalQuestions() );
            List<QuestionModel> list = questionListToQuestionModelList( topic.getQuestions() );
            if ( list != null ) {
                topicModel.setQuestions( list );
            }
        }

        return topicModel;
    }

    /**
     * Builds the TopicModel list for both domain-to-entity mappers.
     */
    protected List<TopicModel> topicListToTopicModelList(List<Topic> list) {
        if ( list == null ) {
            return new ArrayList<TopicModel>();
        }

        List<TopicModel> list1 = new ArrayList<TopicModel>( list.size() );
        for ( Topic topic : list ) {
            list1.add( topicToTopicModel( topic ) );
        }

        return list1;
    }

    /**
     * Restores a topic from storage, including its question tree.
     */
    protected Topic topicModelToTopic(TopicModel topicModel) {
        Topic topic = new Topic();

        if ( topicModel != null ) {
            topic.setId( topicModel.getId() );
            topic.setPastPaperId( topicModel.getPastPaperId() );
            if ( topicModel.getName() != null ) {
                topic.setName( topicModel.getName() );
            }
            topic.setTotalQuestions( topicModel.getTotalQuestions() );
            topic.setGrandTotalQuestions( topicModel.getGrandTotalQuestions() );
            List<Question> list = questionModelListToQuestionList( topicModel.getQuestions() );
            if ( list != null ) {
                topic.setQuestions( list );
            }
        }

        return topic;
    }

    /**
     * Builds the domain topics for mapEntityToDomain; a null stored list gives an empty list.
     */
    protected List<Topic> topicModelListToTopicList(List<TopicModel> list) {
        if ( list == null ) {
            return new ArrayList<Topic>();
        }

        List<Topic> list1 = new ArrayList<Topic>( list.size() );
        for ( TopicModel topicModel : list ) {
            list1.add( topicModelToTopic( topicModel ) );
        }

        return list1;
    }
}
