/*
 * Room row for the "bookmark_topic" table. It holds a topic id, subject and past-paper ids, a
 * name, and two question counts stored as text. Unlike bookmark rows it does not extend
 * EntityBase: its primary key is a primitive long set through the constructor, so it can never be
 * null. Every construction path ends in the six-argument constructor, whose non-null checks, like
 * those in the String setters, keep the String fields usable by toString, equals and hashCode.
 */
package com.gartemex.app.persistence.database.bookmark;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.gartemex.app.defaults.DefaultValuesKt;

@Entity(tableName = "bookmark_topic")
public final class BookmarkTopicEntity {

    @ColumnInfo(name = "grand_total_questions")
    private String grandTotalQuestions;

    @ColumnInfo(name = "id")
    @PrimaryKey
    private long id;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "past_paper_id")
    private long pastPaperId;

    @ColumnInfo(name = "subject_id")
    private long subjectId;

    @ColumnInfo(name = "total_questions")
    private String totalQuestions;

    public BookmarkTopicEntity() {
        // Mask 63 is 0x3F, with bits 0 through 5 set, so all six parameters fall back to defaults:
        // the three ids from defaultLong and the three strings from defaultString.
        this(0L, 0L, 0L, null, null, null, 63, null);
    }

    // Kotlin default-arguments constructor: each set bit of mask selects the default for that parameter.
    public BookmarkTopicEntity(long id, long subjectId, long pastPaperId, String name, String totalQuestions, String grandTotalQuestions, int mask, DefaultConstructorMarker marker) {
        // Bits map in parameter order: 1 id, 2 subjectId, 4 pastPaperId, 0x8 name, 0x10
        // totalQuestions, 0x20 grandTotalQuestions; mask 0x18, for instance, defaults only name
        // and totalQuestions.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : id,
                (mask & 2) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : subjectId,
                (mask & 4) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : pastPaperId,
                (mask & 0x8) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : name,
                (mask & 0x10) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : totalQuestions,
                (mask & 0x20) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : grandTotalQuestions);
    }

    public BookmarkTopicEntity(long id, long subjectId, long pastPaperId, String name, String totalQuestions, String grandTotalQuestions) {
        // Only the three Strings are checked for null; the longs are primitives and cannot be
        // null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(totalQuestions, "totalQuestions");
        Intrinsics.checkNotNullParameter(grandTotalQuestions, "grandTotalQuestions");
        this.id = id;
        this.subjectId = subjectId;
        this.pastPaperId = pastPaperId;
        this.name = name;
        this.totalQuestions = totalQuestions;
        this.grandTotalQuestions = grandTotalQuestions;
    }

    public final String getGrandTotalQuestions() {
        return this.grandTotalQuestions;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final long getPastPaperId() {
        return this.pastPaperId;
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    public final String getTotalQuestions() {
        return this.totalQuestions;
    }

    /**
     * String setters reject null the same way the constructor does, while the long setters accept
     * any value, zero and negatives included.
     */
    public final void setGrandTotalQuestions(String grandTotalQuestions) {
        Intrinsics.checkNotNullParameter(grandTotalQuestions, "<set-?>");
        this.grandTotalQuestions = grandTotalQuestions;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPastPaperId(long pastPaperId) {
        this.pastPaperId = pastPaperId;
    }

    public final void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public final void setTotalQuestions(String totalQuestions) {
        Intrinsics.checkNotNullParameter(totalQuestions, "<set-?>");
        this.totalQuestions = totalQuestions;
    }

    public String toString() {
        // Unlike BookmarkEntity, the id is included here.
        return "BookmarkTopicEntity(id=" + this.id + ", subjectId=" + this.subjectId + ", pastPaperId=" + this.pastPaperId + ", name=" + this.name + ", totalQuestions=" + this.totalQuestions + ", grandTotalQuestions=" + this.grandTotalQuestions + ')';
    }

    /**
     * Compares all six fields including id, primitives before strings, so rows with the same
     * content but different ids are not equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookmarkTopicEntity)) {
            return false;
        }
        BookmarkTopicEntity bookmarkTopicEntity = (BookmarkTopicEntity) other;
        if (this.id != bookmarkTopicEntity.id || this.subjectId != bookmarkTopicEntity.subjectId || this.pastPaperId != bookmarkTopicEntity.pastPaperId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, bookmarkTopicEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalQuestions, bookmarkTopicEntity.totalQuestions)) {
            return false;
        }
        return Intrinsics.areEqual(this.grandTotalQuestions, bookmarkTopicEntity.grandTotalQuestions);
    }

    public int hashCode() {
        // Folds the same six fields as equals with a multiplier of 31; the String hashCode calls
        // rely on the constructor and setter null checks.
        return (((((((((Long.hashCode(this.id) * 31) + Long.hashCode(this.subjectId)) * 31) + Long.hashCode(this.pastPaperId)) * 31) + this.name.hashCode()) * 31) + this.totalQuestions.hashCode()) * 31) + this.grandTotalQuestions.hashCode();
    }
}
