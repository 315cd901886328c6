/*
 * Room row for the exam_type table that adds one non-null name to what EntityBase holds. equals,
 * hashCode and toString read only that name, so ResultSubjectEntity, which nests an instance,
 * matches exam types by name alone.
 */
package com.gartemex.app.persistence.database.entity.exam;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.persistence.database.base.EntityBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

@Entity(tableName = "exam_type")
public final class ExamTypeEntity extends EntityBase {

    @ColumnInfo(name = "name")
    private String name;

    public ExamTypeEntity() {
        // Mask 1 sets bit 1, so the delegated constructor swaps the null here for
        // DefaultValuesKt.defaultString before the null check in the one-argument constructor can
        // see it.
        this(null, 1, null);
    }

    public ExamTypeEntity(String name) {
        super(null, 1, null);
        // A null name throws here, so every built instance starts with a non-null name.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    // Bits set in mask select the default value for the matching argument.
    public ExamTypeEntity(String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : name);
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Only name is compared. Nothing from EntityBase takes part, so two rows with the same
        // name are equal whatever else they carry.
        if (this != other) {
            if (!(other instanceof ExamTypeEntity)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, ((ExamTypeEntity) other).name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This matches equals: the same name always gives the same hash.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "ExamTypeEntity(name=" + this.name + ")";
    }
}
