/*
 * A past-paper record as kept inside an exam result: id, subject id, year, question count,
 * duration and a nested ResultSubjectEntity. ExamResultsEntity holds one of these in its
 * past_paper column. Defaults come through the mask constructor, and equals and hashCode cover all
 * six fields, recursing into the subject.
 */
package com.gartemex.app.persistence.database.entity.exam.result;

import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;

public final class ResultPastPaperEntity {
    private long id;
    /**
     * This id is stored separately from subject. Nothing here keeps it equal to the nested
     * subject's own id.
     */
    private long subjectId;

    private int year;
    private int totalQuestions;
    private int durationTime;
    /**
     * This is never null. The constructor and setter check it, and the default is a new
     * ResultSubjectEntity.
     */
    private ResultSubjectEntity subject;

    @Override
    public int hashCode() {
        // The chain adds id, subjectId, year, totalQuestions, durationTime and then the subject
        // hash, which in turn brings in the exam type's name hash.
        return (((((((((Long.valueOf(this.id).hashCode() * 31) + Long.valueOf(this.subjectId).hashCode()) * 31) + Integer.valueOf(this.year).hashCode()) * 31) + Integer.valueOf(this.totalQuestions).hashCode()) * 31) + Integer.valueOf(this.durationTime).hashCode()) * 31) + this.subject.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ResultPastPaperEntity)) {
                return false;
            }
            // The five primitive fields are compared before the nested subject, so the recursive
            // comparison runs only when those all match.
            if (this.id != ((ResultPastPaperEntity) other).id || this.subjectId != ((ResultPastPaperEntity) other).subjectId || this.year != ((ResultPastPaperEntity) other).year || this.totalQuestions != ((ResultPastPaperEntity) other).totalQuestions || this.durationTime != ((ResultPastPaperEntity) other).durationTime || !Intrinsics.areEqual(this.subject, ((ResultPastPaperEntity) other).subject)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ResultPastPaperEntity(id=" + this.id + ", subjectId=" + this.subjectId + ", year=" + this.year + ", totalQuestions=" + this.totalQuestions + ", durationTime=" + this.durationTime + ", subject=" + this.subject + ")";
    }

    public ResultPastPaperEntity() {
        // Mask 63 is binary 111111, six bits for six arguments, so every field is defaulted,
        // including a fresh subject.
        this(0, 0, 0, 0, 0, null, 63, null);
    }

    public ResultPastPaperEntity(long id, long subjectId, int year, int totalQuestions, int durationTime, ResultSubjectEntity subject) {
        // A null subject throws here, so a constructed paper always has one.
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.id = id;
        this.subjectId = subjectId;
        this.year = year;
        this.totalQuestions = totalQuestions;
        this.durationTime = durationTime;
        this.subject = subject;
    }

    // Bits set in mask select the default value for the matching argument.
    public ResultPastPaperEntity(long id, long subjectId, int year, int totalQuestions, int durationTime, ResultSubjectEntity resultSubjectEntity, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 32 builds a new ResultSubjectEntity with mask 127. Each default paper therefore owns
        // its own subject, and changing one through setters does not touch another.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : id, (mask & 2) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : subjectId, (mask & 4) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : year, (mask & 8) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : totalQuestions, (mask & 16) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : durationTime, (mask & 32) != 0 ? new ResultSubjectEntity(0, null, 0, 0, 0, 0, null, 127, null) : resultSubjectEntity);
    }

    public final int getDurationTime() {
        return this.durationTime;
    }

    public final long getId() {
        return this.id;
    }

    public final ResultSubjectEntity getSubject() {
        return this.subject;
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    public final int getTotalQuestions() {
        return this.totalQuestions;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * The setter enforces the same non-null rule as the constructor, which hashCode relies on.
     */
    public final void setSubject(ResultSubjectEntity resultSubjectEntity) {
        Intrinsics.checkNotNullParameter(resultSubjectEntity, "<set-?>");
        this.subject = resultSubjectEntity;
    }

    public final void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public final void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
