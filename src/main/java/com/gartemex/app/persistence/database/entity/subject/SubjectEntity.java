/*
 * Stores a subject as a Room row in "subjects": its name, the exam type it belongs to, three
 * counts and an explore flag. The main constructor and the name setter keep name non-null. The
 * masked constructor fills in defaults before delegating to the main constructor. equals and
 * hashCode use all six fields, so instances compare by value, and toString prints the fields in
 * the same order.
 */
package com.gartemex.app.persistence.database.entity.subject;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.gartemex.app.persistence.database.base.EntityBase;
import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

@Entity(tableName = "subjects")
public final class SubjectEntity extends EntityBase {

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "examTypeId")
    private long examTypeId;

    /**
     * The three counts are stored totals. Their setters accept any int, including negative values,
     * and nothing here derives them from other data.
     */
    @ColumnInfo(name = "totalPastPapers")
    private int totalPastPapers;

    @ColumnInfo(name = "totalObjectives")
    private int totalObjectives;

    @ColumnInfo(name = "totalTheory")
    private int totalTheory;

    @ColumnInfo(name = "explore")
    private boolean explore;

    /**
     * Only name needs a null check, because the other five parameters are primitives.
     */
    public SubjectEntity(String name, long examTypeId, int totalPastPapers, int totalObjectives, int totalTheory, boolean explore) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.examTypeId = examTypeId;
        this.totalPastPapers = totalPastPapers;
        this.totalObjectives = totalObjectives;
        this.totalTheory = totalTheory;
        this.explore = explore;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public SubjectEntity(String name, long examTypeId, int totalPastPapers, int totalObjectives, int totalTheory, boolean explore, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is name, bit 2 examTypeId, bits 4, 8 and 16 the three totals, and bit 32 explore.
        // Example: mask 28 (16+8+4) zeroes all three totals while keeping the given name, exam
        // type and flag.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : name, (mask & 2) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : examTypeId, (mask & 4) != 0 ? 0 : totalPastPapers, (mask & 8) != 0 ? 0 : totalObjectives, (mask & 16) != 0 ? 0 : totalTheory, (mask & 32) != 0 ? false : explore);
    }

    public final long getExamTypeId() {
        return this.examTypeId;
    }

    public final boolean getExplore() {
        return this.explore;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        // A comparison with the same instance skips the body and falls through to true. Otherwise
        // each field is checked in turn, with name compared null-tolerantly.
        if (this != obj) {
            if (!(obj instanceof SubjectEntity)) {
                return false;
            }
            SubjectEntity subjectModel = (SubjectEntity) obj;
            if (!Intrinsics.areEqual(this.name, subjectModel.name)) {
                return false;
            }
            if (this.examTypeId != subjectModel.examTypeId) {
                return false;
            }
            if (this.totalPastPapers != subjectModel.totalPastPapers) {
                return false;
            }
            if (this.totalObjectives != subjectModel.totalObjectives) {
                return false;
            }
            if (this.totalTheory != subjectModel.totalTheory) {
                return false;
            }
            if (this.explore != subjectModel.explore) {
                return false;
            }
        }
        return true;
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

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, over
        // the same fields as equals.
        int hashCode = ((((this.name.hashCode() * 31 + Long.hashCode(this.examTypeId)) * 31 + Integer.hashCode(this.totalPastPapers)) * 31
                + Integer.hashCode(this.totalObjectives)) * 31 + Integer.hashCode(this.totalTheory)) * 31;

        // explore adds 1 or 0 instead of Boolean.hashCode, which still agrees with equals because
        // equal flags add the same amount. Example: two subjects that differ only in explore get
        // hashes exactly one apart.
        return hashCode + (this.explore ? 1 : 0);
    }

    public final void setExamTypeId(long examTypeId) {
        this.examTypeId = examTypeId;
    }

    public final void setExplore(boolean explore) {
        this.explore = explore;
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


    @Override
    public String toString() {
        return "SubjectEntity(name=" + this.name + ", examTypeId=" + this.examTypeId + ", totalPastPapers=" + this.totalPastPapers + ", totalObjectives=" + this.totalObjectives + ", totalTheory=" + this.totalTheory + ", explore=" + this.explore + ')';
    }


    public SubjectEntity() {
        // Mask 63 sets all six bits, so the null name becomes the default string and every other
        // field takes its default.
        this(null, 0L, 0, 0, 0, false, 63, null);
    }

}
