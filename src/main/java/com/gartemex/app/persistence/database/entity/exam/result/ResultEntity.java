package com.gartemex.app.persistence.database.entity.exam.result;

import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.persistence.database.paper.TopicModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;

import java.util.List;

/**
 * This class is not a Room entity. ExamResultsEntity stores these as the elements of its results
 * list.
 */
public final class ResultEntity {

    /**
     * examId and topicId are plain numbers kept apart from topic. Nothing here checks that topicId
     * agrees with the topic object.
     */
    private long examId;

    private long id;

    private List<ResultQuestionEntity> questions;

    private TopicModel topic;

    private long topicId;

    /**
     * The three totals are stored as given. None of them is counted from questions here.
     */
    private int totalAttempted;

    private int totalCorrect;

    private int totalQuestions;

    @Override
    public int hashCode() {
        // The chain uses Long.hashCode, which is (int)(x ^ (x >>> 32)). For example, id 1 adds 1
        // to the chain, and so does id 4294967296, whose only set bit is folded down into the low
        // half. The topic and questions hashes need both fields non-null, which the constructor
        // and setters ensure.
        return (((((((((((((Long.valueOf(this.id).hashCode() * 31) + Long.valueOf(this.examId).hashCode()) * 31) + Long.valueOf(this.topicId).hashCode()) * 31) + this.topic.hashCode()) * 31) + Integer.valueOf(this.totalQuestions).hashCode()) * 31) + Integer.valueOf(this.totalAttempted).hashCode()) * 31) + Integer.valueOf(this.totalCorrect).hashCode()) * 31) + this.questions.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ResultEntity)) {
                return false;
            }
            // Primitive fields are tested before the topic and question list. The first mismatch
            // ends the test, so the costly list walk runs only when everything else already
            // matches.
            if (this.id != ((ResultEntity) other).id || this.examId != ((ResultEntity) other).examId || this.topicId != ((ResultEntity) other).topicId || !Intrinsics.areEqual(this.topic, ((ResultEntity) other).topic) || this.totalQuestions != ((ResultEntity) other).totalQuestions || this.totalAttempted != ((ResultEntity) other).totalAttempted || this.totalCorrect != ((ResultEntity) other).totalCorrect || !Intrinsics.areEqual(this.questions, ((ResultEntity) other).questions)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ResultEntity(id=" + this.id + ", examId=" + this.examId + ", topicId=" + this.topicId + ", topic=" + this.topic + ", totalQuestions=" + this.totalQuestions + ", totalAttempted=" + this.totalAttempted + ", totalCorrect=" + this.totalCorrect + ", questions=" + this.questions + ")";
    }

    public ResultEntity() {
        // Mask 255 sets all eight low bits, so every argument is replaced by its default.
        this(0, 0, 0, null, 0, 0, 0, null, 255, null);
    }

    public ResultEntity(long id, long examId, long topicId, TopicModel topic, int totalQuestions, int totalAttempted, int totalCorrect, List<ResultQuestionEntity> questions) {
        // A null topic or questions throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(topic, "t" +
                "opic");
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.id = id;
        this.examId = examId;
        this.topicId = topicId;
        this.topic = topic;
        this.totalQuestions = totalQuestions;
        this.totalAttempted = totalAttempted;
        this.totalCorrect = totalCorrect;
        this.questions = questions;
    }

    // Bits set in mask select the default value for the matching argument.
    public ResultEntity(long id, long examId, long topicId, TopicModel topicModel, int totalQuestions, int totalAttempted, int totalCorrect, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The three ids default through DefaultValuesKt.defaultLong, but the three counts use a
        // literal 0 instead of defaultInt. topic defaults to a new TopicModel built with mask 63,
        // and questions to the read-only empty list.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : id, (mask & 2) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : examId, (mask & 4) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : topicId, (mask & 8) != 0 ? new TopicModel(0, 0, null, 0, 0, null, 63, null) : topicModel, (mask & 16) != 0 ? 0 : totalQuestions, (mask & 32) != 0 ? 0 : totalAttempted, (mask & 64) != 0 ? 0 : totalCorrect, (mask & 128) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final long getExamId() {
        return this.examId;
    }

    public final long getId() {
        return this.id;
    }

    public final List<ResultQuestionEntity> getQuestions() {
        return this.questions;
    }

    public final TopicModel getTopic() {
        return this.topic;
    }

    public final long getTopicId() {
        return this.topicId;
    }

    public final int getTotalAttempted() {
        return this.totalAttempted;
    }

    public final int getTotalCorrect() {
        return this.totalCorrect;
    }

    public final int getTotalQuestions() {
        return this.totalQuestions;
    }

    public final void setExamId(long examId) {
        this.examId = examId;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * The setters for the list and the topic keep the non-null rule, so hashCode and equals can
     * dereference both fields without a check.
     */
    public final void setQuestions(List<ResultQuestionEntity> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.questions = list;
    }

    public final void setTopic(TopicModel topicModel) {
        Intrinsics.checkNotNullParameter(topicModel, "<set-?>");
        this.topic = topicModel;
    }

    public final void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public final void setTotalAttempted(int totalAttempted) {
        this.totalAttempted = totalAttempted;
    }

    public final void setTotalCorrect(int totalCorrect) {
        this.totalCorrect = totalCorrect;
    }

    public final void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }
}
