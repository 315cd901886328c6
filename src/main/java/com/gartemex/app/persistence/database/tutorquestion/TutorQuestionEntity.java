/*
 * Maps a row of the tutor_question table. A row holds question, subject and topic ids, a list
 * number, several text fields, a copy of the topic flattened into the same row, a list of option
 * models stored through the class's type converters, and an order value. Rows are keyed by
 * subject_id, question_type and order together, so one subject cannot hold two rows of the same
 * question type at the same order, whatever their ids. The constructor rejects any null String,
 * topic or option list, and every matching setter keeps that rule, which hashCode relies on.
 */
package com.gartemex.app.persistence.database.tutorquestion;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.gartemex.app.data.converter.Converters2;
import com.gartemex.app.persistence.database.paper.OptionModel;
import com.gartemex.app.persistence.database.topic.EmbeddedTopicEntity;
import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * The composite key leaves id as an ordinary column. A second row with equal subject_id,
 * question_type and order conflicts with the first even when its id differs.
 */
@Entity(tableName = "tutor_question",
        primaryKeys = {"subject_id", "question_type", "order"}
)
@TypeConverters({Converters2.class})
public final class TutorQuestionEntity {

    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "subject_id")
    private long subjectId;

    // topic_id is a separate column from the embedded topic's topics_id, and nothing in this class
    // keeps the two in step.
    @ColumnInfo(name = "topic_id")
    private long topicId;

    @ColumnInfo(name = "list_number")
    private int listNumber;

    @ColumnInfo(name = "type")
    private String type;

    // NonNull because question_type is part of the primary key, and Room requires reference-typed
    // primary key fields to be non-null.
    @NonNull
    @ColumnInfo(name = "question_type")
    private String questionType;

    @ColumnInfo(name = "difficulty_level")
    private String difficultyLevel;

    @ColumnInfo(name = "text")
    private String text;

    @ColumnInfo(name = "image")
    private String image;

    @ColumnInfo(name = "summary")
    private String summary;

    @ColumnInfo(name = "last_attempted")
    private String lastAttempted;

    // The topic's five fields become topics_ columns of this table rather than a separate row, so
    // each question stores its own copy of the topic values.
    @Embedded
    private EmbeddedTopicEntity topic;

    // With no ColumnInfo, this is stored in a column named after the field, through the converters
    // listed in the class's TypeConverters annotation.
    private List<OptionModel> options;

    // order is an SQL keyword, so hand-written queries that name this column need it quoted.
    @ColumnInfo(name = "order")
    private long order;

    public TutorQuestionEntity() {
        // 16383 is 0x3FFF, fourteen set bits for the fourteen parameters, so every field takes its
        // default: a fresh all-default topic and an empty option list.
        this(0, 0, 0, 0, null, null, null, null, null, null, null, null, null, 0, 16383, null);
    }

    public TutorQuestionEntity(long id, long subjectId, long topicId, int listNumber, String type, String questionType, String difficultyLevel, String text, String image, String summary, String lastAttempted, EmbeddedTopicEntity topicEntity, List<OptionModel> options, long order) {
        // All nine reference arguments are checked before any assignment, and a null topic is
        // rejected like a null string. A question therefore holds a topic object even when that
        // topic's values are only defaults.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(questionType, "questionType");
        Intrinsics.checkNotNullParameter(difficultyLevel, "difficultyLevel");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(lastAttempted, "lastAttempted");
        Intrinsics.checkNotNullParameter(topicEntity, "topic");
        Intrinsics.checkNotNullParameter(options, "options");

        this.id = id;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.listNumber = listNumber;
        this.type = type;
        this.questionType = questionType;
        this.difficultyLevel = difficultyLevel;
        this.text = text;
        this.image = image;
        this.summary = summary;
        this.lastAttempted = lastAttempted;
        this.topic = topicEntity;
        this.options = options;
        this.order = order;
    }

    // Replaces every argument whose bit is set in mask with its default value.
    public TutorQuestionEntity(long id, long subjectId, long topicId, int listNumber, String type, String questionType, String difficultyLevel, String text, String image, String summary, String lastAttempted, EmbeddedTopicEntity topicEntity, List<OptionModel> options, long order, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for parameter n, counting from 0, so 0x800 is topic and 0x1000 is
        // options. For example, mask 0x1800 gives an all-default EmbeddedTopicEntity built with
        // its own mask 31 plus an empty option list, and keeps the other twelve arguments. A new
        // topic is created on each call, so two defaulted questions never share one topic object.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : id,
                (mask & 2) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : subjectId,
                (mask & 4) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : topicId,
                (mask & 8) != 0 ? 0 : listNumber,
                (mask & 0x10) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : type,
                (mask & 0x20) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : questionType,
                (mask & 0x40) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : difficultyLevel,
                (mask & 0x80) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : text,
                (mask & 0x100) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : image,
                (mask & 0x200) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : summary,
                (mask & 0x400) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : lastAttempted,
                (mask & 0x800) != 0 ? new EmbeddedTopicEntity(0L, 0L, null, null, null, 31, null) : topicEntity,
                (mask & 0x1000) != 0 ? CollectionsKt.emptyList() : options,
                (mask & 0x2000) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : order);
    }

    public final String getDifficultyLevel() {
        return this.difficultyLevel;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLastAttempted() {
        return this.lastAttempted;
    }

    public final int getListNumber() {
        return this.listNumber;
    }

    // The four numeric fields are checked first, then the strings, the topic through
    // EmbeddedTopicEntity.equals, the option list, and finally order. id is compared although it
    // is not part of the key, so two objects for the same stored row differ if their ids differ.
    public boolean equals(Object object) {
        if ((this) == object) return true;
        if (!(object instanceof TutorQuestionEntity)) return false;

        TutorQuestionEntity other = (TutorQuestionEntity) object;
        if (this.id != other.id) return false;
        if (this.subjectId != other.subjectId) return false;
        if (this.topicId != other.topicId) return false;
        if (this.listNumber != other.listNumber) return false;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.questionType, other.questionType)) return false;
        if (!Intrinsics.areEqual(this.difficultyLevel, other.difficultyLevel)) return false;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        if (!Intrinsics.areEqual(this.image, other.image)) return false;
        if (!Intrinsics.areEqual(this.summary, other.summary)) return false;
        if (!Intrinsics.areEqual(this.lastAttempted, other.lastAttempted)) return false;
        if (!Intrinsics.areEqual(this.topic, other.topic)) return false;

        if (!Intrinsics.areEqual(this.options, other.options)) return false;

        return (this.order == other.order);
    }

    public final List<OptionModel> getOptions() {
        return this.options;
    }

    public final long getOrder() {
        return this.order;
    }

    public final String getQuestionType() {
        return this.questionType;
    }

    // Fourteen fields are folded with multiplier 31 in equals order, so equal questions get equal
    // hashes. Each contribution ends up multiplied by 31 raised to the number of fields after it,
    // so id is multiplied by 31 to the 13th power, with int overflow wrapping.
    public int hashCode() {
        int hash = Long.hashCode(this.id) * 31;

        hash += Long.hashCode(this.subjectId);

        hash = hash * 31;
        hash += Long.hashCode(this.topicId);

        int total = hash * 31 ;
        total += Integer.hashCode(this.listNumber);

        int result = total * 31;
        result += this.type.hashCode();

        result = result * 31;
        result += this.questionType.hashCode();

        result = result * 31;
        result += this.difficultyLevel.hashCode();

        result = result * 31;
        result += this.text.hashCode();

        result = result * 31;
        result += this.image.hashCode();

        result = result * 31;
        result += this.summary.hashCode();

        result = result * 31;
        result += this.lastAttempted.hashCode();

        result = result * 31;
        // topic is read without a null test; only the checks in the constructor and setTopic keep
        // this line from throwing.
        result += this.topic.hashCode();

        result = result * 31;
        result += this.options.hashCode();

        result = result * 31;
        total = result + Long.hashCode(this.order);

        return total;
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getText() {
        return this.text;
    }

    public final EmbeddedTopicEntity getTopic() {
        return this.topic;
    }

    public final long getTopicId() {
        return this.topicId;
    }

    public final String getType() {
        return this.type;
    }

    public final void setDifficultyLevel(String difficultyLevel) {
        Intrinsics.checkNotNullParameter(difficultyLevel, "<set-?>");
        this.difficultyLevel = difficultyLevel;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setLastAttempted(String lastAttempted) {
        Intrinsics.checkNotNullParameter(lastAttempted, "<set-?>");
        this.lastAttempted = lastAttempted;
    }

    public final void setListNumber(int listNumber) {
        this.listNumber = listNumber;
    }

    // Only the reference is replaced. The defaulted list from the masked constructor is Kotlin's
    // read-only empty list, so adding options means passing a new list here.
    public final void setOptions(List<OptionModel> options) {
        Intrinsics.checkNotNullParameter(options, "<set-?>");
        this.options = options;
    }


    public String toString() {
        return "TutorQuestionEntity(id=" + this.id + ", subjectId=" + this.subjectId + ", topicId=" + this.topicId + ", listNumber=" + this.listNumber + ", type=" + this.type + ", questionType=" + this.questionType + ", difficultyLevel=" + this.difficultyLevel + ", text=" + this.text + ", image=" + this.image + ", summary=" + this.summary + ", lastAttempted=" + this.lastAttempted + ", topic=" + this.topic + ", options=" + this.options + ", order=" + this.order + ")";
    }

    // order is part of the composite key, and Room matches rows by that key. After a change, this
    // object refers to a different row than the one it was loaded from.
    public final void setOrder(long order) {
        this.order = order;
    }

    // questionType is also a key column, so the note on setOrder applies here and to setSubjectId.
    public final void setQuestionType(String questionType) {
        Intrinsics.checkNotNullParameter(questionType, "<set-?>");
        this.questionType = questionType;
    }

    public final void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public final void setSummary(String summary) {
        Intrinsics.checkNotNullParameter(summary, "<set-?>");
        this.summary = summary;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    // The given object is stored as is, so later changes made through another reference to it also
    // show up in this question.
    public final void setTopic(EmbeddedTopicEntity embeddedTopicEntity) {
        Intrinsics.checkNotNullParameter(embeddedTopicEntity, "<set-?>");
        this.topic = embeddedTopicEntity;
    }

    public final void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
