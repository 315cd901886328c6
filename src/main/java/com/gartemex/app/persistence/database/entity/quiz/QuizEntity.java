/*
 * Maps one row of the Room table "quiz" to a mutable object with a getter and setter for each of
 * its seven fields. The topics list is stored through the converters named on the class. The full
 * constructor rejects a null topics list. The masked constructor replaces any chosen subset of
 * arguments with defaults and then delegates to the full constructor. The no-argument constructor
 * defaults all seven fields this way.
 */
package com.gartemex.app.persistence.database.entity.quiz;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.gartemex.app.data.converter.Converters2;
import com.gartemex.app.persistence.database.base.EntityBase;
import com.gartemex.app.persistence.database.paper.TopicModel;
import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;

import java.util.List;

@Entity(tableName = "quiz")
@TypeConverters({Converters2.class})
public final class QuizEntity extends EntityBase {

    @ColumnInfo(name = "subject_id")
    private long subjectId;
    @ColumnInfo(name = "year")
    private int year;
    @ColumnInfo(name = "total_questions")
    private int totalQuestions;
    @ColumnInfo(name = "duration_time")
    private int durationTime;
    // Without @ColumnInfo the column takes the field name, topics. Room has no built-in mapping
    // for a List, so storing it depends on the class-level @TypeConverters pointing at
    // Converters2.
    private List<TopicModel> topics;
    @ColumnInfo(name = "downloaded")
    private boolean downloaded;
    @ColumnInfo(name = "isQuiz")
    private boolean isQuiz;

    // The other two constructors end here, so every instance goes through the null check on
    // topics, which raises an exception instead of storing null.
    public QuizEntity(long subjectId, int year, int totalQuestions, int durationTime, List<TopicModel> topics, boolean downloaded, boolean isQuiz) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.subjectId = subjectId;
        this.year = year;
        this.totalQuestions = totalQuestions;
        this.durationTime = durationTime;
        this.topics = topics;
        this.downloaded = downloaded;
        this.isQuiz = isQuiz;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public QuizEntity(long subjectId, int year, int totalQuestions, int durationTime, List<TopicModel> topics, boolean downloaded, boolean isQuiz, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map to parameters in order, from 1 for subjectId up to 64 for isQuiz. Example: mask
        // 18 (16+2) keeps the given subjectId, totalQuestions, durationTime, downloaded and
        // isQuiz, but sets year to 0 and topics to an empty list. A null topics argument therefore
        // gets through only when bit 16 is set.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : subjectId, (mask & 2) != 0 ? 0 : year, (mask & 4) != 0 ? 0 : totalQuestions, (mask & 8) != 0 ? 0 : durationTime, (mask & 16) != 0 ? CollectionsKt.emptyList() : topics, (mask & 32) != 0 ? false : downloaded, (mask & 64) != 0 ? true : isQuiz);
    }

    public final boolean getDownloaded() {
        return downloaded;
    }

    public final int getDurationTime() {
        return durationTime;
    }

    public final long getSubjectId() {
        return subjectId;
    }

    public final List<TopicModel> getTopics() {
        return topics;
    }

    public final int getTotalQuestions() {
        return totalQuestions;
    }

    public final int getYear() {
        return year;
    }


    public final boolean getIsQuiz() {
        return isQuiz;
    }


    public final void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public final void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public final void setIsQuiz(boolean isQuiz) {
        this.isQuiz = isQuiz;
    }


    public final void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    // Rejects null the same way the constructor does, so getTopics callers never receive null.
    public final void setTopics(List<TopicModel> topics) {
        Intrinsics.checkNotNullParameter(topics, "<set-?>");
        this.topics = topics;
    }

    public final void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }


    public final void setYear(int year) {
        this.year = year;
    }



    // Mask 127 sets all seven low bits, so both the null topics and the false isQuiz passed here
    // are replaced. The result has an empty topic list and isQuiz true, not false.
    public QuizEntity() {
        this(0L, 0, 0, 0, null, false, false, 127, null);
    }

}
