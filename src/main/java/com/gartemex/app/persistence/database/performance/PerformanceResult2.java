/*
 * Holds one stored result row as a Room entity in the performance_results table, with sixteen
 * columns for the user and paper ids, start and finish text, time taken, question counts, points,
 * status, percentages and paper details. Objects are built through the full constructor, which
 * rejects null for the five text columns, or through the mask constructor, which first swaps
 * chosen arguments for DefaultValuesKt values and then delegates to it. The no-argument
 * constructor takes the mask path with every bit set. equals, hashCode and toString all read the
 * same sixteen fields in declaration order.
 */
package com.gartemex.app.persistence.database.performance;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.gartemex.app.persistence.database.base.EntityBase;
import com.gartemex.app.defaults.DefaultValuesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Database Entity Class for Performance Result
 */
@Entity(tableName = "performance_results")
public final class PerformanceResult2 extends EntityBase {

    @ColumnInfo(name = "user_id")
    private long  userId;

    @ColumnInfo(name = "past_paper_id")
    private long pastPaperId;

    /**
     * Kept as plain text, so the format is whatever the caller supplies; the constructor and
     * setter never let it become null.
     */
    @ColumnInfo(name = "started_at")
    private String  startedAt;

    @ColumnInfo(name = "finished_at")
    private String  finishedAt;

    @ColumnInfo(name = "time_taken")
    private int timeTaken;

    @ColumnInfo(name = "total_questions")
    private int  totalQuestions;

    @ColumnInfo(name = "total_attempted")
    private int  totalAttempted;

    @ColumnInfo(name = "total_correct")
    private int  totalCorrect;

    @ColumnInfo(name = "total_points")
    private int  totalPoints;

    /**
     * Free text with no fixed set of values checked here; like the other String columns it is
     * never null once the object exists.
     */
    @ColumnInfo(name = "status")
    private String  status;

    /**
     * Stored exactly as given: nothing in this class derives it from totalCorrect or
     * totalQuestions, so callers must keep these figures in step themselves.
     */
    @ColumnInfo(name = "total_percentage")
    private int  totalPercentage;

    @ColumnInfo(name = "average_percentage")
    private int  averagePercentage;

    @ColumnInfo(name = "subject_id")
    private long  subjectId;

    @ColumnInfo(name = "past_paper_year")
    private int  pastPaperYear;

    @ColumnInfo(name = "past_paper_subject_name")
    private String pastPaperSubjectName;

    @ColumnInfo(name = "past_paper_exam_type_name")
    private String pastPaperExamTypeName;

    public final void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public final void setTimeTaken(int timeTaken) {
        this.timeTaken = timeTaken;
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

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final int getAveragePercentage() {
        return this.averagePercentage;
    }

    public final String getFinishedAt() {
        return this.finishedAt;
    }

    public final String getPastPaperExamTypeName() {
        return this.pastPaperExamTypeName;
    }

    public final long getPastPaperId() {
        return this.pastPaperId;
    }

    public final String getPastPaperSubjectName() {
        return this.pastPaperSubjectName;
    }

    public final int getPastPaperYear() {
        return this.pastPaperYear;
    }

    public final String getStartedAt() {
        return this.startedAt;
    }

    public final String getStatus() {
        return this.status;
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    public final int getTimeTaken() {
        return this.timeTaken;
    }

    public final int getTotalAttempted() {
        return this.totalAttempted;
    }

    public final int getTotalCorrect() {
        return this.totalCorrect;
    }

    public final int getTotalPercentage() {
        return this.totalPercentage;
    }

    public final int getTotalPoints() {
        return this.totalPoints;
    }

    public final int getTotalQuestions() {
        return this.totalQuestions;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final void setAveragePercentage(int averagePercentage) {
        this.averagePercentage = averagePercentage;
    }

    public final void setFinishedAt( String finishedAt) {
        // checkNotNullParameter fails before the assignment, so a rejected null leaves the
        // previous value in place; "<set-?>" is only the name shown in the failure message.
        Intrinsics.checkNotNullParameter(finishedAt, "<set-?>");
        this.finishedAt = finishedAt;
    }

    public final void setPastPaperExamTypeName( String pastPaperExamTypeName) {
        Intrinsics.checkNotNullParameter(pastPaperExamTypeName, "<set-?>");
        this.pastPaperExamTypeName = pastPaperExamTypeName;
    }

    public final void setPastPaperId(long pastPaperId) {
        this.pastPaperId = pastPaperId;
    }

    public final void setPastPaperSubjectName( String pastPaperSubjectName) {
        Intrinsics.checkNotNullParameter(pastPaperSubjectName, "<set-?>");
        this.pastPaperSubjectName = pastPaperSubjectName;
    }

    public final void setPastPaperYear(int pastPaperYear) {
        this.pastPaperYear = pastPaperYear;
    }

    public final void setStartedAt( String startedAt) {
        Intrinsics.checkNotNullParameter(startedAt, "<set-?>");
        this.startedAt = startedAt;
    }

    public final void setStatus( String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public PerformanceResult2(long userId, long pastPaperId, String startedAt,
                              String finishedAt, int timeTaken, int totalQuestions,
                              int totalAttempted, int totalCorrect, int totalPoints,
                              String status, int totalPercentage,
                              int averagePercentage, long subjectId, int pastPaperYear,
                              String pastPaperSubjectName,
                              String pastPaperExamTypeName) {
        super(null, 1, null);
        // All five String checks run before any field is assigned, so a null argument makes
        // construction fail and no partly filled object is returned.
        Intrinsics.checkNotNullParameter(startedAt, "startedAt");
        Intrinsics.checkNotNullParameter(finishedAt, "finishedAt");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(pastPaperSubjectName, "pastPaperSubjectName");
        Intrinsics.checkNotNullParameter(pastPaperExamTypeName, "pastPaperExamTypeName");
        this.userId = userId;
        this.pastPaperId = pastPaperId;
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.timeTaken = timeTaken;
        this.totalQuestions = totalQuestions;
        this.totalAttempted = totalAttempted;
        this.totalCorrect = totalCorrect;
        this.totalPoints = totalPoints;
        this.status = status;
        this.totalPercentage = totalPercentage;
        this.averagePercentage = averagePercentage;
        this.subjectId = subjectId;
        this.pastPaperYear = pastPaperYear;
        this.pastPaperSubjectName = pastPaperSubjectName;
        this.pastPaperExamTypeName = pastPaperExamTypeName;
    }

    // Default-arguments constructor: each set bit of mask replaces that argument with its default value.
    public PerformanceResult2(long userId, long pastPaperId, String startedAt, String finishedAt, int timeTaken, int totalQuestions,
                              int totalAttempted, int totalCorrect, int totalPoints, String status, int totalPercentage, int averagePercentage,
                              long subjectId, int pastPaperYear, String pastPaperSubjectName, String pastPaperExamTypeName,
                              int mask, DefaultConstructorMarker marker) {
       // The bit of value 2^n controls the n-th argument from zero: 1 is userId, 2 pastPaperId, 4
       // startedAt, up to 32768 for pastPaperExamTypeName. For example, mask 12 = 4 + 8 replaces
       // startedAt and finishedAt with defaultString and passes the other fourteen through. An
       // argument whose bit is clear is passed on unchanged, so a null String there still reaches
       // the primary constructor's check. marker is ignored.
       this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : userId,
         (mask & 2) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : pastPaperId,
         (mask & 4) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : startedAt,
         (mask & 8) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : finishedAt,
         (mask & 16) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : timeTaken,
         (mask & 32) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : totalQuestions,
         (mask & 64) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : totalAttempted,
         (mask & 128) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : totalCorrect,
         (mask & 256) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : totalPoints,
         (mask & 512) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : status,
         (mask & 1024) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : totalPercentage,
         (mask & 2048) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : averagePercentage,
         (mask & 4096) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : subjectId,
         (mask & 8192) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : pastPaperYear,
         (mask & 16384) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : pastPaperSubjectName,
         (mask & 32768) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : pastPaperExamTypeName);
    }

    public PerformanceResult2() {
        // 65535 = 2^16 - 1 sets all sixteen bits, so every placeholder here, including each null,
        // is replaced by a DefaultValuesKt value. A smaller mask would pass some of these nulls to
        // the non-null checks.
        this( 0L, 0L, null , null, 0, 0 ,0 , 0, 0,
        null , 0, 0, 0L, 0,
        null , null, 65535, null );
    }

    @Override
    public String toString() {
        // The label printed is PerformanceResultEntity with userID, pastPaperID and subjectID
        // spellings, so log output will not show the class name.
        return "PerformanceResultEntity(userID=" + this.userId + ", pastPaperID=" + this.pastPaperId + ", startedAt=" + this.startedAt + ", finishedAt=" + this.finishedAt + ", timeTaken=" + this.timeTaken + ", totalQuestions=" + this.totalQuestions + ", totalAttempted=" + this.totalAttempted + ", totalCorrect=" + this.totalCorrect + ", totalPoints=" + this.totalPoints + ", status=" + this.status + ", totalPercentage=" + this.totalPercentage + ", averagePercentage=" + this.averagePercentage + ", subjectID=" + this.subjectId + ", pastPaperYear=" + this.pastPaperYear + ", pastPaperSubjectName=" + this.pastPaperSubjectName + ", pastPaperExamTypeName=" + this.pastPaperExamTypeName + ")";
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, in the same
        // order and over the same fields as equals, so equal objects always hash alike; overflow
        // simply wraps in int arithmetic. hashCode is called directly on the five String fields,
        // which depends on the non-null checks in the constructor and setters.
        return ((((((((((((((Long.hashCode(this.userId) * 31 + Long.hashCode(this.pastPaperId)) * 31 + this.startedAt.hashCode()) * 31 + this.finishedAt.hashCode()) * 31 + Integer.hashCode(this.timeTaken)) * 31 + Integer.hashCode(this.totalQuestions)) * 31 + Integer.hashCode(this.totalAttempted)) * 31 + Integer.hashCode(this.totalCorrect)) * 31 + Integer.hashCode(this.totalPoints)) * 31 + this.status.hashCode()) * 31 + Integer.hashCode(this.totalPercentage)) * 31 + Integer.hashCode(this.averagePercentage)) * 31 + Long.hashCode(this.subjectId)) * 31 + Integer.hashCode(this.pastPaperYear)) * 31 + this.pastPaperSubjectName.hashCode()) * 31 + this.pastPaperExamTypeName.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut returns early without comparing any fields.
        if (this == other) {
            return true;
        } else if (!(other instanceof PerformanceResult2)) {
            return false;
        } else {
            PerformanceResult2 entity = (PerformanceResult2)other;
            // The first differing field ends the check; primitives are compared with == and
            // Strings with Intrinsics.areEqual, a null-tolerant equals. super.equals is never
            // called, so nothing held in EntityBase affects the result.
            if (this.userId != entity.userId) {
                return false;
            } else if (this.pastPaperId != entity.pastPaperId) {
                return false;
            } else if (!Intrinsics.areEqual(this.startedAt, entity.startedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.finishedAt, entity.finishedAt)) {
                return false;
            } else if (this.timeTaken != entity.timeTaken) {
                return false;
            } else if (this.totalQuestions != entity.totalQuestions) {
                return false;
            } else if (this.totalAttempted != entity.totalAttempted) {
                return false;
            } else if (this.totalCorrect != entity.totalCorrect) {
                return false;
            } else if (this.totalPoints != entity.totalPoints) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, entity.status)) {
                return false;
            } else if (this.totalPercentage != entity.totalPercentage) {
                return false;
            } else if (this.averagePercentage != entity.averagePercentage) {
                return false;
            } else if (this.subjectId != entity.subjectId) {
                return false;
            } else if (this.pastPaperYear != entity.pastPaperYear) {
                return false;
            } else if (!Intrinsics.areEqual(this.pastPaperSubjectName, entity.pastPaperSubjectName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.pastPaperExamTypeName, entity.pastPaperExamTypeName);
            }
        }
    }

}
