/*
 * Converts topic data among three shapes, network DTOs, domain models and persistence entities,
 * along with the questions and options nested in each topic and a few exam-result and paging
 * objects. Each top-level topic conversion copies the scalar fields and hands the question list to
 * a protected list helper. That helper maps every question through a single-item helper, which in
 * turn maps the question's option list the same way. Every list helper returns a new empty list
 * for a null input, and every single-item conversion returns a fresh, unfilled object for a null
 * input, so no method here returns null. The class holds no fields, so calls need no particular
 * order and one instance can serve all callers.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.exam.Mark;
import com.gartemex.app.domain.model.exam.result.ResultMark;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.domain.model.pastpapers.Option;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.gartemex.app.network.dto.base.MetaDto;
import com.gartemex.app.network.dto.exam.MarkDto;
import com.gartemex.app.network.dto.exam.result.ResultMarkDto;
import com.gartemex.app.network.dto.exam.result.ResultQuestionDto;
import com.gartemex.app.network.dto.papers.OptionDto;
import com.gartemex.app.network.dto.papers.QuestionDto;
import com.gartemex.app.network.dto.papers.TopicDto;
import com.gartemex.app.persistence.database.paper.OptionModel;
import com.gartemex.app.persistence.database.paper.QuestionModel;
import com.gartemex.app.persistence.database.topic.TopicEntity;

import java.util.ArrayList;
import java.util.List;

public class TopicMapperImpl implements TopicMapper {

    /**
     * Maps each topic in order through mapDomainToDto(Topic). For three topics with the middle one
     * null, the result still has three entries, the middle being an empty TopicDto.
     */
    @Override
    public List<TopicDto> mapDomainListToDtoList (List<? extends Topic> entityList) {

        // A null input list gives a fresh empty list, never null, so callers can iterate the
        // result directly.
        if ( entityList == null ) {
            return new ArrayList<>();
        }

        List<TopicDto> list = new ArrayList<>( entityList.size() );
        for ( Topic topic : entityList ) {
            list.add( mapDomainToDto( topic ) );
        }

        return list;
    }

    /**
     * Same walk as the DTO list, but each topic goes through mapDomainToEntity, which, unlike the
     * DTO path, also carries the subject id.
     */
    @Override
    public List<TopicEntity> mapDomainListToEntityList (List<? extends Topic> domainList) {
        if ( domainList == null ) {
            return new ArrayList<>();
        }

        List<TopicEntity> list = new ArrayList<>( domainList.size() );
        for ( Topic topic : domainList ) {
            list.add( mapDomainToEntity( topic ) );
        }

        return list;
    }

    /**
     * A null mark yields an empty MarkDto rather than null; otherwise only question and answer are
     * copied.
     */
    @Override
    public MarkDto mapDomainToDto(Mark arg) {
        MarkDto markDto = new MarkDto();

        if (arg != null) {
            markDto.setQuestion(arg.getQuestion());
            markDto.setAnswer(arg.getAnswer());
        }

        return markDto;
    }

    /**
     * Copies the topic fields except the subject id, which this DTO path never sets.
     */
    public TopicDto mapDomainToDto(Topic arg) {

        TopicDto topicDto = new TopicDto();

        if ( arg != null ) {
            topicDto.setId( arg.getId() );
            topicDto.setPastPaperId( arg.getPastPaperId() );
            // Name is copied only when present, so a null name leaves the DTO's own constructor
            // value in place.
            if ( arg.getName() != null ) {
                topicDto.setName( arg.getName() );
            }
            topicDto.setGrandTotalQuestions( arg.getGrandTotalQuestions() );
            topicDto.setTotalQuestions( arg.getTotalQuestions() );
            // The helper never returns null, so the check below always passes and a topic with no
            // questions gets an empty list rather than null.
            List<QuestionDto> list = questionListToQuestionDtoList( arg.getQuestions() );
            if ( list != null ) {
                topicDto.setQuestions( list );
            }
        }

        return topicDto;
    }

    /**
     * Builds the stored form of a topic, including its subject id and its questions converted to
     * QuestionModel objects.
     */
    public TopicEntity mapDomainToEntity(Topic arg) {
        TopicEntity topicEntity = new TopicEntity();

        if ( arg != null ) {
            topicEntity.setId( arg.getId() );
            topicEntity.setPastPaperId( arg.getPastPaperId() );
            if ( arg.getName() != null ) {
                topicEntity.setName( arg.getName() );
            }
            topicEntity.setTotalQuestions( arg.getTotalQuestions() );
            topicEntity.setGrandTotalQuestions( arg.getGrandTotalQuestions() );
            // As in the DTO path, this list is never null, so the entity always receives a
            // question list, possibly empty.
            List<QuestionModel> list = questionListToQuestionModelList( arg.getQuestions() );
            if ( list != null ) {
                topicEntity.setQuestions( list );
            }
            // Subject id is copied only here and in mapEntityToDomain; the DTO-based conversions
            // take it as a separate argument instead.
            topicEntity.setSubjectId( arg.getSubjectId() );
        }

        return topicEntity;
    }

    /**
     * Uses the one-argument mapDtoToDomain, so the resulting topics carry no subject id; to get
     * one, map each DTO with the overload that takes subjectId.
     */
    @Override
    public List<Topic> mapDtoListToDomainList (List<? extends TopicDto> dtoList) {
        if (dtoList == null) {
            return new ArrayList<>();
        }
        List<Topic> list = new ArrayList<>( dtoList.size() );
        for ( TopicDto topicDto : dtoList ) {
            list.add( mapDtoToDomain( topicDto ) );
        }

        return list;
    }

    /**
     * Likewise uses the one-argument mapDtoToEntity, so entities built here have no subject id
     * set.
     */
    @Override
    public List<TopicEntity> mapDtoListToEntityList(List<? extends TopicDto> dtoList) {
        if (dtoList == null) {
            return new ArrayList<>();
        }
        List<TopicEntity> list = new ArrayList<>( dtoList.size() );
        for ( TopicDto topicDto : dtoList ) {
            list.add( mapDtoToEntity( topicDto ) );
        }

        return list;
    }

    /**
     * Copies the five paging counters one to one; a null DTO gives a Meta left at its constructor
     * values.
     */
    @Override
    public Meta mapDtoToDomain(MetaDto metaDto) {
        Meta meta = new Meta();
        if (metaDto != null) {
            meta.setTotalItems(metaDto.getTotalItems());
            meta.setItemCount(metaDto.getItemCount());
            meta.setItemsPerPage(metaDto.getItemsPerPage());
            meta.setTotalPages(metaDto.getTotalPages());
            meta.setCurrentPage(metaDto.getCurrentPage());
        }
        return meta;
    }

    /**
     * Converts one graded question from an exam result: scalar fields are copied directly and the
     * two nested marks go through resultMarkDtoToResultMark.
     */
    @Override
    public ResultQuestion mapDtoToDomain(ResultQuestionDto resultQuestionDto) {
        ResultQuestion resultQuestion = new ResultQuestion();

        if (resultQuestionDto != null) {
            resultQuestion.setId(resultQuestionDto.getId());

            if (resultQuestionDto.getText() != null) {
                resultQuestion.setText(resultQuestionDto.getText());
            }

            resultQuestion.setListNumber(resultQuestionDto.getListNumber());
            resultQuestion.setAttempted(resultQuestionDto.isAttempted());
            resultQuestion.setCorrect(resultQuestionDto.isCorrect());

            // Marks are converted only when present, so a missing user mark or correct answer
            // stays unset instead of becoming the empty ResultMark the helper would return for
            // null.
            if (resultQuestionDto.getUserMark() != null) {
                resultQuestion.setUserMark(resultMarkDtoToResultMark(resultQuestionDto.getUserMark()));
            }

            if (resultQuestionDto.getCorrectAnswer() != null) {
                resultQuestion.setCorrectAnswer(resultMarkDtoToResultMark(resultQuestionDto.getCorrectAnswer()));
            }
        }

        return resultQuestion;
    }

    /**
     * Single-argument variant used by mapDtoListToDomainList; it leaves subjectId unset.
     */
    public Topic mapDtoToDomain(TopicDto arg) {
        Topic topic = new Topic();

        if ( arg != null ) {
            topic.setId( arg.getId() );
            topic.setPastPaperId( arg.getPastPaperId() );
            if ( arg.getName() != null ) {
                topic.setName( arg.getName() );
            }
            topic.setTotalQuestions( arg.getTotalQuestions() );
            topic.setGrandTotalQuestions( arg.getGrandTotalQuestions() );
            List<Question> list = questionDtoListToQuestionList( arg.getQuestions() );
            if ( list != null ) {
                topic.setQuestions( list );
            }
        }

        return topic;
    }

    /**
     * Same copying as the one-argument form, then stamps the caller's subject id on the result.
     */
    @Override
    public Topic mapDtoToDomain(TopicDto arg, long subjectId) {
        Topic topic = new Topic();

        if ( arg != null ) {
            topic.setId( arg.getId() );
            topic.setPastPaperId( arg.getPastPaperId() );
            if ( arg.getName() != null ) {
                topic.setName( arg.getName() );
            }
            topic.setTotalQuestions( arg.getTotalQuestions() );
            topic.setGrandTotalQuestions( arg.getGrandTotalQuestions() );
            List<Question> list = questionDtoListToQuestionList( arg.getQuestions() );
            if ( list != null ) {
                topic.setQuestions( list );
            }
        }
        // Set outside the null check, so a null DTO still yields a Topic carrying the id. For
        // example, mapDtoToDomain(null, 7) returns an otherwise empty topic whose subject id is 7.
        topic.setSubjectId(subjectId);

        return topic;
    }

    /**
     * Turns a network topic into an entity, with its questions converted straight from QuestionDto
     * to QuestionModel without passing through the domain classes; the subject id is not set.
     */
    public TopicEntity mapDtoToEntity(TopicDto arg) {
        TopicEntity topicEntity = new TopicEntity();

        if ( arg != null ) {
            topicEntity.setId( arg.getId() );
            topicEntity.setPastPaperId( arg.getPastPaperId() );
            if ( arg.getName() != null ) {
                topicEntity.setName( arg.getName() );
            }
            topicEntity.setTotalQuestions( arg.getTotalQuestions() );
            topicEntity.setGrandTotalQuestions( arg.getGrandTotalQuestions() );
            // Never null, so the entity always gets a question list, empty when the DTO has none.
            List<QuestionModel> list = questionDtoListToQuestionModelList( arg.getQuestions() );
            if ( list != null ) {
                topicEntity.setQuestions( list );
            }
        }

        return topicEntity;
    }

    /**
     * Entity counterpart of the domain overload that takes subjectId; the field copying matches
     * the one-argument mapDtoToEntity.
     */
    @Override
    public TopicEntity mapDtoToEntity(TopicDto arg, long subjectId) {
        TopicEntity topicEntity = new TopicEntity();

        if ( arg != null ) {
            topicEntity.setId( arg.getId() );
            topicEntity.setPastPaperId( arg.getPastPaperId() );
            if ( arg.getName() != null ) {
                topicEntity.setName( arg.getName() );
            }
            topicEntity.setTotalQuestions( arg.getTotalQuestions() );
            topicEntity.setGrandTotalQuestions( arg.getGrandTotalQuestions() );
            List<QuestionModel> list = questionDtoListToQuestionModelList( arg.getQuestions() );
            if ( list != null ) {
                topicEntity.setQuestions( list );
            }
        }

        // Applied even when arg is null, in the same way as the domain overload.
        topicEntity.setSubjectId(subjectId);
        return topicEntity;
    }

    /**
     * Maps stored topics back to domain objects in order, with the same empty-list and
     * empty-element handling as the other list methods.
     */
    @Override
    public List<Topic> mapEntityListToDomainList(List<? extends TopicEntity> entityList) {
        if (entityList == null) {
            return new ArrayList<>();
        }
        List<Topic> list = new ArrayList<>( entityList.size() );
        for ( TopicEntity topicEntity : entityList) {
            list.add( mapEntityToDomain( topicEntity ) );
        }

        return list;
    }

    public Topic mapEntityToDomain(TopicEntity arg) {

        Topic topic = new Topic();

        if ( arg != null ) {
            // The entity id is null-checked, so an entity without an id leaves the topic's id at
            // whatever its constructor set.
            if ( arg.getId() != null ) {
                topic.setId( arg.getId() );
            }
            topic.setPastPaperId( arg.getPastPaperId() );
            if ( arg.getName() != null ) {
                topic.setName( arg.getName() );
            }
            topic.setTotalQuestions( arg.getTotalQuestions() );
            topic.setGrandTotalQuestions( arg.getGrandTotalQuestions() );
            List<Question> list = questionModelListToQuestionList( arg.getQuestions() );
            if ( list != null ) {
                topic.setQuestions( list );
            }
            topic.setSubjectId( arg.getSubjectId() );
        }

        return topic;
    }

    /**
     * The list helpers below share one pattern: a null input gives a new empty list, otherwise
     * each element is converted in order into a list pre-sized to the input length.
     */
    protected List<Option> optionDtoListToOptionList(List<OptionDto> list) {

        if ( list == null ) {
            return new ArrayList<>();
        }

        List<Option> list1 = new ArrayList<>( list.size() );
        for ( OptionDto optionDto : list ) {
            list1.add( optionDtoToOption( optionDto ) );
        }

        return list1;
    }

    protected List<OptionModel> optionDtoListToOptionModelList(List<OptionDto> list) {

        if ( list == null ) {
            return new ArrayList<>();
        }

        List<OptionModel> list1 = new ArrayList<>( list.size() );
        for ( OptionDto optionDto : list ) {
            list1.add( optionDtoToOptionModel( optionDto ) );
        }

        return list1;
    }

    /**
     * A null option becomes a new empty Option, so option lists keep their length and positions.
     * Letter and text are copied only when non-null, while id, question id and the correct flag
     * are copied as they are.
     */
    protected Option optionDtoToOption(OptionDto optionDto) {

        if ( optionDto == null ) {
            return new Option();
        }

        Option option = new Option( );

        option.setId( optionDto.getId() );
        option.setQuestionId( optionDto.getQuestionId() );
        if ( optionDto.getLetter() != null ) {
            option.setLetter( optionDto.getLetter() );
        }
        if ( optionDto.getText() != null ) {
            option.setText( optionDto.getText() );
        }
        option.setCorrect( optionDto.getCorrect() );

        return option;
    }

    /**
     * Same field rules as optionDtoToOption, producing the persistence form used inside
     * QuestionModel.
     */
    protected OptionModel optionDtoToOptionModel(OptionDto optionDto) {

        if ( optionDto == null ) {
            return new OptionModel();
        }

        OptionModel optionModel = new OptionModel( );

        optionModel.setId( optionDto.getId() );
        optionModel.setQuestionId( optionDto.getQuestionId() );
        if ( optionDto.getLetter() != null ) {
            optionModel.setLetter( optionDto.getLetter() );
        }
        if ( optionDto.getText() != null ) {
            optionModel.setText( optionDto.getText() );
        }
        optionModel.setCorrect( optionDto.getCorrect() );

        return optionModel;
    }

    protected List<OptionDto> optionListToOptionDtoList(List<Option> list) {

        if ( list == null ) {
            return new ArrayList<>();
        }

        List<OptionDto> list1 = new ArrayList<>( list.size() );
        for ( Option option : list ) {
            list1.add( optionToOptionDto( option ) );
        }

        return list1;
    }

    protected List<OptionModel> optionListToOptionModelList(List<Option> list) {

        if ( list == null ) {
            return new ArrayList<>();
        }

        List<OptionModel> list1 = new ArrayList<>( list.size() );
        for ( Option option : list ) {
            list1.add( optionToOptionModel( option ) );
        }

        return list1;
    }

    protected List<Option> optionModelListToOptionList(List<OptionModel> list) {

        if ( list == null ) {
            return new ArrayList<>();
        }

        List<Option> list1 = new ArrayList<>( list.size() );
        for ( OptionModel optionModel : list ) {
            list1.add( optionModelToOption( optionModel ) );
        }

        return list1;
    }

    /**
     * Reads a stored option back to the domain form with the same null and field rules as the
     * other option conversions.
     */
    protected Option optionModelToOption(OptionModel optionModel) {

        if ( optionModel == null ) {
            return new Option();
        }

        Option option = new Option( );

        option.setId( optionModel.getId() );
        option.setQuestionId( optionModel.getQuestionId() );
        if ( optionModel.getLetter() != null ) {
            option.setLetter( optionModel.getLetter() );
        }
        if ( optionModel.getText() != null ) {
            option.setText( optionModel.getText() );
        }
        option.setCorrect( optionModel.getCorrect() );

        return option;
    }

    /**
     * Domain-to-network option conversion, with the same null and field rules.
     */
    protected OptionDto optionToOptionDto(Option option) {

        if ( option == null ) {
            return new OptionDto();
        }

        OptionDto optionDto = new OptionDto( );

        optionDto.setId( option.getId() );
        optionDto.setQuestionId( option.getQuestionId() );
        if ( option.getLetter() != null ) {
            optionDto.setLetter( option.getLetter() );
        }
        if ( option.getText() != null ) {
            optionDto.setText( option.getText() );
        }
        optionDto.setCorrect( option.getCorrect() );

        return optionDto;
    }

    /**
     * Domain-to-persistence option conversion, again with the same rules.
     */
    protected OptionModel optionToOptionModel(Option option) {

        if ( option == null ) {
            return new OptionModel();
        }

        OptionModel optionModel = new OptionModel( );

        optionModel.setId( option.getId() );
        optionModel.setQuestionId( option.getQuestionId() );
        if ( option.getLetter() != null ) {
            optionModel.setLetter( option.getLetter() );
        }
        if ( option.getText() != null ) {
            optionModel.setText( option.getText() );
        }
        optionModel.setCorrect( option.getCorrect() );

        return optionModel;
    }

    /**
     * Converts network questions to domain questions one by one; both mapDtoToDomain(TopicDto)
     * overloads use it.
     */
    protected List<Question> questionDtoListToQuestionList(List<QuestionDto> list) {

        if ( list == null ) {
            return new ArrayList<>();
        }

        List<Question> list1 = new ArrayList<>( list.size() );
        for ( QuestionDto questionDto : list ) {
            list1.add( questionDtoToQuestion( questionDto ) );
        }

        return list1;
    }

    /**
     * Used by both mapDtoToEntity overloads to go straight from network questions to persistence
     * questions.
     */
    protected List<QuestionModel> questionDtoListToQuestionModelList(List<QuestionDto> list) {

        if ( list == null ) {
            return new ArrayList<>();
        }

        List<QuestionModel> list1 = new ArrayList<>( list.size() );
        for ( QuestionDto questionDto : list ) {
            list1.add( questionDtoToQuestionModel( questionDto ) );
        }

        return list1;
    }

    /**
     * A null question becomes an empty Question. Type, difficulty level, text, image and summary
     * are copied only when non-null, while id, topic id, list number and the bookmarked flag are
     * copied unconditionally.
     */
    protected Question questionDtoToQuestion(QuestionDto questionDto) {

        if ( questionDto == null ) {
            return new Question();
        }

        Question question = new Question( );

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
        // optionDtoListToOptionList never returns null, so options are always set, empty when the
        // DTO has none.
        List<Option> list = optionDtoListToOptionList( questionDto.getOptions() );
        if ( list != null ) {
            question.setOptions( list );
        }
        question.setBookmarked( questionDto.getBookmarked() );
        // The correct flag is copied only when the DTO has a value; otherwise the question keeps
        // its constructor value.
        if ( questionDto.isCorrect() != null ) {
            question.setCorrect( questionDto.isCorrect() );
        }

        return question;
    }

    /**
     * Network-to-persistence question conversion with the same field rules as
     * questionDtoToQuestion, except that the correct flag is copied without a null check.
     */
    protected QuestionModel questionDtoToQuestionModel(QuestionDto questionDto) {

        if ( questionDto == null ) {
            return new QuestionModel();
        }

        QuestionModel questionModel = new QuestionModel( );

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
        questionModel.setCorrect( questionDto.isCorrect() );

        return questionModel;
    }

    /**
     * Used by mapDomainToDto(Topic); null elements become empty QuestionDto objects in place.
     */
    protected List<QuestionDto> questionListToQuestionDtoList(List<Question> list) {

        if ( list == null ) {
            return new ArrayList<>();
        }

        List<QuestionDto> list1 = new ArrayList<>( list.size() );
        for ( Question question : list ) {
            list1.add( questionToQuestionDto( question ) );
        }

        return list1;
    }

    /**
     * Used by mapDomainToEntity to build the stored question list.
     */
    protected List<QuestionModel> questionListToQuestionModelList(List<Question> list) {

        if ( list == null ) {
            return new ArrayList<>();
        }

        List<QuestionModel> list1 = new ArrayList<>( list.size() );
        for ( Question question : list ) {
            list1.add( questionToQuestionModel( question ) );
        }

        return list1;
    }

    /**
     * Used by mapEntityToDomain to rebuild domain questions from stored ones.
     */
    protected List<Question> questionModelListToQuestionList(List<QuestionModel> list) {

        if ( list == null ) {
            return new ArrayList<>();
        }

        List<Question> list1 = new ArrayList<>( list.size() );
        for ( QuestionModel questionModel : list ) {
            list1.add( questionModelToQuestion( questionModel ) );
        }

        return list1;
    }

    /**
     * Reads a stored question back to the domain form. Like the other conversions involving
     * QuestionModel, it copies the correct flag without a null check and always sets an option
     * list.
     */
    protected Question questionModelToQuestion(QuestionModel questionModel) {

        if ( questionModel == null ) {
            return new Question();
        }

        Question question = new Question( );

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
        question.setCorrect( questionModel.isCorrect() );

        return question;
    }

    /**
     * Domain-to-network question conversion that mirrors questionDtoToQuestion, including copying
     * the correct flag only when non-null.
     */
    protected QuestionDto questionToQuestionDto(Question question) {

        if ( question == null ) {
            return new QuestionDto();
        }

        QuestionDto questionDto = new QuestionDto( );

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
        if ( question.isCorrect() != null ) {
            questionDto.setCorrect( question.isCorrect() );
        }

        return questionDto;
    }

    /**
     * Domain-to-persistence question conversion used by mapDomainToEntity; its options go through
     * optionListToOptionModelList.
     */
    protected QuestionModel questionToQuestionModel(Question question) {

        if ( question == null ) {
            return new QuestionModel();
        }

        QuestionModel questionModel = new QuestionModel( );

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
        questionModel.setCorrect( question.isCorrect() );

        return questionModel;
    }

    /**
     * Letter and text are copied only when non-null; id and the correct flag are copied directly.
     * Within this class it is called only after a null check on the mark.
     */
    protected ResultMark resultMarkDtoToResultMark(ResultMarkDto resultMarkDto) {

        if ( resultMarkDto == null ) {
            return new ResultMark();
        }

        ResultMark resultMark = new ResultMark( );

        resultMark.setId( resultMarkDto.getId() );
        if ( resultMarkDto.getLetter() != null ) {
            resultMark.setLetter( resultMarkDto.getLetter() );
        }
        if ( resultMarkDto.getText() != null ) {
            resultMark.setText( resultMarkDto.getText() );
        }
        resultMark.setCorrect( resultMarkDto.isCorrect() );

        return resultMark;
    }
}
