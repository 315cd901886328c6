/*
 * Converts exam data between three layers: network DTOs, domain models and persistence entities,
 * copying fields by hand through getters and setters. The public mapper methods handle exam types,
 * exam results, a bare exam and marks. Each one builds a new target object and fills it from the
 * source. Nested objects and lists go to protected helpers that descend from results to past
 * papers, subjects, exam types, topics, questions, options and marks. A null source never raises
 * an error: a single object maps to a freshly constructed, unpopulated target, and a null list
 * maps to a new empty list.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.exam.Exam;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.exam.Mark;
import com.gartemex.app.domain.model.exam.result.ExamResults;
import com.gartemex.app.domain.model.exam.result.Result;
import com.gartemex.app.domain.model.exam.result.ResultMark;
import com.gartemex.app.domain.model.exam.result.ResultPastPaper;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.domain.model.exam.result.ResultSubject;
import com.gartemex.app.domain.model.pastpapers.Option;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.gartemex.app.network.dto.exam.ExamDto;
import com.gartemex.app.network.dto.exam.ExamTypeDto;
import com.gartemex.app.network.dto.exam.MarkDto;
import com.gartemex.app.network.dto.exam.result.ExamResultsDto;
import com.gartemex.app.network.dto.exam.result.ResultDto;
import com.gartemex.app.network.dto.exam.result.ResultMarkDto;
import com.gartemex.app.network.dto.exam.result.ResultPastPaperDto;
import com.gartemex.app.network.dto.exam.result.ResultQuestionDto;
import com.gartemex.app.network.dto.exam.result.ResultSubjectDto;
import com.gartemex.app.network.dto.papers.OptionDto;
import com.gartemex.app.network.dto.papers.QuestionDto;
import com.gartemex.app.network.dto.papers.TopicDto;
import com.gartemex.app.persistence.database.entity.exam.ExamTypeEntity;
import com.gartemex.app.persistence.database.entity.exam.result.ExamResultsEntity;
import com.gartemex.app.persistence.database.entity.exam.result.ResultEntity;
import com.gartemex.app.persistence.database.entity.exam.result.ResultMarkEntity;
import com.gartemex.app.persistence.database.entity.exam.result.ResultPastPaperEntity;
import com.gartemex.app.persistence.database.entity.exam.result.ResultQuestionEntity;
import com.gartemex.app.persistence.database.entity.exam.result.ResultSubjectEntity;
import com.gartemex.app.persistence.database.paper.OptionModel;
import com.gartemex.app.persistence.database.paper.QuestionModel;
import com.gartemex.app.persistence.database.paper.TopicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no fields, so calls share no state. Every method allocates fresh targets and
 * recurses only through its own helpers, reusing the public exam-type mappers for the exam type
 * nested inside a subject.
 */
public class ExamMapperImpl implements ExamMapper {

    /**
     * Maps each mark in order, so the output has the same size as the input. A null element
     * becomes an empty MarkDto rather than a null entry, and a null list gives an empty list, so
     * callers never receive null. For example, three marks in give three DTOs out in the same
     * positions.
     */
    @Override
    public List<MarkDto> mapDomainListToDtoList(List<Mark> list) {
        if ( list == null ) {
            return new ArrayList<MarkDto>();
        }

        // Presizing to the source size avoids regrowth while adding. The result is always a new
        // list and never the list that was passed in.
        List<MarkDto> list1 = new ArrayList<MarkDto>( list.size() );
        for ( Mark mark : list ) {
            list1.add( markToMarkDto( mark ) );
        }

        return list1;
    }

    /**
     * Accepts a list of any ExamType subtype and converts each element through the single-object
     * overload below, keeping the order. Null input yields an empty list.
     */
    @Override
    public List<ExamTypeEntity> mapDomainListToEntityList(List<? extends ExamType> list) {
        if ( list == null ) {
            return new ArrayList<ExamTypeEntity>();
        }

        List<ExamTypeEntity> list1 = new ArrayList<ExamTypeEntity>( list.size() );
        for ( ExamType examType : list ) {
            list1.add( mapDomainToEntity( examType ) );
        }

        return list1;
    }

    /**
     * A null source returns a blank entity rather than null, so code that persists the result
     * cannot rely on an id having been set.
     */
    @Override
    public ExamTypeEntity mapDomainToEntity(ExamType source) {
        ExamTypeEntity target = new ExamTypeEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        // The name is copied only when present, so a null name leaves whatever the entity
        // constructor assigned instead of overwriting it with null.
        if ( source.getName() != null ) {
            target.setName( source.getName() );
        }

        return target;
    }

    /**
     * Copies identity, user, timing and score totals directly, then converts the past paper and
     * the per-topic results. The nested conversion reaches down through topics, questions and
     * options, so a result set with many questions produces a correspondingly deep entity graph.
     */
    @Override
    public ExamResultsEntity mapDomainToEntity(ExamResults source) {
        ExamResultsEntity target = new ExamResultsEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        // Totals and percentages are copied as given. No percentage or average is recomputed here
        // from the attempted or correct counts.
        target.setUserId( source.getUserId() );
        target.setTimeTaken( source.getTimeTaken() );
        target.setTotalAttempted( source.getTotalAttempted() );
        target.setTotalCorrect( source.getTotalCorrect() );
        target.setTotalQuestions( source.getTotalQuestions() );
        target.setTotalPercentage( source.getTotalPercentage() );
        target.setAveragePercentage( source.getAveragePercentage() );

        // Class mappings
        if ( source.getPastPaper() != null ) {
            // Skipped when the paper is null, which leaves the entity's own past paper value
            // untouched instead of creating an empty paper.
            target.setPastPaper( resultPastPaperToResultPastPaperEntity( source.getPastPaper() ) );
        }

        // Collection mappings
        List<ResultEntity> results = resultListToResultEntityList( source.getResults() );
        // The list helper turns a null source list into an empty list, so this check passes for
        // every input and the entity always ends up holding a list, possibly empty.
        if ( results != null ) {
            target.setResults( results );
        }

        return target;
    }

    /**
     * DTO-side counterpart of the domain list conversion. Each ExamTypeDto goes through
     * mapDtoToEntity in order, and a null list becomes an empty one.
     */
    @Override
    public List<ExamTypeEntity> mapDtoListToEntityList(List<? extends ExamTypeDto> list) {
        if ( list == null ) {
            return new ArrayList<ExamTypeEntity>();
        }

        List<ExamTypeEntity> list1 = new ArrayList<ExamTypeEntity>( list.size() );
        for ( ExamTypeDto examTypeDto : list ) {
            list1.add( mapDtoToEntity( examTypeDto ) );
        }

        return list1;
    }

    /**
     * Builds an exam from only its id, user id and past paper id. Nothing else on Exam is set
     * here, so every other field keeps its constructor value.
     */
    @Override
    public Exam mapDtoToDomain(ExamDto source) {
        Exam target = new Exam();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setUserId( source.getUserId() );
        target.setPastPaperId( source.getPastPaperId() );

        return target;
    }

    /**
     * Also called from resultSubjectDtoToResultSubjectEntity for the exam type nested in a
     * subject, so a change here affects both top-level and nested exam types.
     */
    @Override
    public ExamTypeEntity mapDtoToEntity(ExamTypeDto source) {
        ExamTypeEntity target = new ExamTypeEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        if ( source.getName() != null ) {
            target.setName( source.getName() );
        }

        return target;
    }

    /**
     * Mirrors the domain-to-entity results mapping field for field, but it walks the DTO tree
     * through resultPastPaperDtoToResultPastPaperEntity and resultDtoListToResultEntityList.
     */
    @Override
    public ExamResultsEntity mapDtoToEntity(ExamResultsDto source) {
        ExamResultsEntity target = new ExamResultsEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setUserId( source.getUserId() );
        target.setTimeTaken( source.getTimeTaken() );
        target.setTotalAttempted( source.getTotalAttempted() );
        target.setTotalCorrect( source.getTotalCorrect() );
        target.setTotalQuestions( source.getTotalQuestions() );
        target.setTotalPercentage( source.getTotalPercentage() );
        target.setAveragePercentage( source.getAveragePercentage() );

        // Class mappings
        if ( source.getPastPaper() != null ) {
            // A missing past paper DTO is skipped rather than mapped to an empty entity. A null
            // element inside the results list is handled differently and does become an empty
            // ResultEntity.
            target.setPastPaper( resultPastPaperDtoToResultPastPaperEntity( source.getPastPaper() ) );
        }

        // Collection mappings
        List<ResultEntity> results = resultDtoListToResultEntityList( source.getResults() );
        // A null results list on the DTO arrives here as an empty list, so the entity's results
        // are always set.
        if ( results != null ) {
            target.setResults( results );
        }

        return target;
    }

    /**
     * Turns a stored list of exam types back into domain objects one by one, preserving order. A
     * null list yields an empty list.
     */
    @Override
    public List<ExamType> mapEntityListToDomainList(List<? extends ExamTypeEntity> list) {
        if ( list == null ) {
            return new ArrayList<ExamType>();
        }

        List<ExamType> list1 = new ArrayList<ExamType>( list.size() );
        for ( ExamTypeEntity examTypeEntity : list ) {
            list1.add( mapEntityToDomain( examTypeEntity ) );
        }

        return list1;
    }

    /**
     * Also used by resultSubjectEntityToResultSubject for nested exam types. The null check on the
     * id shows that the entity's id is an object type. When it is null it is not passed on, so the
     * domain object keeps its constructor default.
     */
    @Override
    public ExamType mapEntityToDomain(ExamTypeEntity source) {
        ExamType target = new ExamType();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        if ( source.getId() != null ) {
            target.setId( source.getId() );
        }

        if ( source.getName() != null ) {
            target.setName( source.getName() );
        }

        return target;
    }

    /**
     * Reverse of mapDomainToEntity for exam results. As with exam types, the id is copied only
     * when non-null. The scalar totals are copied as given, and the nested past paper and results
     * are rebuilt as domain objects.
     */
    @Override
    public ExamResults mapEntityToDomain(ExamResultsEntity source) {
        ExamResults target = new ExamResults();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        if ( source.getId() != null ) {
            target.setId( source.getId() );
        }

        // The user id, time taken, counts and percentages are copied without any null check, so
        // each value passes through exactly as stored.
        target.setUserId( source.getUserId() );
        target.setTimeTaken( source.getTimeTaken() );
        target.setTotalAttempted( source.getTotalAttempted() );
        target.setTotalCorrect( source.getTotalCorrect() );
        target.setTotalQuestions( source.getTotalQuestions() );
        target.setTotalPercentage( source.getTotalPercentage() );
        target.setAveragePercentage( source.getAveragePercentage() );

        // Class mappings
        if ( source.getPastPaper() != null ) {
            // Converts the stored paper together with its subject. A null paper leaves the domain
            // object's default in place.
            target.setPastPaper( resultPastPaperEntityToResultPastPaper( source.getPastPaper() ) );
        }

        // Collection mappings
        List<Result> results = resultEntityListToResultList( source.getResults() );
        // A null stored results list has already been turned into an empty list, so the domain
        // results are always set.
        if ( results != null ) {
            target.setResults( results );
        }

        return target;
    }

    /**
     * Copies only the question and answer pair. A null mark gives an empty DTO, so the list mapper
     * can add it without creating a null element.
     */
    protected MarkDto markToMarkDto(Mark mark) {
        MarkDto markDto = new MarkDto();
        if ( mark == null ) {
            return markDto;
        }

        markDto.setQuestion( mark.getQuestion() );
        markDto.setAnswer( mark.getAnswer() );

        return markDto;
    }

    /**
     * Used when the questions of a topic DTO carry options. A null options list becomes an empty
     * list, so the question model always receives a list.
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
     * Copies the id, the owning question id and the correctness flag directly. The letter and the
     * text are copied only when they are present.
     */
    protected OptionModel optionDtoToOptionModel(OptionDto source) {
        OptionModel target = new OptionModel();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setQuestionId( source.getQuestionId() );
        // A null letter or text leaves the model's defaults in place instead of storing null.
        if ( source.getLetter() != null ) {
            target.setLetter( source.getLetter() );
        }
 
        if ( source.getText() != null ) {
            target.setText( source.getText() );
        }
 
        target.setCorrect( source.getCorrect() );

        return target;
    }

    /**
     * Converts domain options to the storage form. It is reached from questionToQuestionModel when
     * results are persisted from domain objects.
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
     * Converts stored options to the domain form. It is reached from questionModelToQuestion while
     * the topics of stored results are loaded.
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
     * Follows the same field rules as the other option mappers. The id, the question id and the
     * correctness flag are always copied, and the letter and text only when non-null.
     */
    protected Option optionModelToOption(OptionModel source) {
        Option target = new Option();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setQuestionId( source.getQuestionId() );
        if ( source.getLetter() != null ) {
            target.setLetter( source.getLetter() );
        }
 
        if ( source.getText() != null ) {
            target.setText( source.getText() );
        }
 
        target.setCorrect( source.getCorrect() );

        return target;
    }

    /**
     * Converts a domain option to the storage model, with the same null handling for the letter
     * and text.
     */
    protected OptionModel optionToOptionModel(Option source) {
        OptionModel target = new OptionModel();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setQuestionId( source.getQuestionId() );
        if ( source.getLetter() != null ) {
            target.setLetter( source.getLetter() );
        }
 
        if ( source.getText() != null ) {
            target.setText( source.getText() );
        }
 
        target.setCorrect( source.getCorrect() );

        return target;
    }

    /**
     * Invoked by topicDtoToTopicModel. Each question's options are mapped in turn, so the work
     * grows with the number of questions times the number of options.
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
     * Copies the identifiers, the list number and the bookmark flag directly. The five descriptive
     * fields (type, difficulty, text, image and summary) are copied only when non-null, and then
     * the options are mapped.
     */
    protected QuestionModel questionDtoToQuestionModel(QuestionDto source) {
        QuestionModel target = new QuestionModel();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setTopicId( source.getTopicId() );
        target.setListNumber( source.getListNumber() );
        // Each guarded field keeps the model's default when the DTO's value is null, so a partly
        // filled DTO does not blank out those defaults.
        if ( source.getType() != null ) {
            target.setType( source.getType() );
        }
 
        if ( source.getDifficultyLevel() != null ) {
            target.setDifficultyLevel( source.getDifficultyLevel() );
        }
 
        if ( source.getText() != null ) {
            target.setText( source.getText() );
        }
 
        if ( source.getImage() != null ) {
            target.setImage( source.getImage() );
        }
 
        if ( source.getSummary() != null ) {
            target.setSummary( source.getSummary() );
        }
 
        // Collection mappings
        List<OptionModel> options = optionDtoListToOptionModelList( source.getOptions() );
        // The option helper returns an empty list for a null options list, so the question model
        // always gets a list of options.
        if ( options != null ) {
            target.setOptions( options );
        }

        // The bookmark flag is copied unguarded, exactly as the DTO reports it.
        target.setBookmarked( source.getBookmarked() );

        return target;
    }

    /**
     * Converts domain questions to the storage form in order. It is used by topicToTopicModel, and
     * a null list becomes an empty list.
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
     * Converts stored questions back to the domain form in order. It is used by topicModelToTopic,
     * and a null list becomes an empty list.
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
     * Converts a stored question to the domain form while stored topics are rebuilt. The field
     * rules match the DTO version, and the options are converted through
     * optionModelListToOptionList.
     */
    protected Question questionModelToQuestion(QuestionModel source) {
        Question target = new Question();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setTopicId( source.getTopicId() );
        target.setListNumber( source.getListNumber() );
        if ( source.getType() != null ) {
            target.setType( source.getType() );
        }
 
        if ( source.getDifficultyLevel() != null ) {
            target.setDifficultyLevel( source.getDifficultyLevel() );
        }
 
        if ( source.getText() != null ) {
            target.setText( source.getText() );
        }
 
        if ( source.getImage() != null ) {
            target.setImage( source.getImage() );
        }
 
        if ( source.getSummary() != null ) {
            target.setSummary( source.getSummary() );
        }
 
        // Collection mappings
        List<Option> options = optionModelListToOptionList( source.getOptions() );
        if ( options != null ) {
            target.setOptions( options );
        }

        target.setBookmarked( source.getBookmarked() );

        return target;
    }

    /**
     * Converts a domain question to the storage form and is reached from topicToTopicModel. It
     * guards the same fields, and its options go through optionListToOptionModelList.
     */
    protected QuestionModel questionToQuestionModel(Question source) {
        QuestionModel target = new QuestionModel();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setTopicId( source.getTopicId() );
        target.setListNumber( source.getListNumber() );
        if ( source.getType() != null ) {
            target.setType( source.getType() );
        }
 
        if ( source.getDifficultyLevel() != null ) {
            target.setDifficultyLevel( source.getDifficultyLevel() );
        }
 
        if ( source.getText() != null ) {
            target.setText( source.getText() );
        }
 
        if ( source.getImage() != null ) {
            target.setImage( source.getImage() );
        }
 
        if ( source.getSummary() != null ) {
            target.setSummary( source.getSummary() );
        }
 
        // Collection mappings
        List<OptionModel> options = optionListToOptionModelList( source.getOptions() );
        if ( options != null ) {
            target.setOptions( options );
        }

        target.setBookmarked( source.getBookmarked() );

        return target;
    }

    /**
     * Converts the per-topic entries of a results DTO. A null entry becomes an empty ResultEntity
     * in its slot, so the output size always equals the input size.
     */
    protected List<ResultEntity> resultDtoListToResultEntityList(List<ResultDto> list) {
        if ( list == null ) {
            return new ArrayList<ResultEntity>();
        }

        List<ResultEntity> list1 = new ArrayList<ResultEntity>( list.size() );
        for ( ResultDto resultDto : list ) {
            list1.add( resultDtoToResultEntity( resultDto ) );
        }

        return list1;
    }

    /**
     * Copies the result's id, exam id and topic id, then the nested topic with its questions, then
     * the three counters, and finally the outcome of each question.
     */
    protected ResultEntity resultDtoToResultEntity(ResultDto source) {
        ResultEntity target = new ResultEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setExamId( source.getExamId() );
        target.setTopicId( source.getTopicId() );
        // Class mappings
        if ( source.getTopic() != null ) {
            // The topicId and the nested topic are copied separately and never compared. The
            // entity therefore holds whatever each of them held on the DTO.
            target.setTopic( topicDtoToTopicModel( source.getTopic() ) );
        }
 
        // The counters are copied as given. For example, a DTO with 10 questions, 8 attempted and
        // 6 correct yields an entity with exactly those three numbers.
        target.setTotalQuestions( source.getTotalQuestions() );
        target.setTotalAttempted( source.getTotalAttempted() );
        target.setTotalCorrect( source.getTotalCorrect() );

        // Collection mappings
        List<ResultQuestionEntity> resultQuestions = resultQuestionDtoListToResultQuestionEntityList( source.getQuestions() );
        // A null question list is stored as an empty list.
        if ( resultQuestions != null ) {
            target.setQuestions( resultQuestions );
        }

        return target;
    }

    /**
     * Converts stored per-topic results into domain results for mapEntityToDomain on exam results,
     * keeping order and size.
     */
    protected List<Result> resultEntityListToResultList(List<ResultEntity> list) {
        if ( list == null ) {
            return new ArrayList<Result>();
        }

        List<Result> list1 = new ArrayList<Result>( list.size() );
        for ( ResultEntity resultEntity : list ) {
            list1.add( resultEntityToResult( resultEntity ) );
        }

        return list1;
    }

    /**
     * Rebuilds a domain result from storage. The stored topic model is converted with
     * topicModelToTopic, and each question entity with resultQuestionEntityToResultQuestion.
     */
    protected Result resultEntityToResult(ResultEntity source) {
        Result target = new Result();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setExamId( source.getExamId() );
        target.setTopicId( source.getTopicId() );
        // Class mappings
        if ( source.getTopic() != null ) {
            target.setTopic( topicModelToTopic( source.getTopic() ) );
        }
 
        target.setTotalQuestions( source.getTotalQuestions() );
        target.setTotalAttempted( source.getTotalAttempted() );
        target.setTotalCorrect( source.getTotalCorrect() );

        // Collection mappings
        List<ResultQuestion> questions = resultQuestionEntityListToResultQuestionList( source.getQuestions() );
        if ( questions != null ) {
            target.setQuestions( questions );
        }

        return target;
    }

    /**
     * Used by mapDomainToEntity for exam results to persist each domain result through
     * resultToResultEntity. A null list becomes an empty list.
     */
    protected List<ResultEntity> resultListToResultEntityList(List<Result> list) {
        if ( list == null ) {
            return new ArrayList<ResultEntity>();
        }

        List<ResultEntity> list1 = new ArrayList<ResultEntity>( list.size() );
        for ( Result result : list ) {
            list1.add( resultToResultEntity( result ) );
        }

        return list1;
    }

    /**
     * Maps a single mark, either the user's chosen answer or the correct answer. The DTO exposes
     * correctness through isCorrect, while the entity stores it through setIsCorrect.
     */
    protected ResultMarkEntity resultMarkDtoToResultMarkEntity(ResultMarkDto source) {
        ResultMarkEntity target = new ResultMarkEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        if ( source.getLetter() != null ) {
            target.setLetter( source.getLetter() );
        }
 
        if ( source.getText() != null ) {
            target.setText( source.getText() );
        }
 
        // The DTO and entity spell the correctness accessors differently, so renaming either side
        // means updating this pairing.
        target.setIsCorrect( source.isCorrect() );

        return target;
    }

    /**
     * Feeds the entity's getIsCorrect into the domain's setCorrect. The letter and text are copied
     * only when present.
     */
    protected ResultMark resultMarkEntityToResultMark(ResultMarkEntity source) {
        ResultMark target = new ResultMark();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        if ( source.getLetter() != null ) {
            target.setLetter( source.getLetter() );
        }
 
        if ( source.getText() != null ) {
            target.setText( source.getText() );
        }
 
        target.setCorrect( source.getIsCorrect() );

        return target;
    }

    /**
     * Converts a domain mark to an entity. It is used for both the user's mark and the correct
     * answer of a question.
     */
    protected ResultMarkEntity resultMarkToResultMarkEntity(ResultMark source) {
        ResultMarkEntity target = new ResultMarkEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        if ( source.getLetter() != null ) {
            target.setLetter( source.getLetter() );
        }
 
        if ( source.getText() != null ) {
            target.setText( source.getText() );
        }
 
        target.setIsCorrect( source.isCorrect() );

        return target;
    }

    /**
     * Copies the paper id, subject id, year, question count and duration, then the nested subject.
     * The subjectId and the subject object are carried independently.
     */
    protected ResultPastPaperEntity resultPastPaperDtoToResultPastPaperEntity(ResultPastPaperDto source) {
        ResultPastPaperEntity target = new ResultPastPaperEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setSubjectId( source.getSubjectId() );
        target.setYear( source.getYear() );
        target.setTotalQuestions( source.getTotalQuestions() );
        target.setDurationTime( source.getDurationTime() );
        // Class mappings
        if ( source.getSubject() != null ) {
            // A null subject DTO is skipped, so the entity keeps its own subject value instead of
            // receiving an empty subject.
            target.setSubject( resultSubjectDtoToResultSubjectEntity( source.getSubject() ) );
        }

        return target;
    }

    /**
     * Storage-to-domain counterpart of the past paper DTO conversion. The nested subject goes
     * through resultSubjectEntityToResultSubject.
     */
    protected ResultPastPaper resultPastPaperEntityToResultPastPaper(ResultPastPaperEntity source) {
        ResultPastPaper target = new ResultPastPaper();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setSubjectId( source.getSubjectId() );
        target.setYear( source.getYear() );
        target.setTotalQuestions( source.getTotalQuestions() );
        target.setDurationTime( source.getDurationTime() );
        // Class mappings
        if ( source.getSubject() != null ) {
            target.setSubject( resultSubjectEntityToResultSubject( source.getSubject() ) );
        }

        return target;
    }

    /**
     * Domain-to-storage past paper conversion. The nested subject goes through
     * resultSubjectToResultSubjectEntity.
     */
    protected ResultPastPaperEntity resultPastPaperToResultPastPaperEntity(ResultPastPaper source) {
        ResultPastPaperEntity target = new ResultPastPaperEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setSubjectId( source.getSubjectId() );
        target.setYear( source.getYear() );
        target.setTotalQuestions( source.getTotalQuestions() );
        target.setDurationTime( source.getDurationTime() );
        // Class mappings
        if ( source.getSubject() != null ) {
            target.setSubject( resultSubjectToResultSubjectEntity( source.getSubject() ) );
        }

        return target;
    }

    /**
     * Converts the answered questions of a result DTO in order, turning a null list into an empty
     * one.
     */
    protected List<ResultQuestionEntity> resultQuestionDtoListToResultQuestionEntityList(List<ResultQuestionDto> list) {
        if ( list == null ) {
            return new ArrayList<ResultQuestionEntity>();
        }

        List<ResultQuestionEntity> list1 = new ArrayList<ResultQuestionEntity>( list.size() );
        for ( ResultQuestionDto resultQuestionDto : list ) {
            list1.add( resultQuestionDtoToResultQuestionEntity( resultQuestionDto ) );
        }

        return list1;
    }

    /**
     * Carries one answered question: the text when present, the list number, the attempted and
     * correct flags, and two separate marks for the user's answer and the correct answer.
     */
    protected ResultQuestionEntity resultQuestionDtoToResultQuestionEntity(ResultQuestionDto source) {
        ResultQuestionEntity target = new ResultQuestionEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        if ( source.getText() != null ) {
            target.setText( source.getText() );
        }
 
        target.setListNumber( source.getListNumber() );
        target.setIsAttempted( source.isAttempted() );
        target.setIsCorrect( source.isCorrect() );
        // Class mappings
        if ( source.getUserMark() != null ) {
            // Both marks go through the same converter, but each call creates a new object. The
            // user mark and the correct answer therefore never share an entity instance, even when
            // they hold the same letter.
            target.setUserMark( resultMarkDtoToResultMarkEntity( source.getUserMark() ) );
        }
 
        if ( source.getCorrectAnswer() != null ) {
            target.setCorrectAnswer( resultMarkDtoToResultMarkEntity( source.getCorrectAnswer() ) );
        }

        return target;
    }

    /**
     * Converts stored answered questions to the domain form for resultEntityToResult, keeping
     * order.
     */
    protected List<ResultQuestion> resultQuestionEntityListToResultQuestionList(List<ResultQuestionEntity> list) {
        if ( list == null ) {
            return new ArrayList<ResultQuestion>();
        }

        List<ResultQuestion> list1 = new ArrayList<ResultQuestion>( list.size() );
        for ( ResultQuestionEntity resultQuestionEntity : list ) {
            list1.add( resultQuestionEntityToResultQuestion( resultQuestionEntity ) );
        }

        return list1;
    }

    /**
     * Reads the entity flags with getIsAttempted and getIsCorrect and writes them to the domain's
     * setAttempted and setCorrect.
     */
    protected ResultQuestion resultQuestionEntityToResultQuestion(ResultQuestionEntity source) {
        ResultQuestion target = new ResultQuestion();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        if ( source.getText() != null ) {
            target.setText( source.getText() );
        }
 
        target.setListNumber( source.getListNumber() );
        target.setAttempted( source.getIsAttempted() );
        target.setCorrect( source.getIsCorrect() );
        // Class mappings
        if ( source.getUserMark() != null ) {
            // A missing stored mark is left unset rather than replaced with an empty ResultMark.
            target.setUserMark( resultMarkEntityToResultMark( source.getUserMark() ) );
        }
 
        if ( source.getCorrectAnswer() != null ) {
            target.setCorrectAnswer( resultMarkEntityToResultMark( source.getCorrectAnswer() ) );
        }

        return target;
    }

    /**
     * Converts domain answered questions to entities for resultToResultEntity. A null list becomes
     * an empty list.
     */
    protected List<ResultQuestionEntity> resultQuestionListToResultQuestionEntityList(List<ResultQuestion> list) {
        if ( list == null ) {
            return new ArrayList<ResultQuestionEntity>();
        }

        List<ResultQuestionEntity> list1 = new ArrayList<ResultQuestionEntity>( list.size() );
        for ( ResultQuestion resultQuestion : list ) {
            list1.add( resultQuestionToResultQuestionEntity( resultQuestion ) );
        }

        return list1;
    }

    /**
     * Domain-to-entity counterpart of the answered-question mapping. The domain's isAttempted and
     * isCorrect feed the entity's setIsAttempted and setIsCorrect.
     */
    protected ResultQuestionEntity resultQuestionToResultQuestionEntity(ResultQuestion source) {
        ResultQuestionEntity target = new ResultQuestionEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        if ( source.getText() != null ) {
            target.setText( source.getText() );
        }
 
        target.setListNumber( source.getListNumber() );
        target.setIsAttempted( source.isAttempted() );
        target.setIsCorrect( source.isCorrect() );
        // Class mappings
        if ( source.getUserMark() != null ) {
            target.setUserMark( resultMarkToResultMarkEntity( source.getUserMark() ) );
        }
 
        if ( source.getCorrectAnswer() != null ) {
            target.setCorrectAnswer( resultMarkToResultMarkEntity( source.getCorrectAnswer() ) );
        }

        return target;
    }

    /**
     * Copies the subject id, the name when present, the exam type id and the three totals, then
     * converts the nested exam type.
     */
    protected ResultSubjectEntity resultSubjectDtoToResultSubjectEntity(ResultSubjectDto source) {
        ResultSubjectEntity target = new ResultSubjectEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        if ( source.getName() != null ) {
            target.setName( source.getName() );
        }
 
        target.setExamTypeId( source.getExamTypeId() );
        target.setTotalPastPapers( source.getTotalPastPapers() );
        target.setTotalObjectives( source.getTotalObjectives() );
        target.setTotalTheory( source.getTotalTheory() );
        // Class mappings
        if ( source.getExamType() != null ) {
            // Delegates to the public exam-type mapper, so that method's null-name handling also
            // applies to nested exam types.
            target.setExamType( mapDtoToEntity( source.getExamType() ) );
        }

        return target;
    }

    /**
     * Storage-to-domain subject conversion with the same field set as the DTO version.
     */
    protected ResultSubject resultSubjectEntityToResultSubject(ResultSubjectEntity source) {
        ResultSubject target = new ResultSubject();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        if ( source.getName() != null ) {
            target.setName( source.getName() );
        }
 
        target.setExamTypeId( source.getExamTypeId() );
        target.setTotalPastPapers( source.getTotalPastPapers() );
        target.setTotalObjectives( source.getTotalObjectives() );
        target.setTotalTheory( source.getTotalTheory() );
        // Class mappings
        if ( source.getExamType() != null ) {
            // Uses mapEntityToDomain, which skips a null stored id for the nested exam type.
            target.setExamType( mapEntityToDomain( source.getExamType() ) );
        }

        return target;
    }

    /**
     * Domain-to-storage subject conversion. The nested exam type goes through mapDomainToEntity.
     */
    protected ResultSubjectEntity resultSubjectToResultSubjectEntity(ResultSubject source) {
        ResultSubjectEntity target = new ResultSubjectEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        if ( source.getName() != null ) {
            target.setName( source.getName() );
        }
 
        target.setExamTypeId( source.getExamTypeId() );
        target.setTotalPastPapers( source.getTotalPastPapers() );
        target.setTotalObjectives( source.getTotalObjectives() );
        target.setTotalTheory( source.getTotalTheory() );
        // Class mappings
        if ( source.getExamType() != null ) {
            target.setExamType( mapDomainToEntity( source.getExamType() ) );
        }

        return target;
    }

    /**
     * Persists one domain result. The topic goes through topicToTopicModel and the answered
     * questions through resultQuestionListToResultQuestionEntityList.
     */
    protected ResultEntity resultToResultEntity(Result source) {
        ResultEntity target = new ResultEntity();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setExamId( source.getExamId() );
        target.setTopicId( source.getTopicId() );
        // Class mappings
        if ( source.getTopic() != null ) {
            target.setTopic( topicToTopicModel( source.getTopic() ) );
        }
 
        target.setTotalQuestions( source.getTotalQuestions() );
        target.setTotalAttempted( source.getTotalAttempted() );
        target.setTotalCorrect( source.getTotalCorrect() );

        // Collection mappings
        List<ResultQuestionEntity> resultQuestions = resultQuestionListToResultQuestionEntityList( source.getQuestions() );
        if ( resultQuestions != null ) {
            target.setQuestions( resultQuestions );
        }

        return target;
    }

    /**
     * Copies the topic identity, the owning paper id, the name when present and both question
     * totals. The totalQuestions and grandTotalQuestions values are copied side by side, and no
     * relation between them is enforced.
     */
    protected TopicModel topicDtoToTopicModel(TopicDto source) {
        TopicModel target = new TopicModel();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setPastPaperId( source.getPastPaperId() );
        if ( source.getName() != null ) {
            target.setName( source.getName() );
        }
 
        target.setTotalQuestions( source.getTotalQuestions() );
        target.setGrandTotalQuestions( source.getGrandTotalQuestions() );
        // Collection mappings
        List<QuestionModel> questions = questionDtoListToQuestionModelList( source.getQuestions() );
        // A null question list on the DTO becomes an empty list, so the topic model always has its
        // questions set.
        if ( questions != null ) {
            target.setQuestions( questions );
        }

        return target;
    }

    /**
     * Rebuilds a domain topic from storage and converts its questions, including their options,
     * through questionModelListToQuestionList.
     */
    protected Topic topicModelToTopic(TopicModel source) {
        Topic target = new Topic();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setPastPaperId( source.getPastPaperId() );
        if ( source.getName() != null ) {
            target.setName( source.getName() );
        }
 
        target.setTotalQuestions( source.getTotalQuestions() );
        target.setGrandTotalQuestions( source.getGrandTotalQuestions() );
        // Collection mappings
        List<Question> questions = questionModelListToQuestionList( source.getQuestions() );
        if ( questions != null ) {
            target.setQuestions( questions );
        }

        return target;
    }

    /**
     * Converts a domain topic to its storage model, with its questions and options going through
     * questionListToQuestionModelList.
     */
    protected TopicModel topicToTopicModel(Topic source) {
        TopicModel target = new TopicModel();
        if ( source == null ) {
            return target;
        }

        // Simple mappings
        target.setId( source.getId() );
        target.setPastPaperId( source.getPastPaperId() );
        if ( source.getName() != null ) {
            target.setName( source.getName() );
        }
 
        target.setTotalQuestions( source.getTotalQuestions() );
        target.setGrandTotalQuestions( source.getGrandTotalQuestions() );
        // Collection mappings
        List<QuestionModel> questions = questionListToQuestionModelList( source.getQuestions() );
        if ( questions != null ) {
            target.setQuestions( questions );
        }

        return target;
    }
}
