/*
 * Subject record nested in a past-paper result: id, name, exam type id, three counts and an
 * ExamTypeEntity. ResultPastPaperEntity holds one as its subject. Equality and hashing cover all
 * seven fields, and the exam type is matched only on its name, because that is all
 * ExamTypeEntity.equals compares.
 */
package com.gartemex.app.persistence.database.entity.exam.result;

import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.persistence.database.entity.exam.ExamTypeEntity;

import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

public final class ResultSubjectEntity {
    private ExamTypeEntity examType;
    /**
     * This id is stored apart from examType. Nothing here checks that the two agree.
     */
    private long examTypeId;
    private long id;
    private String name;

    /**
     * The three counts are stored as given. Nothing here counts them from other data.
     */
    private int totalObjectives;
    private int totalPastPapers;
    private int totalTheory;

    @Override
    public int hashCode() {
        // The last term is examType.hashCode, which ExamTypeEntity computes from its name alone.
        // Two subjects whose exam types share a name but differ in EntityBase data still hash
        // alike.
        return (((((((((((Long.valueOf(this.id).hashCode() * 31) + this.name.hashCode()) * 31) + Long.valueOf(this.examTypeId).hashCode()) * 31) + Integer.valueOf(this.totalPastPapers).hashCode()) * 31) + Integer.valueOf(this.totalObjectives).hashCode()) * 31) + Integer.valueOf(this.totalTheory).hashCode()) * 31) + this.examType.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ResultSubjectEntity)) {
                return false;
            }
            // id is tested first. The remaining fields are checked in one short-circuit chain that
            // ends with the exam type.
            if (this.id != ((ResultSubjectEntity) other).id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, ((ResultSubjectEntity) other).name) || this.examTypeId != ((ResultSubjectEntity) other).examTypeId || this.totalPastPapers != ((ResultSubjectEntity) other).totalPastPapers || this.totalObjectives != ((ResultSubjectEntity) other).totalObjectives || this.totalTheory != ((ResultSubjectEntity) other).totalTheory || !Intrinsics.areEqual(this.examType, ((ResultSubjectEntity) other).examType)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ResultSubjectEntity(id=" + this.id + ", name=" + this.name + ", examTypeId=" + this.examTypeId + ", totalPastPapers=" + this.totalPastPapers + ", totalObjectives=" + this.totalObjectives + ", totalTheory=" + this.totalTheory + ", examType=" + this.examType + ")";
    }

    public ResultSubjectEntity() {
        // Mask 127 sets seven bits, one for each argument, so every field takes its default.
        this(0, null, 0, 0, 0, 0, null, 127, null);
    }

    public ResultSubjectEntity(long id, String name, long examTypeId, int totalPastPapers, int totalObjectives, int totalTheory, ExamTypeEntity examType) {
        // A null name or examType throws here, so both are always set.
        Intrinsics.checkNotNullParameter(name, "n" +
                "ame");
        Intrinsics.checkNotNullParameter(examType, "examType");
        this.id = id;
        this.name = name;
        this.examTypeId = examTypeId;
        this.totalPastPapers = totalPastPapers;
        this.totalObjectives = totalObjectives;
        this.totalTheory = totalTheory;
        this.examType = examType;
    }

    // Bits set in mask select the default value for the matching argument.
    public ResultSubjectEntity(long id, String name, long examTypeId, int totalPastPapers, int totalObjectives, int totalTheory, ExamTypeEntity examTypeEntity, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 64 builds ExamTypeEntity(null, 1, null). Its own mask bit 1 swaps the null for the
        // default name, so the default subject's exam type is never null.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : id, (mask & 2) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : name, (mask & 4) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : examTypeId, (mask & 8) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : totalPastPapers, (mask & 16) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : totalObjectives, (mask & 32) != 0 ? DefaultValuesKt.defaultInt(IntCompanionObject.INSTANCE) : totalTheory, (mask & 64) != 0 ? new ExamTypeEntity(null, 1, null) : examTypeEntity);
    }

    public final ExamTypeEntity getExamType() {
        return this.examType;
    }

    public final long getExamTypeId() {
        return this.examTypeId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getTotalObjectives() {
        return this.totalObjectives;
    }

    public final int getTotalPastPapers() {
        return this.totalPastPapers;
    }

    public final int getTotalTheory() {
        return this.totalTheory;
    }

    /**
     * This setter keeps the constructor's non-null rule, which equals and hashCode rely on.
     */
    public final void setExamType(ExamTypeEntity examTypeEntity) {
        Intrinsics.checkNotNullParameter(examTypeEntity, "<set-?>");
        this.examType = examTypeEntity;
    }

    public final void setExamTypeId(long examTypeId) {
        this.examTypeId = examTypeId;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setTotalObjectives(int totalObjectives) {
        this.totalObjectives = totalObjectives;
    }

    public final void setTotalPastPapers(int totalPastPapers) {
        this.totalPastPapers = totalPastPapers;
    }

    public final void setTotalTheory(int totalTheory) {
        this.totalTheory = totalTheory;
    }
}
