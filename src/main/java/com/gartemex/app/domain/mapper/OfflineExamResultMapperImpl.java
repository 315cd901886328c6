/*
 * Converts exam results between three shapes: the domain ExamResult, the network ExamResultDto and
 * the stored ExamResult2. Each direction walks the same tree, from result to topics to questions.
 * Public methods take one result or a list and pass each nested level to a protected helper for
 * that pair of types. The domain and stored shapes also carry answer marks and a full Topic with
 * its questions and options, which the DTO shape lacks. No state is kept between calls; each call
 * builds a new object graph, and null input gives an empty object or list, never null.
 */
package com.gartemex.app.domain.mapper;

import com.gartemex.app.domain.model.exam.result.ResultMark;
import com.gartemex.app.domain.model.offlineresult.ExamResult;
import com.gartemex.app.domain.model.offlineresult.ExamResultQuestion;
import com.gartemex.app.domain.model.offlineresult.ExamResultTopic;
import com.gartemex.app.domain.model.pastpapers.Option;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.gartemex.app.network.dto.result.request.ExamResultDto;
import com.gartemex.app.network.dto.result.request.ExamResultQuestionDto;
import com.gartemex.app.network.dto.result.request.ExamResultTopicDto;
import com.gartemex.app.persistence.database.examresult.ExamResult2;
import com.gartemex.app.persistence.database.examresult.ExamResultQuestion2;
import com.gartemex.app.persistence.database.examresult.ExamResultTopic2;
import com.gartemex.app.persistence.database.examresult.OfflineResultMark;
import com.gartemex.app.persistence.database.paper.OptionModel;
import com.gartemex.app.persistence.database.paper.QuestionModel;
import com.gartemex.app.persistence.database.paper.TopicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so one instance can serve any number of calls, and each result depends only on
 * the argument. No method maps ExamResult2 straight to ExamResultDto, so a stored result reaches
 * the network shape through mapEntityToDomain followed by mapDomainToDto.
 */
public class OfflineExamResultMapperImpl implements OfflineExamResultMapper {

    /**
     * Maps each result in order through mapDomainToDto, so the output has the same size and order
     * as the input. A null list gives a new empty list. A null element is not skipped: it becomes
     * an ExamResultDto with no fields set, so a list of [r1, null] yields two DTOs, the second
     * blank.
     */
    @Override
    public List<ExamResultDto> mapDomainListToDtoList(List<? extends ExamResult> domains) {
        if ( domains == null ) {
            return new ArrayList<>();
        }

        // Sized to the input so the adds in the loop never have to grow the backing array.
        List<ExamResultDto> list = new ArrayList<>( domains.size() );
        for ( ExamResult examResult : domains ) {
            list.add( mapDomainToDto( examResult ) );
        }

        return list;
    }

    /**
     * Follows the same pattern as the DTO list method but goes through mapDomainToEntity. Null
     * input gives an empty list, and a null element becomes a blank ExamResult2 in its slot.
     */
    @Override
    public List<ExamResult2> mapDomainListToEntityList(List<? extends ExamResult> domains) {
        if ( domains == null ) {
            return new ArrayList<>();
        }

        List<ExamResult2> list = new ArrayList<>( domains.size() );
        for ( ExamResult examResult : domains ) {
            list.add( mapDomainToEntity( examResult ) );
        }

        return list;
    }

    /**
     * Copies the summary fields and the topic tree onto a new DTO. A null domain returns a DTO
     * left at its constructor defaults instead of null, so callers need no null check on the
     * result. Question text, list numbers, user and correct-answer marks, and each topic's nested
     * Topic are not carried into the DTO shape.
     */
    @Override
    public ExamResultDto mapDomainToDto(ExamResult domain) {
        ExamResultDto examResultDto = new ExamResultDto();

        if ( domain != null ) {
            examResultDto.setPastPaperId( domain.getPastPaperId() );
            // Start time, finish time and status are set only when present, so a null there leaves
            // the DTO's own default in place instead of writing null over it.
            if ( domain.getStartedAt() != null ) {
                examResultDto.setStartedAt( domain.getStartedAt() );
            }
            if ( domain.getFinishedAt() != null ) {
                examResultDto.setFinishedAt( domain.getFinishedAt() );
            }
            // The counters and the percentage are copied as they are and nothing is recomputed, so
            // totalCorrect, totalQuestions and totalPercentage agree with each other only if they
            // already did in the source.
            examResultDto.setTimeTaken( domain.getTimeTaken() );
            examResultDto.setTotalAttempted( domain.getTotalAttempted() );
            examResultDto.setTotalCorrect( domain.getTotalCorrect() );
            examResultDto.setTotalQuestions( domain.getTotalQuestions() );
            examResultDto.setTotalPoints( domain.getTotalPoints() );
            if ( domain.getStatus() != null ) {
                examResultDto.setStatus( domain.getStatus() );
            }
            examResultDto.setTotalPercentage( domain.getTotalPercentage() );
            // The topic helper returns an empty list for null input and never returns null, so
            // this check always passes. A result without topics therefore gets an empty topic
            // list, not null.
            List<ExamResultTopicDto> list = examResultTopicListToExamResultTopicDtoList( domain.getTopics() );
            if ( list != null ) {
                examResultDto.setTopics( list );
            }
        }

        return examResultDto;
    }

    /**
     * Builds the stored form of a domain result. Unlike the DTO path, this one keeps question
     * text, list number, both marks and each topic's full Topic, because the helpers it descends
     * through copy those fields.
     */
    @Override
    public ExamResult2 mapDomainToEntity(ExamResult domain) {
        ExamResult2 examResult2 = new ExamResult2();

        if ( domain != null ) {
            examResult2.setPastPaperId( domain.getPastPaperId() );
            if ( domain.getStartedAt() != null ) {
                examResult2.setStartedAt( domain.getStartedAt() );
            }
            if ( domain.getFinishedAt() != null ) {
                examResult2.setFinishedAt( domain.getFinishedAt() );
            }
            examResult2.setTimeTaken( domain.getTimeTaken() );
            examResult2.setTotalAttempted( domain.getTotalAttempted() );
            examResult2.setTotalCorrect( domain.getTotalCorrect() );
            examResult2.setTotalQuestions( domain.getTotalQuestions() );
            examResult2.setTotalPoints( domain.getTotalPoints() );
            if ( domain.getStatus() != null ) {
                examResult2.setStatus( domain.getStatus() );
            }
            examResult2.setTotalPercentage( domain.getTotalPercentage() );
            // Descends through examResultTopicToExamResultTopic1, which also turns each Topic into
            // a TopicModel and each question's marks into OfflineResultMark objects.
            List<ExamResultTopic2> list = examResultTopicListToExamResultTopicList1( domain.getTopics() );
            if ( list != null ) {
                examResult2.setTopics( list );
            }
        }

        return examResult2;
    }

    /**
     * Turns network results into domain results one by one through mapDtoToDomain, keeping their
     * order. A null list gives an empty list.
     */
    @Override
    public List<ExamResult> mapDtoListToDomainList(List<? extends ExamResultDto> dtos) {
        if ( dtos == null ) {
            return new ArrayList<>();
        }

        List<ExamResult> list = new ArrayList<>( dtos.size() );
        for ( ExamResultDto examResultDto : dtos ) {
            list.add( mapDtoToDomain( examResultDto ) );
        }

        return list;
    }

    /**
     * Maps network results straight to stored ones through mapDtoToEntity, with no domain step in
     * between.
     */
    @Override
    public List<ExamResult2> mapDtoListToEntityList(List<? extends ExamResultDto> dtos) {
        if ( dtos == null ) {
            return new ArrayList<>();
        }

        List<ExamResult2> list = new ArrayList<>( dtos.size() );
        for ( ExamResultDto examResultDto : dtos ) {
            list.add( mapDtoToEntity( examResultDto ) );
        }

        return list;
    }

    /**
     * Fills a new domain result from a DTO. The DTO holds only id, answer id, correct answer and
     * correctness for each question, so those are all a domain question gets here. Text, list
     * number, marks and the topic's Topic stay unset.
     */
    @Override
    public ExamResult mapDtoToDomain(ExamResultDto dto) {
        ExamResult examResult = new ExamResult();
        if ( dto != null ) {
            examResult.setPastPaperId( dto.getPastPaperId() );
            if ( dto.getStartedAt() != null ) {
                examResult.setStartedAt( dto.getStartedAt() );
            }
            if ( dto.getFinishedAt() != null ) {
                examResult.setFinishedAt( dto.getFinishedAt() );
            }
            examResult.setTimeTaken( dto.getTimeTaken() );
            examResult.setTotalAttempted( dto.getTotalAttempted() );
            examResult.setTotalCorrect( dto.getTotalCorrect() );
            examResult.setTotalQuestions( dto.getTotalQuestions() );
            examResult.setTotalPoints( dto.getTotalPoints() );
            if ( dto.getStatus() != null ) {
                examResult.setStatus( dto.getStatus() );
            }
            examResult.setTotalPercentage( dto.getTotalPercentage() );
            List<ExamResultTopic> list = examResultTopicDtoListToExamResultTopicList( dto.getTopics() );
            if ( list != null ) {
                examResult.setTopics( list );
            }
        }

        return examResult;
    }

    /**
     * Does the same copy as mapDtoToDomain but into ExamResult2. A stored result built from a DTO
     * therefore has questions without text, list number or marks, and topics without a TopicModel.
     */
    @Override
    public ExamResult2 mapDtoToEntity(ExamResultDto dto) {
        ExamResult2 examResult2 = new ExamResult2();

        if ( dto != null ) {
            examResult2.setPastPaperId( dto.getPastPaperId() );
            if ( dto.getStartedAt() != null ) {
                examResult2.setStartedAt( dto.getStartedAt() );
            }
            if ( dto.getFinishedAt() != null ) {
                examResult2.setFinishedAt( dto.getFinishedAt() );
            }
            examResult2.setTimeTaken( dto.getTimeTaken() );
            examResult2.setTotalAttempted( dto.getTotalAttempted() );
            examResult2.setTotalCorrect( dto.getTotalCorrect() );
            examResult2.setTotalQuestions( dto.getTotalQuestions() );
            examResult2.setTotalPoints( dto.getTotalPoints() );
            if ( dto.getStatus() != null ) {
                examResult2.setStatus( dto.getStatus() );
            }
            examResult2.setTotalPercentage( dto.getTotalPercentage() );
            List<ExamResultTopic2> list = examResultTopicDtoListToExamResultTopicList1( dto.getTopics() );
            if ( list != null ) {
                examResult2.setTopics( list );
            }
        }

        return examResult2;
    }

    /**
     * Turns stored results into domain results through mapEntityToDomain. Output size and order
     * match the input, and a null list gives an empty list.
     */
    @Override
    public List<ExamResult> mapEntityListToDomainList(List<? extends ExamResult2> entities) {
        if ( entities == null ) {
            return new ArrayList<>();
        }

        List<ExamResult> list = new ArrayList<>( entities.size() );
        for ( ExamResult2 examResult2 : entities ) {
            list.add( mapEntityToDomain( examResult2 ) );
        }

        return list;
    }

    /**
     * The fullest of the inbound mappings. Besides the summary fields, it keeps question text,
     * list numbers, both marks, and each topic's nested Topic with its questions and options. A
     * null entity gives an empty ExamResult.
     */
    @Override
    public ExamResult mapEntityToDomain(ExamResult2 entity) {
        ExamResult examResult = new ExamResult();

        if ( entity != null ) {
            examResult.setPastPaperId( entity.getPastPaperId() );
            if ( entity.getStartedAt() != null ) {
                examResult.setStartedAt( entity.getStartedAt() );
            }
            if ( entity.getFinishedAt() != null ) {
                examResult.setFinishedAt( entity.getFinishedAt() );
            }
            examResult.setTimeTaken( entity.getTimeTaken() );
            examResult.setTotalAttempted( entity.getTotalAttempted() );
            examResult.setTotalCorrect( entity.getTotalCorrect() );
            examResult.setTotalQuestions( entity.getTotalQuestions() );
            examResult.setTotalPoints( entity.getTotalPoints() );
            if ( entity.getStatus() != null ) {
                examResult.setStatus( entity.getStatus() );
            }
            examResult.setTotalPercentage( entity.getTotalPercentage() );
            // The helper called here takes stored ExamResultTopic2 items and returns domain
            // topics. Its sibling with the 1 suffix maps the opposite way, so the parameter type,
            // not the name, shows the direction.
            List<ExamResultTopic> list = examResultTopicListToExamResultTopicList( entity.getTopics() );
            if ( list != null ) {
                examResult.setTopics( list );
            }
        }

        return examResult;
    }

    /**
     * Converts network question DTOs to domain questions in order. A null list gives an empty
     * list, and a null item becomes a blank question.
     */
    protected List<ExamResultQuestion> examResultQuestionDtoListToExamResultQuestionList(List<ExamResultQuestionDto> list) {
        if ( list == null ) {
            return new ArrayList<>();
        }

        List<ExamResultQuestion> list1 = new ArrayList<>( list.size() );
        for ( ExamResultQuestionDto examResultQuestionDto : list ) {
            list1.add( examResultQuestionDtoToExamResultQuestion( examResultQuestionDto ) );
        }

        return list1;
    }

    /**
     * Works like the previous list helper but produces stored ExamResultQuestion2 items. It is
     * used on the DTO-to-entity path.
     */
    protected List<ExamResultQuestion2> examResultQuestionDtoListToExamResultQuestionList1(List<ExamResultQuestionDto> list) {
        if ( list == null ) {
            return new ArrayList<>();
        }

        List<ExamResultQuestion2> list1 = new ArrayList<>( list.size() );
        for ( ExamResultQuestionDto examResultQuestionDto : list ) {
            list1.add( examResultQuestionDtoToExamResultQuestion1( examResultQuestionDto ) );
        }

        return list1;
    }

    /**
     * Only the four fields the DTO holds are copied. The domain question's text, list number and
     * marks are left unset.
     */
    protected ExamResultQuestion examResultQuestionDtoToExamResultQuestion(ExamResultQuestionDto examResultQuestionDto) {
        ExamResultQuestion examResultQuestion = new ExamResultQuestion();

        if ( examResultQuestionDto != null ) {
            examResultQuestion.setId( examResultQuestionDto.getId() );
            examResultQuestion.setAnswerId( examResultQuestionDto.getAnswerId() );
            examResultQuestion.setCorrectAnswer( examResultQuestionDto.getCorrectAnswer() );
            examResultQuestion.setCorrect( examResultQuestionDto.getCorrect() );
        }

        return examResultQuestion;
    }

    /**
     * Copies the same four DTO fields into a stored question, so text, list number and both marks
     * stay unset in what gets stored.
     */
    protected ExamResultQuestion2 examResultQuestionDtoToExamResultQuestion1(ExamResultQuestionDto examResultQuestionDto) {
        ExamResultQuestion2 examResultQuestion2 = new ExamResultQuestion2();

        if ( examResultQuestionDto != null ) {
            examResultQuestion2.setId( examResultQuestionDto.getId() );
            examResultQuestion2.setAnswerId( examResultQuestionDto.getAnswerId() );
            examResultQuestion2.setCorrectAnswer( examResultQuestionDto.getCorrectAnswer() );
            examResultQuestion2.setCorrect( examResultQuestionDto.getCorrect() );
        }

        return examResultQuestion2;
    }

    /**
     * Converts domain questions to DTOs in order. It is called only while building a topic DTO.
     */
    protected List<ExamResultQuestionDto> examResultQuestionListToExamResultQuestionDtoList(List<ExamResultQuestion> list) {
        if ( list == null ) {
            return new ArrayList<>();
        }

        List<ExamResultQuestionDto> list1 = new ArrayList<>( list.size() );
        for ( ExamResultQuestion examResultQuestion : list ) {
            list1.add( examResultQuestionToExamResultQuestionDto( examResultQuestion ) );
        }

        return list1;
    }

    /**
     * Converts stored questions to domain questions in order. It is called from
     * examResultTopicToExamResultTopic.
     */
    protected List<ExamResultQuestion> examResultQuestionListToExamResultQuestionList(List<ExamResultQuestion2> list) {
        if ( list == null ) {
            return new ArrayList<>();
        }

        List<ExamResultQuestion> list1 = new ArrayList<>( list.size() );
        for ( ExamResultQuestion2 examResultQuestion2 : list ) {
            list1.add( examResultQuestionToExamResultQuestion( examResultQuestion2 ) );
        }

        return list1;
    }

    /**
     * Converts domain questions to stored ones in order. It is called from
     * examResultTopicToExamResultTopic1.
     */
    protected List<ExamResultQuestion2> examResultQuestionListToExamResultQuestionList1(List<ExamResultQuestion> list) {
        if ( list == null ) {
            return new ArrayList<>();
        }

        List<ExamResultQuestion2> list1 = new ArrayList<>( list.size() );
        for ( ExamResultQuestion examResultQuestion : list ) {
            list1.add( examResultQuestionToExamResultQuestion1( examResultQuestion ) );
        }

        return list1;
    }

    /**
     * Copies every field the stored question has, including text, list number and both marks. Each
     * mark is converted only when present. Without that guard, offlineResultMarkToResultMark would
     * turn a null mark into a blank ResultMark, and an unanswered question would look as if it had
     * a mark.
     */
    protected ExamResultQuestion examResultQuestionToExamResultQuestion(ExamResultQuestion2 examResultQuestion2) {
        ExamResultQuestion examResultQuestion = new ExamResultQuestion();

        if ( examResultQuestion2 != null ) {
            examResultQuestion.setId( examResultQuestion2.getId() );
            examResultQuestion.setAnswerId( examResultQuestion2.getAnswerId() );
            if ( examResultQuestion2.getText() != null ) {
                examResultQuestion.setText( examResultQuestion2.getText() );
            }
            examResultQuestion.setListNumber( examResultQuestion2.getListNumber() );
            examResultQuestion.setCorrectAnswer( examResultQuestion2.getCorrectAnswer() );
            examResultQuestion.setCorrect( examResultQuestion2.getCorrect() );
            if ( examResultQuestion2.getUserMark() != null ) {
                examResultQuestion.setUserMark( offlineResultMarkToResultMark( examResultQuestion2.getUserMark() ) );
            }
            if ( examResultQuestion2.getCorrectAnswerMark() != null ) {
                examResultQuestion.setCorrectAnswerMark( offlineResultMarkToResultMark( examResultQuestion2.getCorrectAnswerMark() ) );
            }
        }

        return examResultQuestion;
    }

    /**
     * Mirrors the stored-to-domain question mapping. Marks go through
     * resultMarkToOfflineResultMark and are skipped when null, so no blank OfflineResultMark is
     * written for a missing answer.
     */
    protected ExamResultQuestion2 examResultQuestionToExamResultQuestion1(ExamResultQuestion examResultQuestion) {
        ExamResultQuestion2 examResultQuestion2 = new ExamResultQuestion2();

        if ( examResultQuestion != null ) {
            examResultQuestion2.setId( examResultQuestion.getId() );
            examResultQuestion2.setAnswerId( examResultQuestion.getAnswerId() );
            if ( examResultQuestion.getText() != null ) {
                examResultQuestion2.setText( examResultQuestion.getText() );
            }
            examResultQuestion2.setListNumber( examResultQuestion.getListNumber() );
            examResultQuestion2.setCorrectAnswer( examResultQuestion.getCorrectAnswer() );
            examResultQuestion2.setCorrect( examResultQuestion.getCorrect() );
            if ( examResultQuestion.getUserMark() != null ) {
                examResultQuestion2.setUserMark( resultMarkToOfflineResultMark( examResultQuestion.getUserMark() ) );
            }
            if ( examResultQuestion.getCorrectAnswerMark() != null ) {
                examResultQuestion2.setCorrectAnswerMark( resultMarkToOfflineResultMark( examResultQuestion.getCorrectAnswerMark() ) );
            }
        }

        return examResultQuestion2;
    }

    /**
     * Keeps only id, answer id, correct answer and correctness. Text, list number and both marks
     * are dropped, because the DTO has no field for them.
     */
    protected ExamResultQuestionDto examResultQuestionToExamResultQuestionDto(ExamResultQuestion examResultQuestion) {
        ExamResultQuestionDto examResultQuestionDto = new ExamResultQuestionDto();

        if ( examResultQuestion != null ) {
            examResultQuestionDto.setId( examResultQuestion.getId() );
            examResultQuestionDto.setAnswerId( examResultQuestion.getAnswerId() );
            examResultQuestionDto.setCorrectAnswer( examResultQuestion.getCorrectAnswer() );
            examResultQuestionDto.setCorrect( examResultQuestion.getCorrect() );
        }

        return examResultQuestionDto;
    }

    /**
     * Converts network topics to domain topics in order, each through
     * examResultTopicDtoToExamResultTopic. A null list gives an empty list.
     */
    protected List<ExamResultTopic> examResultTopicDtoListToExamResultTopicList(List<ExamResultTopicDto> list) {
        if ( list == null ) {
            return new ArrayList<>();
        }

        List<ExamResultTopic> list1 = new ArrayList<>( list.size() );
        for ( ExamResultTopicDto examResultTopicDto : list ) {
            list1.add( examResultTopicDtoToExamResultTopic( examResultTopicDto ) );
        }

        return list1;
    }

    /**
     * Converts network topics to stored topics, each through examResultTopicDtoToExamResultTopic1.
     * It is used by mapDtoToEntity.
     */
    protected List<ExamResultTopic2> examResultTopicDtoListToExamResultTopicList1(List<ExamResultTopicDto> list) {
        if ( list == null ) {
            return new ArrayList<>();
        }

        List<ExamResultTopic2> list1 = new ArrayList<>( list.size() );
        for ( ExamResultTopicDto examResultTopicDto : list ) {
            list1.add( examResultTopicDtoToExamResultTopic1( examResultTopicDto ) );
        }

        return list1;
    }

    /**
     * Copies a topic's totals and its questions. The DTO has no nested Topic, so the domain
     * topic's Topic stays unset.
     */
    protected ExamResultTopic examResultTopicDtoToExamResultTopic(ExamResultTopicDto examResultTopicDto) {
        ExamResultTopic examResultTopic = new ExamResultTopic();

        if ( examResultTopicDto != null ) {
            examResultTopic.setId( examResultTopicDto.getId() );
            examResultTopic.setTotalAttempted( examResultTopicDto.getTotalAttempted() );
            examResultTopic.setTotalCorrect( examResultTopicDto.getTotalCorrect() );
            examResultTopic.setTotalQuestions( examResultTopicDto.getTotalQuestions() );
            examResultTopic.setTotalPoints( examResultTopicDto.getTotalPoints() );
            examResultTopic.setTotalPercentage( examResultTopicDto.getTotalPercentage() );
            // The questions always end up as a list, empty when the DTO had none, because the
            // helper never returns null.
            List<ExamResultQuestion> list = examResultQuestionDtoListToExamResultQuestionList( examResultTopicDto.getQuestions() );
            if ( list != null ) {
                examResultTopic.setQuestions( list );
            }
        }

        return examResultTopic;
    }

    /**
     * Stored counterpart of the method above. The resulting ExamResultTopic2 has totals and
     * questions but no TopicModel.
     */
    protected ExamResultTopic2 examResultTopicDtoToExamResultTopic1(ExamResultTopicDto examResultTopicDto) {
        ExamResultTopic2 examResultTopic2 = new ExamResultTopic2();

        if ( examResultTopicDto != null ) {
            examResultTopic2.setId( examResultTopicDto.getId() );
            examResultTopic2.setTotalAttempted( examResultTopicDto.getTotalAttempted() );
            examResultTopic2.setTotalCorrect( examResultTopicDto.getTotalCorrect() );
            examResultTopic2.setTotalQuestions( examResultTopicDto.getTotalQuestions() );
            examResultTopic2.setTotalPoints( examResultTopicDto.getTotalPoints() );
            examResultTopic2.setTotalPercentage( examResultTopicDto.getTotalPercentage() );
            List<ExamResultQuestion2> list = examResultQuestionDtoListToExamResultQuestionList1( examResultTopicDto.getQuestions() );
            if ( list != null ) {
                examResultTopic2.setQuestions( list );
            }
        }

        return examResultTopic2;
    }

    /**
     * Converts domain topics to DTO topics in order. It is called from mapDomainToDto.
     */
    protected List<ExamResultTopicDto> examResultTopicListToExamResultTopicDtoList(List<ExamResultTopic> list) {
        if ( list == null ) {
            return new ArrayList<>();
        }

        List<ExamResultTopicDto> list1 = new ArrayList<>( list.size() );
        for ( ExamResultTopic examResultTopic : list ) {
            list1.add( examResultTopicToExamResultTopicDto( examResultTopic ) );
        }

        return list1;
    }

    /**
     * Converts stored topics to domain topics in order. It is called from mapEntityToDomain.
     */
    protected List<ExamResultTopic> examResultTopicListToExamResultTopicList(List<ExamResultTopic2> list) {
        if ( list == null ) {
            return new ArrayList<>();
        }

        List<ExamResultTopic> list1 = new ArrayList<>( list.size() );
        for ( ExamResultTopic2 examResultTopic2 : list ) {
            list1.add( examResultTopicToExamResultTopic( examResultTopic2 ) );
        }

        return list1;
    }

    /**
     * Converts domain topics to stored topics in order. It is called from mapDomainToEntity.
     */
    protected List<ExamResultTopic2> examResultTopicListToExamResultTopicList1(List<ExamResultTopic> list) {
        if ( list == null ) {
            return new ArrayList<>();
        }

        List<ExamResultTopic2> list1 = new ArrayList<>( list.size() );
        for ( ExamResultTopic examResultTopic : list ) {
            list1.add( examResultTopicToExamResultTopic1( examResultTopic ) );
        }

        return list1;
    }

    /**
     * Copies the totals, the nested Topic and the questions. The Topic is converted only when
     * present; otherwise topicModelToTopic would return an empty Topic with an empty question list
     * rather than leaving it unset.
     */
    protected ExamResultTopic examResultTopicToExamResultTopic(ExamResultTopic2 examResultTopic2) {
        ExamResultTopic examResultTopic = new ExamResultTopic();

        if ( examResultTopic2 != null ) {
            examResultTopic.setId( examResultTopic2.getId() );
            examResultTopic.setTotalAttempted( examResultTopic2.getTotalAttempted() );
            examResultTopic.setTotalCorrect( examResultTopic2.getTotalCorrect() );
            examResultTopic.setTotalQuestions( examResultTopic2.getTotalQuestions() );
            examResultTopic.setTotalPoints( examResultTopic2.getTotalPoints() );
            examResultTopic.setTotalPercentage( examResultTopic2.getTotalPercentage() );
            if ( examResultTopic2.getTopic() != null ) {
                examResultTopic.setTopic( topicModelToTopic( examResultTopic2.getTopic() ) );
            }
            List<ExamResultQuestion> list = examResultQuestionListToExamResultQuestionList( examResultTopic2.getQuestions() );
            if ( list != null ) {
                examResultTopic.setQuestions( list );
            }
        }

        return examResultTopic;
    }

    /**
     * The Topic goes through topicToTopicModel, which maps every paper question and its options as
     * well. A topic with 3 questions of 4 options each therefore builds 3 QuestionModel and 12
     * OptionModel objects besides the result questions.
     */
    protected ExamResultTopic2 examResultTopicToExamResultTopic1(ExamResultTopic examResultTopic) {
        ExamResultTopic2 examResultTopic2 = new ExamResultTopic2();

        if ( examResultTopic != null ) {
            examResultTopic2.setId( examResultTopic.getId() );
            examResultTopic2.setTotalAttempted( examResultTopic.getTotalAttempted() );
            examResultTopic2.setTotalCorrect( examResultTopic.getTotalCorrect() );
            examResultTopic2.setTotalQuestions( examResultTopic.getTotalQuestions() );
            examResultTopic2.setTotalPoints( examResultTopic.getTotalPoints() );
            examResultTopic2.setTotalPercentage( examResultTopic.getTotalPercentage() );
            if ( examResultTopic.getTopic() != null ) {
                examResultTopic2.setTopic( topicToTopicModel( examResultTopic.getTopic() ) );
            }
            List<ExamResultQuestion2> list = examResultQuestionListToExamResultQuestionList1( examResultTopic.getQuestions() );
            if ( list != null ) {
                examResultTopic2.setQuestions( list );
            }
        }

        return examResultTopic2;
    }

    /**
     * Copies the totals and the result questions only. The topic's nested Topic has no place in
     * the DTO and is dropped.
     */
    protected ExamResultTopicDto examResultTopicToExamResultTopicDto(ExamResultTopic examResultTopic) {
        ExamResultTopicDto examResultTopicDto = new ExamResultTopicDto();

        if ( examResultTopic != null ) {
            examResultTopicDto.setId( examResultTopic.getId() );
            examResultTopicDto.setTotalAttempted( examResultTopic.getTotalAttempted() );
            examResultTopicDto.setTotalCorrect( examResultTopic.getTotalCorrect() );
            examResultTopicDto.setTotalQuestions( examResultTopic.getTotalQuestions() );
            examResultTopicDto.setTotalPoints( examResultTopic.getTotalPoints() );
            examResultTopicDto.setTotalPercentage( examResultTopic.getTotalPercentage() );
            List<ExamResultQuestionDto> list = examResultQuestionListToExamResultQuestionDtoList( examResultTopic.getQuestions() );
            if ( list != null ) {
                examResultTopicDto.setQuestions( list );
            }
        }

        return examResultTopicDto;
    }

    /**
     * Copies a stored mark into the domain shape. Letter and text are set only when non-null,
     * while id and correctness are always copied. The question mapper calls this only with
     * non-null marks, so the empty-mark branch is reached only by a direct call with null.
     */
    protected ResultMark offlineResultMarkToResultMark(OfflineResultMark offlineResultMark) {
        ResultMark resultMark = new ResultMark();

        if ( offlineResultMark != null ) {
            resultMark.setId( offlineResultMark.getId() );
            if ( offlineResultMark.getLetter() != null ) {
                resultMark.setLetter( offlineResultMark.getLetter() );
            }
            if ( offlineResultMark.getText() != null ) {
                resultMark.setText( offlineResultMark.getText() );
            }
            resultMark.setCorrect( offlineResultMark.isCorrect() );
        }

        return resultMark;
    }

    /**
     * Converts domain options to stored options in order, for questionToQuestionModel. A null list
     * gives an empty list.
     */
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

    /**
     * Converts stored options to domain options in order, for questionModelToQuestion. A null list
     * gives an empty list.
     */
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
     * Copies one option. Letter and text are set only when present, while id, question id and
     * correctness are always copied. A null option yields a blank Option.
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
     * Reverse of optionModelToOption, with the same rules: letter and text are set only when
     * non-null, and a null option gives a blank OptionModel.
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
     * Converts domain paper questions to stored ones in order, for topicToTopicModel.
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
     * Converts stored paper questions to domain ones in order, for topicModelToTopic.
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
     * Rebuilds a paper question from its stored form, including its options and bookmark flag.
     * Type, difficulty, text, image and summary are written only when non-null. Options always
     * come back as a list, empty when the stored question had none.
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
     * Reverse of questionModelToQuestion, with the same null rules. The stored question always
     * gets an option list, empty when the domain question had none.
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
     * Copies a domain mark into the stored shape. Letter and text are set only when non-null,
     * while id and correctness are always copied.
     */
    protected OfflineResultMark resultMarkToOfflineResultMark(ResultMark resultMark) {
        OfflineResultMark offlineResultMark = new OfflineResultMark();

        if ( resultMark != null ) {
            offlineResultMark.setId( resultMark.getId() );
            if ( resultMark.getLetter() != null ) {
                offlineResultMark.setLetter( resultMark.getLetter() );
            }
            if ( resultMark.getText() != null ) {
                offlineResultMark.setText( resultMark.getText() );
            }
            offlineResultMark.setCorrect( resultMark.isCorrect() );
        }

        return offlineResultMark;
    }

    /**
     * Converts a stored TopicModel together with its questions and their options. The name is set
     * only when non-null. totalQuestions and grandTotalQuestions are copied as they are, not
     * derived from the size of the question list.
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
     * Reverse of topicModelToTopic. The counts are copied as they stand, and the question list is
     * always set, empty when the topic had none.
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
