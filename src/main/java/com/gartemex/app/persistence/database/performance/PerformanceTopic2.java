/*
 * Stores per-topic figures as a Room entity in the performance_topics table: an optional subject
 * id, a required name and three long counts. The full constructor rejects a null name. The mask
 * constructor fills chosen arguments with defaults before delegating to it, and the no-argument
 * constructor takes that path with every bit set. equals, hashCode and toString cover all five
 * fields and accept a null subjectId as an ordinary value.
 */
package com.gartemex.app.persistence.database.performance;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.persistence.database.base.EntityBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Database Entity Class for Performance Topic
 */
@Entity(tableName = "performance_topics")
public final class PerformanceTopic2 extends EntityBase {

    /**
     * Boxed Long so it can hold null, unlike the primitive ids in the other entities; the setter
     * accepts null without any check.
     */
    @ColumnInfo(name = "subject_id")
    private Long subjectId;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "average")
    private long average;

    @ColumnInfo(name = "attempted")
    private long attempted;

    @ColumnInfo(name = "correct")
    private long correct;

    public final long getAttempted() {
        return this.attempted;
    }

    public final long getAverage() {
        return this.average;
    }

    public final long getCorrect() {
        return this.correct;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getSubjectId() {
        return this.subjectId;
    }

    public final void setAttempted(long attempted) {
        this.attempted = attempted;
    }

    public final void setAverage(long average) {
        this.average = average;
    }

    public final void setCorrect(long correct) {
        this.correct = correct;
    }

    /**
     * A null name fails before assignment, so the old name is kept; "<set-?>" only labels the
     * failure message.
     */
    public final void setName( String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSubjectId(Long  subjectId) {
        this.subjectId = subjectId;
    }

    public PerformanceTopic2( Long subjectID, String name,
                             long average, long attempted, long  correct) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(name, "name");
        this.subjectId = subjectID;
        this.name = name;
        this.average = average;
        this.attempted = attempted;
        this.correct = correct;
    }

    // Default-arguments constructor: each set bit of mask replaces that argument with its default value.
    public PerformanceTopic2( Long subjectID, String name, long average,
                             long attempted, long correct, int mask,
                             DefaultConstructorMarker marker) {
        // Bit 1 yields null rather than a DefaultValuesKt value because subjectId may be null;
        // bits 2, 4, 8 and 16 map to name, average, attempted and correct. For example, mask 6 = 2
        // + 4 replaces name and average and keeps the rest.
        this((mask & 1) != 0 ? null : subjectID,
                (mask & 2) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : name,
                (mask & 4) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : average,
                (mask & 8) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : attempted,
                (mask & 16) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : correct);
    }

    public PerformanceTopic2() {
        // 31 = 1 + 2 + 4 + 8 + 16 sets all five bits, so subjectId ends up null and the null name
        // passed here is swapped for defaultString before the name check runs.
        this(null,null,0L,0L,
         0L, 31, null);
    }

    @Override
    public String toString() {
        return "PerformanceTopicEntity(subjectID=" + this.subjectId + ", name=" + this.name + ", average=" + this.average + ", attempted=" + this.attempted + ", correct=" + this.correct + ")";
    }

    @Override
    public int hashCode() {
        Long subjectId = this.subjectId;
        // A null subjectId adds 0 instead of calling hashCode, so a missing subject cannot break
        // hashing; name is hashed directly and depends on its non-null checks.
        int subjectIdHash = subjectId == null ? 0 : subjectId.hashCode();

        return ((((subjectIdHash * 31 + this.name.hashCode()) * 31 +
                Long.hashCode(this.average)) * 31 +
                Long.hashCode(this.attempted)) * 31 +
                Long.hashCode(this.correct));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PerformanceTopic2)) {
            return false;
        } else {
            PerformanceTopic2 entity = (PerformanceTopic2)other;
            // Intrinsics.areEqual compares the boxed Long values null-safely: two null ids match,
            // and two distinct Long objects holding the same number also match.
            if (!Intrinsics.areEqual(this.subjectId, entity.subjectId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, entity.name)) {
                return false;
            } else if (this.average != entity.average) {
                return false;
            } else if (this.attempted != entity.attempted) {
                return false;
            } else {
                return this.correct == entity.correct;
            }
        }
    }
}
