/*
 * Room type converters that turn lists of exam-result topics, options, questions, results and
 * topics, plus one past-paper result, into JSON strings with Gson, and turn those strings back.
 * Each direction pairs a method with a TypeToken subclass whose getType() keeps the full generic
 * type, so Gson still knows the element class after erasure. A new Gson is built on every call,
 * and no state is shared between calls. Each to-JSON method must capture the same type as its
 * from-JSON partner, so that stored text reads back into the same shape.
 */
package com.gartemex.app.data.converter;

import androidx.room.TypeConverter;

import com.gartemex.app.persistence.database.examresult.ExamResultTopic2;
import com.gartemex.app.persistence.database.entity.exam.result.ResultEntity;
import com.gartemex.app.persistence.database.entity.exam.result.ResultPastPaperEntity;
import com.gartemex.app.persistence.database.paper.OptionModel;
import com.gartemex.app.persistence.database.paper.QuestionModel;
import com.gartemex.app.persistence.database.paper.TopicModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class Converters2 {

    @TypeConverter
    public final String examResultTopicListToJson(List<ExamResultTopic2> value) {
        // The token captures List<? extends ExamResultTopic2>; a raw List.class would lose the
        // element type and Gson could not rebuild the elements.
        Type type = new SessionListTypeToken().getType();
        String s = new Gson().toJson(value, type);
        return s;
    }

    @TypeConverter
    public final String optionListToJson(List<OptionModel> value) {
        Type type = new ResultListTypeToken().getType();
        String s = new Gson().toJson(value, type);
        return s;
    }

    @TypeConverter
    public final String questionListToJson(List<QuestionModel> value) {
        Type type = new SubjectListTypeToken().getType();
        String s = new Gson().toJson(value, type);
        return s;
    }

    @TypeConverter
    public final String resultListToJson(List<ResultEntity> value) {
        Type type = new TopicListTypeToken().getType();
        String s = new Gson().toJson(value, type);
        return s;
    }

    @TypeConverter
    public final String resultPastPaperToJson(ResultPastPaperEntity value) {
        // ResultPastPaperEntity is a single object, not a list, so its token names the class
        // itself.
        Type type = new TopicTypeToken().getType();
        String s = new Gson().toJson(value, type);
        return s;
    }

    @TypeConverter
    public final String topicListToJson(List<TopicModel> value) {
        Type type = new ItemListTypeToken().getType();
        String s = new Gson().toJson(value, type);
        return s;
    }


    @TypeConverter
    public final List<ExamResultTopic2> jsonToExamResultTopicList(String value) {
        Type type = new SessionListFromJsonToken().getType();
        // Gson returns null for a null string, so a null column reads back as a null list; the
        // unchecked cast is to the raw List.
        Object o = new Gson().fromJson(value, type);
        return (List) o;
    }


    @TypeConverter
    public final List<OptionModel> jsonToOptionList(String value) {
        Type type = new ResultListFromJsonToken().getType();
        Object o = new Gson().fromJson(value, type);
        return (List) o;
    }

    @TypeConverter
    public final List<QuestionModel> jsonToQuestionList(String value) {
        Type type = new SubjectListFromJsonToken().getType();
        Object o = new Gson().fromJson(value, type);
        return (List) o;
    }

    @TypeConverter
    public final List<ResultEntity> jsonToResultList(String value) {
        Type type = new TopicListFromJsonToken().getType();
        Object o = new Gson().fromJson(value, type);
        return (List) o;
    }

    @TypeConverter
    public final ResultPastPaperEntity jsonToResultPastPaper(String value) {
        Type type = new TopicFromJsonToken().getType();
        Object o = new Gson().fromJson(value, type);
        // Reads with the same ResultPastPaperEntity type that resultPastPaperToJson wrote with.
        return (ResultPastPaperEntity) o;
    }


    @TypeConverter
    public final List<TopicModel> jsonToTopicList(String value) {
        Type type = new ItemListFromJsonToken().getType();
        Object o = new Gson().fromJson(value, type);
        return (List) o;
    }

}
