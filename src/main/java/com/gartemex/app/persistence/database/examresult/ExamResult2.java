/*
 * Holds one stored exam attempt as a row of the Room table exam_result: the past paper it belongs
 * to, start and finish strings, time taken, counts of attempted, correct and total questions,
 * points, a status string, a percentage, and a list of per-topic results. Each scalar field maps
 * to the column named in its @ColumnInfo, while the topic list goes through the Converters2 class
 * registered on the type. Objects are built through the mask constructor, either directly or from
 * the no-arg constructor, and are then read and changed through plain getters and setters. No
 * field is computed from another.
 */
package com.gartemex.app.persistence.database.examresult;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.gartemex.app.data.converter.Converters2;
import com.gartemex.app.persistence.database.base.EntityBase;
import com.gartemex.app.defaults.DefaultValuesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.List;

@Entity(tableName = "exam_result")
@TypeConverters({Converters2.class})
public final class ExamResult2 extends EntityBase {
    @ColumnInfo(name = "past_paper_id")
    private long pastPaperId;
    @ColumnInfo(name = "started_at")
    private String startedAt;
    @ColumnInfo(name = "finished_at")
    private String finishedAt;
    @ColumnInfo(name = "time_taken")
    private int timeTaken;
    @ColumnInfo(name = "total_attempted")
    private int totalAttempted;
    @ColumnInfo(name = "total_correct")
    private int totalCorrect;
    @ColumnInfo(name = "total_questions")
    private int totalQuestions;
    @ColumnInfo(name = "total_points")
    private int totalPoints;
    @ColumnInfo(name = "status")
    private String status;
    @ColumnInfo(name = "total_percentage")
    private int totalPercentage;
    // This field has no @ColumnInfo, so Room names its column topics after the field. A List is
    // not a type Room can store by itself, so saving and loading it depends on a matching
    // converter in Converters2.
    private List<ExamResultTopic2> topics;

    public ExamResult2() {
        // Mask 2047 is 1 + 2 + ... + 1024, one bit for each of the eleven fields, so every
        // argument here is replaced. pastPaperId and the three strings take the DefaultValuesKt
        // defaults, the ints become 0, and topics becomes an empty Kotlin list.
        this(0L, null, null, 0, 0, 0, 0, 0, null, 0, null, 2047, null);
    }

    public ExamResult2(long pastPaperId, String startedAt, String finishedAt, int timeTaken, int totalAttempted, int totalCorrect, int totalQuestions, int totalPoints, String status, int totalPercentage, List<ExamResultTopic2> topics) {
        super(null, 1, null);
        this.pastPaperId = pastPaperId;
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.timeTaken = timeTaken;
        this.totalAttempted = totalAttempted;
        this.totalCorrect = totalCorrect;
        this.totalQuestions = totalQuestions;
        this.totalPoints = totalPoints;
        this.status = status;
        this.totalPercentage = totalPercentage;
        this.topics = topics;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ExamResult2(long pastPaperId, String startedAt, String finishedAt, int timeTaken, int totalAttempted, int totalCorrect, int totalQuestions, int totalPoints, String status, int totalPercentage, List<ExamResultTopic2> topics, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets bits 2 and 4, so startedAt and finishedAt get the default string
        // and the other nine arguments are kept as given. The marker argument is not read here; it
        // only gives this constructor its own signature.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : pastPaperId,
                (mask & 2) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : startedAt,
                (mask & 4) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : finishedAt,
                (mask & 8) != 0 ? 0 : timeTaken,
                (mask & 16) != 0 ? 0 : totalAttempted,
                (mask & 32) != 0 ? 0 : totalCorrect,
                (mask & 64) != 0 ? 0 : totalQuestions,
                (mask & 128) != 0 ? 0 : totalPoints,
                (mask & 256) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : status,
                (mask & 512) != 0 ? 0 : totalPercentage,
                (mask & 1024) != 0 ? CollectionsKt.emptyList() : topics);
    }

    public final String getFinishedAt() {
        return this.finishedAt;
    }

    public final long getPastPaperId() {
        return this.pastPaperId;
    }

    public final String getStartedAt() {
        return this.startedAt;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getTimeTaken() {
        return this.timeTaken;
    }

    // Returns the stored list object itself, so a caller that changes it changes this result. When
    // topics was defaulted, it is the immutable list from CollectionsKt.emptyList(), so call
    // setTopics rather than adding to it.
    public final List<ExamResultTopic2> getTopics() {
        return this.topics;
    }

    public final int getTotalAttempted() {
        return this.totalAttempted;
    }

    public final int getTotalCorrect() {
        return this.totalCorrect;
    }

    // This is a stored number only. Nothing here derives it from totalCorrect and totalQuestions,
    // so it matches them only if whoever sets those fields also sets this one.
    public final int getTotalPercentage() {
        return this.totalPercentage;
    }

    public final int getTotalPoints() {
        return this.totalPoints;
    }

    public final int getTotalQuestions() {
        return this.totalQuestions;
    }

    public final void setFinishedAt(String finishedAt) {
        this.finishedAt = finishedAt;
    }

    public final void setPastPaperId(long pastPaperId) {
        this.pastPaperId = pastPaperId;
    }

    // startedAt and finishedAt are plain strings that this class never parses or compares, so
    // their format is whatever the caller stores.
    public final void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTimeTaken(int timeTaken) {
        this.timeTaken = timeTaken;
    }

    public final void setTopics(List<ExamResultTopic2> topics) {
        this.topics = topics;
    }

    public final void setTotalAttempted(int totalAttempted) {
        this.totalAttempted = totalAttempted;
    }

    public final void setTotalCorrect(int totalCorrect) {
        this.totalCorrect = totalCorrect;
    }

    public final void setTotalPercentage(int totalPercentage) {
        this.totalPercentage = totalPercentage;
    }

    public final void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public final void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

}
