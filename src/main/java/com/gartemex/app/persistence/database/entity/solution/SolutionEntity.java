/*
 * Holds one solution for a question as a Room row in "solutions", linked by questionId, with its
 * steps held in memory only. equals, hashCode and toString cover the three fields declared here,
 * including steps. Two solutions with the same columns but different loaded steps are therefore
 * unequal. Construction uses the same default-mask scheme as the other entities.
 */
package com.gartemex.app.persistence.database.entity.solution;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.gartemex.app.persistence.database.base.EntityBase;
import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.List;

@Entity(tableName = "solutions")
public final class SolutionEntity extends EntityBase {

    @ColumnInfo(name = "questionId")
    private long questionId;

    @ColumnInfo(name = "basic")
    private String basic;

    @Ignore
    private List<StepEntity> steps;

    /**
     * Both reference arguments are null-checked here, so basic and steps stay non-null. hashCode
     * relies on this when it calls their hashCode directly.
     */
    public SolutionEntity(long questionId, String basic, List<StepEntity> steps) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(basic, "basic");
        Intrinsics.checkNotNullParameter(steps, "steps");
        this.questionId = questionId;
        this.basic = basic;
        this.steps = steps;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public SolutionEntity(long questionId, String basic, List steps, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults questionId, bit 2 basic and bit 4 steps. For example, mask 4 keeps the
        // given id and text and substitutes an empty step list.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : questionId, (mask & 2) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : basic, (mask & 4) != 0 ? CollectionsKt.emptyList() : steps);
    }

    public final String getBasic() {
        return basic;
    }

    public final long getQuestionId() {
        return questionId;
    }

    public final List<StepEntity> getSteps() {
        return steps;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolutionEntity)) {
            return false;
        }
        SolutionEntity solutionModel = (SolutionEntity) obj;
        if (questionId != solutionModel.questionId) {
            return false;
        }
        if (!Intrinsics.areEqual(basic, solutionModel.basic)) {
            return false;
        }
        if (!Intrinsics.areEqual(steps, solutionModel.steps)) {
            return false;
        }
        return true;
    }

    public final void setBasic(String basic) {
        Intrinsics.checkNotNullParameter(basic, "<set-?>");
        this.basic = basic;
    }

    public final void setQuestionId(long question) {
        this.questionId = question;
    }

    public final void setSteps(List<StepEntity> steps) {
        Intrinsics.checkNotNullParameter(steps, "<set-?>");
        this.steps = steps;
    }

    @Override
    public int hashCode() {
        // Folds the same three fields that equals compares, in the same order, with multiplier 31,
        // so equal objects get equal hashes.
        return (((Long.hashCode(questionId) * 31) + basic.hashCode()) * 31) + steps.hashCode();
    }

    @Override
    public String toString() {
        return "SolutionEntity(questionId=" + questionId + ", basic=" + basic + ", steps=" + steps + ')';
    }


    public SolutionEntity() {
        // Mask 7 covers all three parameters, so the nulls passed here are replaced before they
        // reach the null checks.
        this(0L, null, null, 7, null);
    }

}
