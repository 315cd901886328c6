/*
 * Abstract Room entity base that gives every subclass one nullable Long primary key in column
 * "id", read and written through a final getter and setter.
 */
package com.gartemex.app.persistence.database.base;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EntityBase {

    @ColumnInfo(name = "id")
    @PrimaryKey
    private Long id;

    // Kotlin default-arguments constructor: bit 1 of mask selects the default id (null).
    public EntityBase(Long id, int mask, DefaultConstructorMarker marker) {
        // Subclasses pass mask 1, so the id argument is discarded and the id starts out null.
        this((mask & 1) != 0 ? null : id);
    }

    public EntityBase(Long l) {
        this.id = l;
    }

    public final Long getId() {
        return this.id;
    }

    public final void setId(Long l) {
        this.id = l;
    }
}
