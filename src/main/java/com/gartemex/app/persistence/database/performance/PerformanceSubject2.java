/*
 * Stores three long mark values as a Room entity in the performance_subjects table, with getters,
 * setters and value-based equals, hashCode and toString over those three fields. The full
 * constructor assigns them directly. The mask constructor first swaps chosen arguments for
 * DefaultValuesKt long defaults, and the no-argument constructor routes through it with every bit
 * set.
 */
package com.gartemex.app.persistence.database.performance;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.gartemex.app.persistence.database.base.EntityBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.LongCompanionObject;
import com.gartemex.app.defaults.DefaultValuesKt;

/**
 * Database Entity Class for Performance Subject
 */
@Entity(tableName = "performance_subjects")
public final class PerformanceSubject2 extends EntityBase {

    @ColumnInfo(name = "previous_mark")
    private long previousMark;

    @ColumnInfo(name = "average_mark")
    private long averageMark;

    /**
     * The field is othersMark but its column is other_students, so queries must use the column
     * name.
     */
    @ColumnInfo(name = "other_students")
    private long othersMark;

    public final long getAverageMark() {
        return averageMark;
    }

    public final long getOthersMark() {
        return othersMark;
    }

    public final long getPreviousMark() {
        return previousMark;
    }

    public final void setAverageMark(long averageMark) {
        this.averageMark = averageMark;
    }

    public final void setOthersMark(long othersMark) {
        this.othersMark = othersMark;
    }

    public final void setPreviousMark(long previousMark) {
        this.previousMark = previousMark;
    }

    public PerformanceSubject2(long previousMark, long averageMark, long othersMark) {
        super(null, 1, null);
        this.previousMark = previousMark;
        this.averageMark = averageMark;
        this.othersMark = othersMark;
    }

    // Default-arguments constructor: each set bit of mask replaces that argument with its default value.
    public PerformanceSubject2(long previousMark, long averageMark, long othersMark, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 map to previousMark, averageMark and othersMark. For example, mask 5 = 1
        // + 4 replaces previousMark and othersMark with defaultLong and keeps the given
        // averageMark.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : previousMark,
        (mask & 2) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : averageMark,
        (mask & 4) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : othersMark);
    }

    public PerformanceSubject2() {
        // 7 = 1 + 2 + 4 sets all three bits, so the zeros passed here are discarded in favour of
        // defaultLong values.
        this(0L, 0L, 0L, 7, null);
    }

    @Override
    public String toString() {
        return "PerformanceSubjectEntity(previousMark=" + this.previousMark + ", averageMark=" + this.averageMark + ", othersMark=" + this.othersMark + ")";
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiply chain, in the same field order that equals compares, so equal
        // marks give equal hashes.
        return (Long.hashCode(this.previousMark) * 31 + Long.hashCode(this.averageMark)) * 31 + Long.hashCode(this.othersMark);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PerformanceSubject2)) {
            return false;
        } else {
            PerformanceSubject2 entity = (PerformanceSubject2)other;
            if (this.previousMark != entity.previousMark) {
                return false;
            } else if (this.averageMark != entity.averageMark) {
                return false;
            } else {
                return this.othersMark == entity.othersMark;
            }
        }
    }

}
