/*
 * Holds one topic's id, past-paper id, name and two question counts, stored as strings, under
 * column names that start with topics_. TutorQuestionEntity embeds this class with @Embedded, so
 * these names sit in the same row as that table's own id and subject_id columns without clashing.
 * The constructor and every String setter reject null, which lets hashCode call hashCode on each
 * string directly. equals and hashCode walk the same five fields in the same order, so equal
 * objects hash alike.
 */
package com.gartemex.app.persistence.database.topic;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;

public final class EmbeddedTopicEntity {
    @PrimaryKey
    @ColumnInfo(name = "topics_id")
    private long id;
    
    @ColumnInfo(name = "topics_past_paper_id")
    private long pastPaperId;
    
    @ColumnInfo(name = "topics_name")
    private String name;
    
    /**
     * The counts are Strings here but ints in TopicEntity, so any arithmetic on them must parse
     * first.
     */
    @ColumnInfo(name = "topics_total_questions")
    private String totalQuestions;
    
    @ColumnInfo(name = "topics_grand_total_questions")
    private String grandTotalQuestions;
    
    public EmbeddedTopicEntity() {
        // 31 is binary 11111, one bit per parameter, so every argument takes its default and the
        // null placeholders never reach the non-null checks.
        this(0, 0, null, null, null, 31, null);
    }
    
    public EmbeddedTopicEntity(long id, long pastPaperId, String name, String totalQuestions, String grandTotalQuestions) {
        // Each check throws before any field is assigned, so a null argument never leaves a partly
        // filled object.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(totalQuestions, "totalQuestions");
        Intrinsics.checkNotNullParameter(grandTotalQuestions, "grandTotalQuestions");
        this.id = id;
        this.pastPaperId = pastPaperId;
        this.name = name;
        this.totalQuestions = totalQuestions;
        this.grandTotalQuestions = grandTotalQuestions;
    }
    
    // Replaces every argument whose bit is set in mask with its default value.
    public EmbeddedTopicEntity(long id, long pastPaperId, String name, String totalQuestions, String grandTotalQuestions, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 (bit 2) replaces only name with the default string, while id,
        // pastPaperId and both counts keep the values passed in; marker is not read.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : id,
                (mask & 2) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : pastPaperId,
                (mask & 4) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : name,
                (mask & 8) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : totalQuestions,
                (mask & 0x10) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : grandTotalQuestions);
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
    
    public final String getTotalQuestions() {
        return this.totalQuestions;
    }
    
    /**
     * Only another EmbeddedTopicEntity can be equal. The two longs are compared first, then the
     * three strings with null-tolerant equality, and it returns false at the first mismatch.
     */
    public boolean equals(Object object) {
        if ((this) == object) return true;
        if (!(object instanceof EmbeddedTopicEntity)) return false;
    
        EmbeddedTopicEntity other = (EmbeddedTopicEntity) object;
    
        if ((this.id != other.id)) return false;
        if ((this.pastPaperId != other.pastPaperId)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.totalQuestions, other.totalQuestions)) return false;
        if (!Intrinsics.areEqual(this.grandTotalQuestions, other.grandTotalQuestions)) return false;
        return true;
    }
    
    public final void setGrandTotalQuestions(String grandTotalQuestions) {
        // A null value is reported under the name <set-?>. The same check guards every String
        // setter, so no field can become null after construction.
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
    
    public int hashCode() {
        // This is a 31-multiplier fold in the equals order, so id ends up multiplied by 31 to the
        // fourth power; int overflow simply wraps.
        int result = ((((((Long.hashCode(this.id) * 31) + Long.hashCode(this.pastPaperId)) * 31) + this.name.hashCode()) * 31) + this.totalQuestions.hashCode()) * 31;
        return result + this.grandTotalQuestions.hashCode();
    }
    
    public final void setPastPaperId(long pastPaperId) {
        this.pastPaperId = pastPaperId;
    }
    
    public final void setTotalQuestions(String totalQuestions) {
        Intrinsics.checkNotNullParameter(totalQuestions, "<set-?>");
        this.totalQuestions = totalQuestions;
    }
    
    public String toString() {
        return "EmbedTopicEntity(id=" + this.id + ", pastPaperId=" + this.pastPaperId + ", name=" + this.name + ", totalQuestions=" + this.totalQuestions + ", grandTotalQuestions=" + this.grandTotalQuestions + ")";
    }
}
