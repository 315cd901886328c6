/*
 * Represents one numbered step of a solution as a Room row in "steps", linked to its parent by
 * solutionId. Besides the id and number it carries six text fields, all kept non-null. The main
 * constructor and every text setter reject null, and the masked constructor substitutes defaults
 * for each argument whose bit is set. equals and hashCode both walk the same eight fields in
 * declaration order, and toString lists them in that order too.
 */
package com.gartemex.app.persistence.database.entity.solution;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.gartemex.app.persistence.database.base.EntityBase;
import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

@Entity(tableName = "steps")
public final class StepEntity extends EntityBase {

    /**
     * Refers to the parent solution. The value is stored as given, with no lookup or check in this
     * class.
     */
    @ColumnInfo(name = "solution_id")
    private long solutionId;

    /**
     * Position of the step, stored with no range check. equals compares it, so two otherwise
     * identical steps with different numbers are unequal.
     */
    @ColumnInfo(name = "number")
    private int number;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "note")
    private String note;

    @ColumnInfo(name = "detailed_explanation")
    private String detailedExplanation;

    @ColumnInfo(name = "working")
    private String working;

    @ColumnInfo(name = "tip")
    private String tip;

    @ColumnInfo(name = "objective")
    private String objective;

    /**
     * All six string arguments are checked before any field is assigned. solutionId and number
     * take any value, including zero or negative.
     */
    public StepEntity(long solutionId, int number, String title, String note, String detailedExplanation, String working, String tip, String objective) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(detailedExplanation, "detailedExplanation");
        Intrinsics.checkNotNullParameter(working, "working");
        Intrinsics.checkNotNullParameter(tip, "tip");
        Intrinsics.checkNotNullParameter(objective, "objective");
        this.solutionId = solutionId;
        this.number = number;
        this.title = title;
        this.note = note;
        this.detailedExplanation = detailedExplanation;
        this.working = working;
        this.tip = tip;
        this.objective = objective;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public StepEntity(long solutionId, int number, String title, String note, String detailedExplanation, String working, String tip, String objective, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order: 1 for solutionId and 2 for number, then 4, 8, 16, 32, 64
        // and 128 for title, note, detailedExplanation, working, tip and objective. Example: mask
        // 192 (128+64) keeps the first six arguments and defaults tip and objective, so only those
        // two may be passed as null.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : solutionId, (mask & 2) != 0 ? 0 : number, (mask & 4) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : title, (mask & 8) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : note, (mask & 16) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : detailedExplanation, (mask & 32) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : working, (mask & 64) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : tip, (mask & 128) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : objective);
    }

    public final String getDetailedExplanation() {
        return detailedExplanation;
    }

    public final String getNote() {
        return note;
    }

    public final int getNumber() {
        return number;
    }

    public final String getObjective() {
        return objective;
    }

    public final long getSolutionId() {
        return solutionId;
    }

    public final String getTip() {
        return tip;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWorking() {
        return working;
    }

    /**
     * Compares the two primitive fields first, then the six strings with null-tolerant
     * Intrinsics.areEqual, and returns false at the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepEntity)) {
            return false;
        }
        StepEntity stepModel = (StepEntity) obj;
        if (solutionId != stepModel.solutionId) {
            return false;
        }
        if (number != stepModel.number) {
            return false;
        }
        if (!Intrinsics.areEqual(title, stepModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, stepModel.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(detailedExplanation, stepModel.detailedExplanation)) {
            return false;
        }
        if (!Intrinsics.areEqual(working, stepModel.working)) {
            return false;
        }
        if (!Intrinsics.areEqual(tip, stepModel.tip)) {
            return false;
        }
        if (!Intrinsics.areEqual(objective, stepModel.objective)) {
            return false;
        }
        return true;
    }

    public final void setDetailedExplanation(String detailedExplanation) {
        Intrinsics.checkNotNullParameter(detailedExplanation, "<set-?>");
        this.detailedExplanation = detailedExplanation;
    }

    public final void setNote(String note) {
        Intrinsics.checkNotNullParameter(note, "<set-?>");
        this.note = note;
    }

    public final void setNumber(int number) {
        this.number = number;
    }

    public final void setObjective(String objective) {
        Intrinsics.checkNotNullParameter(objective, "<set-?>");
        this.objective = objective;
    }

    public final void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    public final void setTip(String tip) {
        Intrinsics.checkNotNullParameter(tip, "<set-?>");
        this.tip = tip;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setWorking(String working) {
        Intrinsics.checkNotNullParameter(working, "<set-?>");
        this.working = working;
    }

    @Override
    public int hashCode() {
        // Folds the eight fields in equals order with multiplier 31. The string hashCode calls
        // assume non-null fields, which the constructor and setters enforce. Any change to the set
        // of fields here must be matched in equals to keep equal objects hashing alike.
        return (((((((((((((Long.hashCode(solutionId) * 31) + Integer.hashCode(number)) * 31) + title.hashCode()) * 31) + note.hashCode()) * 31) + detailedExplanation.hashCode()) * 31) + working.hashCode()) * 31) + tip.hashCode()) * 31) + objective.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field, including the full text bodies, so the output can be long.
        return "StepEntity(solutionId=" + solutionId + ", number=" + number + ", title=" + title + ", note=" + note + ", detailedExplanation=" + detailedExplanation + ", working=" + working + ", tip=" + tip + ", objective=" + objective + ')';
    }



    public StepEntity() {
        // Mask 255 sets all eight bits, so every null string here becomes the default string and
        // number becomes 0.
        this(0L, 0, null, null, null, null, null, null, 255, null);
    }
}
