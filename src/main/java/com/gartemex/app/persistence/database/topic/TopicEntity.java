/*
 * Maps a row of the topic table: the past paper and subject it belongs to, a name, two integer
 * question counts, and a list of question models stored through the class's type converters. It
 * extends EntityBase, whose constructor is called with everything defaulted. The constructor and
 * setters here reject a null name or list. equals and hashCode use only the six fields declared in
 * this class, so any state held by EntityBase plays no part in either.
 */
package com.gartemex.app.persistence.database.topic;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.gartemex.app.data.converter.Converters2;
import com.gartemex.app.persistence.database.base.EntityBase;
import com.gartemex.app.persistence.database.paper.QuestionModel;
import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.collections.CollectionsKt;

import java.util.List;

@Entity(tableName = "topic")
@TypeConverters({Converters2.class})
public final class TopicEntity extends EntityBase {

    @ColumnInfo(name = "pastPaperId")
    private long pastPaperId;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "totalQuestions")
    private int totalQuestions;

    @ColumnInfo(name = "grandTotalQuestions")
    private int grandTotalQuestions;

    // With no ColumnInfo, Room names the column after the field, and the List is turned into a
    // storable value by a converter from the class-level TypeConverters.
    private List<QuestionModel> questions;

    // TutorQuestionEntity uses the same subject_id column name for its subject.
    @ColumnInfo(name = "subject_id")
    private long subjectId;


    public TopicEntity() {
        // 63 is binary 111111, so all six arguments take their defaults. The result is an empty
        // question list, zero counts, and the default long and string values.
        this(0, null, 0, 0, null, 0, 63, null);
    }

    public TopicEntity(long pastPaperId, String name, int totalQuestions, int grandTotalQuestions, List<QuestionModel> questionModels, long subjectId) {
        // Base constructor with all of its arguments defaulted.
        super(null, 1, null);
        // These checks run after super, so a null name or list throws only once the base part has
        // been built.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(questionModels, "questions");

        this.pastPaperId = pastPaperId;
        this.name = name;
        this.totalQuestions = totalQuestions;
        this.grandTotalQuestions = grandTotalQuestions;
        this.questions = questionModels;
        this.subjectId = subjectId;
    }

    // Replaces every argument whose bit is set in mask with its default value.
    public TopicEntity(long pastPaperId, String name, int totalQuestions, int grandTotalQuestions, List<QuestionModel> questionModels, long subjectId, int mask, DefaultConstructorMarker marker) {
        // Bit 8 is tested with == 0 and the branches swapped, but the effect matches the other
        // lines: a set bit gives 0. For example, mask 0x14 sets bits 4 and 0x10, so totalQuestions
        // becomes 0 and questions the empty list, while the other four arguments pass through.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : pastPaperId,
                (mask & 2) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : name,
                (mask & 4) != 0 ? 0 : totalQuestions,
                (mask & 8) == 0 ? grandTotalQuestions : 0,
                (mask & 0x10) != 0 ? CollectionsKt.emptyList() : questionModels,
                (mask & 0x20) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : subjectId);
    }

    public final int getGrandTotalQuestions() {
        return this.grandTotalQuestions;
    }

    public final String getName() {
        return this.name;
    }

    public final long getPastPaperId() {
        return this.pastPaperId;
    }

    public boolean equals(Object object) {
        if ((this) == object) return true;
        if (!(object instanceof TopicEntity)) return false;

        TopicEntity other = (TopicEntity) object;

        if (this.pastPaperId != other.pastPaperId) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.totalQuestions != other.totalQuestions) return false;
        if (this.grandTotalQuestions != other.grandTotalQuestions) return false;
        // This relies on the list's equals, which for standard lists compares elements pairwise in
        // order. Equal questions in a different order therefore make two topics unequal.
        if (!Intrinsics.areEqual(this.questions, other.questions)) return false;
        return (this.subjectId == other.subjectId);
    }

    public final List<QuestionModel> getQuestions() {
        return this.questions;
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    public final int getTotalQuestions() {
        return this.totalQuestions;
    }

    @Override
    public int hashCode() {
        // Fields are folded with 31 in the same order equals uses, so equal topics hash alike. The
        // list's hash depends on its elements, so changing a question inside a stored topic
        // changes the topic's hash while it sits in a hash set.
        int hash = (Long.hashCode(this.pastPaperId) * 31) + this.name.hashCode();

        int total = hash * 31 ;
        total += Integer.hashCode(this.totalQuestions);

        int result = total * 31;
        result += Integer.hashCode(this.grandTotalQuestions);

        result = result * 31;
        result += this.questions.hashCode();

        result = result * 31;
        result += Long.hashCode(this.subjectId);

        return result;
    }

    public final void setGrandTotalQuestions(int grandTotalQuestions) {
        this.grandTotalQuestions = grandTotalQuestions;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPastPaperId(long pastPaperId) {
        this.pastPaperId = pastPaperId;
    }

    public final void setQuestions(List<QuestionModel> questions) {
        Intrinsics.checkNotNullParameter(questions, "<set-?>");
        this.questions = questions;
    }

    public final void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public final void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public String toString() {
        return "TopicEntity(pastPaperId=" + this.pastPaperId + ", name=" + this.name + ", totalQuestions=" + this.totalQuestions + ", grandTotalQuestions=" + this.grandTotalQuestions + ", questions=" + this.questions + ", subjectId=" + this.subjectId + ")";
    }
}
