/*
 * Converts quizzes between the domain Quiz, the network QuizDto and the database QuizEntity, and
 * turns a Quiz into a PastPaper. Every method except mapQuizToPastPaper builds a new target and
 * walks down the tree topic, then question, then option, calling the protected helper for the next
 * level, so one call copies the whole nested structure into new objects. List helpers turn a null
 * list into a new empty list and map each element in order. Element helpers turn a null source
 * into a target holding only its defaults. The class has no fields, so its methods can be called
 * in any order and share nothing between calls.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.pastpapers.Option;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.gartemex.app.domain.model.quiz.Quiz;
import com.gartemex.app.network.dto.papers.OptionDto;
import com.gartemex.app.network.dto.papers.QuestionDto;
import com.gartemex.app.network.dto.papers.TopicDto;
import com.gartemex.app.network.dto.quiz.QuizDto;
import com.gartemex.app.persistence.database.paper.OptionModel;
import com.gartemex.app.persistence.database.paper.QuestionModel;
import com.gartemex.app.persistence.database.paper.TopicModel;
import com.gartemex.app.persistence.database.entity.quiz.QuizEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded and isQuiz flags travel only between the domain and the entity (and downloaded
 * into a PastPaper); no DTO path reads or writes them, except that the two-argument mapDtoToEntity
 * sets downloaded from its argument.
 */
public class QuizMapperImpl implements QuizMapper {

    /**
     * Returns a new list even for a null input, so callers never receive null. A null element is
     * not skipped: mapDomainToDto turns it into a default QuizDto, so the output keeps the input's
     * length and order. For example, [q1, null] gives two DTOs, the second holding only defaults.
     */
    @Override
    public List<QuizDto> mapDomainListToDtoList(List<? extends Quiz> list) {
        if ( list == null ) {
            return new ArrayList<QuizDto>();
        }

        // Sizing the list to the input means it does not need to grow during the loop.
        List<QuizDto> list1 = new ArrayList<QuizDto>( list.size() );
        for ( Quiz quiz : list ) {
            list1.add( mapDomainToDto( quiz ) );
        }

        return list1;
    }

    /**
     * Uses the one-argument mapDomainToEntity, so each entity keeps the downloaded flag of its own
     * Quiz rather than one shared value.
     */
    @Override
    public List<QuizEntity> mapDomainListToEntityList(List<? extends Quiz> list) {
        if ( list == null ) {
            return new ArrayList<QuizEntity>();
        }

        List<QuizEntity> list1 = new ArrayList<QuizEntity>( list.size() );
        for ( Quiz quiz : list ) {
            list1.add( mapDomainToEntity( quiz ) );
        }

        return list1;
    }

    /**
     * Copies id, subject id, year, question count, duration and the converted topic tree. The
     * domain's downloaded and quiz flags are not written to the DTO. A null domain yields a new
     * QuizDto with default fields.
     */
    @Override
    public QuizDto mapDomainToDto(Quiz domain) {
        QuizDto quizDto = new QuizDto();

        if ( domain != null ) {
            quizDto.setId( domain.getId() );
            quizDto.setSubjectId( domain.getSubjectId() );
            quizDto.setYear( domain.getYear() );
            quizDto.setTotalQuestions( domain.getTotalQuestions() );
            quizDto.setDurationTime( domain.getDurationTime() );
            // topicListToTopicDtoList returns an empty list for null topics, so a quiz without
            // topics still gets an empty list set on the DTO instead of keeping the DTO's own
            // initial value.
            List<TopicDto> topics = topicListToTopicDtoList( domain.getTopics() );
            if ( topics != null ) {
                quizDto.setTopics( topics );
            }
        }

        return quizDto;
    }

    /**
     * Performs the same copy as mapDomainToDto and also carries downloaded and isQuiz. Topics are
     * converted to TopicModel, so the entity receives the full question and option tree in its
     * database form.
     */
    @Override
    public QuizEntity mapDomainToEntity(Quiz domain) {
        QuizEntity quizEntity = new QuizEntity();

        if ( domain != null ) {
            quizEntity.setId( domain.getId() );
            quizEntity.setSubjectId( domain.getSubjectId() );
            quizEntity.setYear( domain.getYear() );
            quizEntity.setTotalQuestions( domain.getTotalQuestions() );
            quizEntity.setDurationTime( domain.getDurationTime() );
            List<TopicModel> topics = topicListToTopicModelList( domain.getTopics() );
            if ( topics != null ) {
                quizEntity.setTopics( topics );
            }
            quizEntity.setDownloaded( domain.getDownloaded() );
            quizEntity.setIsQuiz( domain.isQuiz() );
        }

        return quizEntity;
    }

    /**
     * Like the one-argument form, except that downloaded comes from the argument and the domain's
     * own downloaded value is ignored. isQuiz is still read from the domain.
     */
    @Override
    public QuizEntity mapDomainToEntity(Quiz domain, boolean isDownloaded) {
        QuizEntity quizEntity = new QuizEntity();

        if ( domain != null ) {
            quizEntity.setId( domain.getId() );
            quizEntity.setSubjectId( domain.getSubjectId() );
            quizEntity.setYear( domain.getYear() );
            quizEntity.setTotalQuestions( domain.getTotalQuestions() );
            quizEntity.setDurationTime( domain.getDurationTime() );
            List<TopicModel> topics = topicListToTopicModelList( domain.getTopics() );
            if ( topics != null ) {
                quizEntity.setTopics( topics );
            }
            quizEntity.setIsQuiz( domain.isQuiz() );
        }
        // Set outside the null check, so a null domain also gets the flag. For example, (null,
        // true) returns an otherwise default entity marked as downloaded.
        quizEntity.setDownloaded( isDownloaded );

        return quizEntity;
    }

    /**
     * Each DTO becomes a Quiz through mapDtoToDomain, so downloaded and the quiz flag keep the
     * defaults of a new Quiz.
     */
    @Override
    public List<Quiz> mapDtoListToDomainList(List<? extends QuizDto> list) {
        if ( list == null ) {
            return new ArrayList<Quiz>();
        }

        List<Quiz> list1 = new ArrayList<Quiz>( list.size() );
        for ( QuizDto quizDto : list ) {
            list1.add( mapDtoToDomain( quizDto ) );
        }

        return list1;
    }

    /**
     * Goes straight from DTO to entity without a domain step, through the one-argument
     * mapDtoToEntity, so no downloaded or isQuiz value is set here.
     */
    @Override
    public List<QuizEntity> mapDtoListToEntityList(List<? extends QuizDto> list) {
        if ( list == null ) {
            return new ArrayList<QuizEntity>();
        }

        List<QuizEntity> list1 = new ArrayList<QuizEntity>( list.size() );
        for ( QuizDto quizDto : list ) {
            list1.add( mapDtoToEntity( quizDto ) );
        }

        return list1;
    }

    /**
     * Builds the full domain tree from the DTO tree, and a null dto gives a default Quiz. Question
     * correctness survives this path because questionDtoToQuestion copies it when present.
     */
    @Override
    public Quiz mapDtoToDomain(QuizDto dto) {
        Quiz quiz = new Quiz();

        if ( dto != null ) {
            quiz.setId( dto.getId() );
            quiz.setSubjectId( dto.getSubjectId() );
            quiz.setYear( dto.getYear() );
            quiz.setTotalQuestions( dto.getTotalQuestions() );
            quiz.setDurationTime( dto.getDurationTime() );
            List<Topic> topics = topicDtoListToTopicList( dto.getTopics() );
            if ( topics != null ) {
                quiz.setTopics( topics );
            }
        }

        return quiz;
    }

    /**
     * Sets neither downloaded nor isQuiz, so both keep the entity's defaults. The two-argument
     * overload is the DTO path that sets downloaded.
     */
    @Override
    public QuizEntity mapDtoToEntity(QuizDto dto) {
        QuizEntity quizEntity = new QuizEntity();

        if ( dto != null ) {
            quizEntity.setId( dto.getId() );
            quizEntity.setSubjectId( dto.getSubjectId() );
            quizEntity.setYear( dto.getYear() );
            quizEntity.setTotalQuestions( dto.getTotalQuestions() );
            quizEntity.setDurationTime( dto.getDurationTime() );
            // Questions become QuestionModel through questionDtoToQuestionModel, which does not
            // copy the per-question correct value.
            List<TopicModel> topics = topicDtoListToTopicModelList( dto.getTopics() );
            if ( topics != null ) {
                quizEntity.setTopics( topics );
            }
        }

        return quizEntity;
    }

    /**
     * Same field copy as the one-argument form, plus an explicit downloaded value taken from the
     * caller.
     */
    @Override
    public QuizEntity mapDtoToEntity(QuizDto dto, boolean isDownloaded) {
        QuizEntity quizEntity = new QuizEntity();

        if ( dto != null ) {
            quizEntity.setId( dto.getId() );
            quizEntity.setSubjectId( dto.getSubjectId() );
            quizEntity.setYear( dto.getYear() );
            quizEntity.setTotalQuestions( dto.getTotalQuestions() );
            quizEntity.setDurationTime( dto.getDurationTime() );
            List<TopicModel> topics = topicDtoListToTopicModelList( dto.getTopics() );
            if ( topics != null ) {
                quizEntity.setTopics( topics );
            }
        }
        // Applied even when dto is null, so the returned entity always carries the caller's
        // downloaded value.
        quizEntity.setDownloaded( isDownloaded );

        return quizEntity;
    }

    /**
     * Uses the one-argument mapEntityToDomain, so each quiz keeps the subject id stored in its own
     * entity.
     */
    @Override
    public List<Quiz> mapEntityListToDomainList(List<? extends QuizEntity> list) {
        if ( list == null ) {
            return new ArrayList<Quiz>();
        }

        List<Quiz> list1 = new ArrayList<Quiz>( list.size() );
        for ( QuizEntity quizEntity : list ) {
            list1.add( mapEntityToDomain( quizEntity ) );
        }

        return list1;
    }

    /**
     * Reverse of mapDomainToEntity: copies the scalar fields, the topic tree, downloaded and
     * isQuiz back into a new Quiz. A null entity gives a default Quiz.
     */
    @Override
    public Quiz mapEntityToDomain(QuizEntity entity) {
        Quiz quiz = new Quiz();

        if ( entity != null ) {
            // When the entity has no id, the Quiz keeps its default id instead of receiving null.
            if ( entity.getId() != null ) {
                quiz.setId( entity.getId() );
            }
            quiz.setSubjectId( entity.getSubjectId() );
            quiz.setYear( entity.getYear() );
            quiz.setTotalQuestions( entity.getTotalQuestions() );
            quiz.setDurationTime( entity.getDurationTime() );
            List<Topic> topics = topicModelListToTopicList( entity.getTopics() );
            if ( topics != null ) {
                quiz.setTopics( topics );
            }
            quiz.setDownloaded( entity.getDownloaded() );
            quiz.setQuiz( entity.getIsQuiz() );
        }

        return quiz;
    }

    /**
     * The entity's own subject id is never read. The argument replaces it, which lets a caller
     * attach stored quizzes to a known subject.
     */
    @Override
    public Quiz mapEntityToDomain(QuizEntity entity, long subjectId) {
        Quiz quiz = new Quiz();

        if ( entity != null ) {
            if ( entity.getId() != null ) {
                quiz.setId( entity.getId() );
            }
            quiz.setYear( entity.getYear() );
            quiz.setTotalQuestions( entity.getTotalQuestions() );
            quiz.setDurationTime( entity.getDurationTime() );
            List<Topic> topics = topicModelListToTopicList( entity.getTopics() );
            if ( topics != null ) {
                quiz.setTopics( topics );
            }
            quiz.setDownloaded( entity.getDownloaded() );
            quiz.setQuiz( entity.getIsQuiz() );
        }
        // Runs outside the null check. For example, (null, 7) returns a default Quiz whose
        // subjectId is 7.
        quiz.setSubjectId( subjectId );

        return quiz;
    }

    /**
     * Copies the fields a quiz shares with a past paper, plus downloaded; isQuiz has no
     * counterpart and is dropped. Unlike the other mappers, topics are not converted: the result
     * refers to the same Topic objects as the Quiz.
     */
    @Override
    public PastPaper mapQuizToPastPaper(Quiz entity) {
        PastPaper pastPaper = new PastPaper();

        if ( entity != null ) {
            pastPaper.setId( entity.getId() );
            pastPaper.setSubjectId( entity.getSubjectId() );
            pastPaper.setYear( entity.getYear() );
            pastPaper.setTotalQuestions( entity.getTotalQuestions() );
            pastPaper.setDurationTime( entity.getDurationTime() );
            // Only the list is new, so adding or removing topics on one side leaves the other
            // alone. Editing a topic, however, shows through both. A null list leaves the
            // PastPaper's topics at their default.
            List<Topic> topics = entity.getTopics();
            if ( topics != null ) {
                pastPaper.setTopics( new ArrayList<Topic>( topics ) );
            }
            pastPaper.setDownloaded( entity.getDownloaded() );
        }

        return pastPaper;
    }

    /**
     * Used by questionDtoToQuestion. A null option list becomes empty, so a question always ends
     * up with a non-null options list.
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
     * Used by questionDtoToQuestionModel to build the stored option rows of a question.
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
     * Letter and text are copied only when non-null, so a missing value keeps the Option's default
     * instead of being overwritten with null. Id, question id and correct are copied as they are.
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
     * Same rules as optionDtoToOption, but builds the database OptionModel that QuestionModel
     * holds.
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
     * Used by questionToQuestionDto. Order is kept, so option positions match the source question.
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
     * Used by questionToQuestionModel when a domain quiz is stored as an entity.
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
     * Used by questionModelToQuestion when stored quizzes are loaded back into the domain.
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
     * Reads a stored option back into the domain with the same null rules for letter and text.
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
     * Domain to network form of an option, skipping null letter and text as the other option
     * helpers do.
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
     * Domain to database form of an option; a null option yields a default OptionModel.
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
     * Used by topicDtoToTopic. A null question list becomes empty and order is preserved.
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
     * Used by topicDtoToTopicModel when a DTO quiz is stored directly as an entity.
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
     * Type, difficulty level, text, image and summary are copied only when non-null, preserving
     * the Question's defaults. Id, topic id, list number and bookmarked are always copied, and
     * options go through optionDtoListToOptionList.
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
            List<Option> list = optionDtoListToOptionList( questionDto.getOptions() );
            if ( list != null ) {
                question.setOptions( list );
            }
            question.setBookmarked( questionDto.getBookmarked() );
            // isCorrect() can return null here; in that case the Question keeps its own default
            // correct value.
            if ( questionDto.isCorrect() != null ) {
                question.setCorrect( questionDto.isCorrect() );
            }
        }

        return question;
    }

    /**
     * Same rules as questionDtoToQuestion, except that the correct value is not read, so it does
     * not reach the database form on this path.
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
            questionModel.setBookmarked( questionDto.getBookmarked() );
        }

        return questionModel;
    }

    /**
     * Used by topicToTopicDto. Each question is converted with questionToQuestionDto, which also
     * carries correct.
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
     * Used by topicToTopicModel when a domain topic is stored.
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
     * Used by topicModelToTopic when loading a stored topic.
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
     * Restores a Question from its stored model. Correct is not read, so loaded questions carry
     * the Question's default correct value while bookmarked is restored.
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
            List<Option> list = optionModelListToOptionList( questionModel.getOptions() );
            if ( list != null ) {
                question.setOptions( list );
            }
            question.setBookmarked( questionModel.getBookmarked() );
        }

        return question;
    }

    /**
     * Mirror of questionDtoToQuestion in the other direction, including the null-only copying of
     * the optional fields.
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
            // A null correct value is not passed on, so the DTO keeps its own default.
            if ( question.isCorrect() != null ) {
                questionDto.setCorrect( question.isCorrect() );
            }
        }

        return questionDto;
    }

    /**
     * Like questionToQuestionDto, but correct is not copied, matching the other database paths.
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
     * Used by mapDtoToDomain, the start of the DTO-to-domain tree walk.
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
     * Used by both mapDtoToEntity overloads.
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
     * Name is copied only when non-null. totalQuestions and grandTotalQuestions are taken as given
     * and not recounted from the question list, so they can differ from its size.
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
     * Same rules as topicDtoToTopic, producing the TopicModel stored inside QuizEntity.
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
     * Used by mapDomainToDto, the start of the domain-to-DTO tree walk.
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
     * Used by both mapDomainToEntity overloads.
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
     * Used by both mapEntityToDomain overloads. A quiz loaded without topics gets an empty topic
     * list.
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

    /**
     * Rebuilds a domain topic and its questions from the stored model; the stored counts are
     * copied unchanged.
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
     * Converts a domain topic for the network. Setter order does not matter here, since each
     * setter takes its own value.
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
     * Converts a domain topic to its database form with the same null rule for name.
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
}
