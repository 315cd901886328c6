/*
 * Room row for the "bookmark" table. It holds subject and topic ids, a list position, type,
 * difficulty, text, image, summary and a list of options, plus an embedded topic whose columns are
 * flattened into this same table. The no-argument constructor and the mask constructor both end in
 * the ten-argument constructor. The primary key comes from EntityBase and starts null. Non-null
 * checks in that constructor and in every reference-typed setter keep the String, topic and
 * options fields non-null, which toString, equals and hashCode depend on.
 */
package com.gartemex.app.persistence.database.bookmark;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.data.converter.Converters2;
import com.gartemex.app.persistence.database.base.EntityBase;
import com.gartemex.app.persistence.database.paper.OptionModel;
import com.gartemex.app.persistence.database.topic.EmbeddedTopicEntity;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

@Entity(tableName = "bookmark")
@TypeConverters({Converters2.class})
public final class BookmarkEntity extends EntityBase {

    @ColumnInfo(name = "difficulty_level")
    private String difficultyLevel;

    @ColumnInfo(name = "image")
    private String image;

    @ColumnInfo(name = "list_number")
    private int listNumber;
    // With no @ColumnInfo, Room names this column after the field, "options".
    private List<OptionModel> options;

    @ColumnInfo(name = "subject_id")
    private long subjectId;

    @ColumnInfo(name = "summary")
    private String summary;

    @ColumnInfo(name = "text")
    private String text;

    // @Embedded writes each column of EmbeddedTopicEntity into the bookmark table itself instead
    // of linking to another table, so topic data is read and written together with the bookmark
    // row.
    @Embedded
    private EmbeddedTopicEntity topic;

    @ColumnInfo(name = "topic_id")
    private long topicId;

    @ColumnInfo(name = "type")
    private String type;

    public BookmarkEntity() {
        // Mask 1023 is 0x3FF, with bits 0 through 9 all set, so each of the ten parameters takes
        // its default and the values passed here are ignored.
        this(0L, 0L, 0, null, null, null, null, null, null, null, 1023, null);
    }

    // Kotlin default-arguments constructor: each set bit of mask selects the default for that parameter.
    public BookmarkEntity(long subjectId, long topicId, int listNumber, String type, String difficultyLevel, String text, String image, String summary, EmbeddedTopicEntity topic, List<OptionModel> options, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 subjectId, 2 topicId, 4 listNumber, 0x8 type and so on up
        // to 0x200 options; for example, mask 0x5 replaces only subjectId and listNumber. The
        // default topic is built with mask 31, which has five bits for the five arguments it
        // passes.
        this((mask & 1) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : subjectId,
                (mask & 2) != 0 ? DefaultValuesKt.defaultLong(LongCompanionObject.INSTANCE) : topicId,
                (mask & 4) != 0 ? 0 : listNumber,
                (mask & 0x8) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : type,
                (mask & 0x10) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : difficultyLevel,
                (mask & 0x20) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : text,
                (mask & 0x40) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : image,
                (mask & 0x80) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : summary,
                (mask & 0x100) != 0 ? new EmbeddedTopicEntity(0L, 0L, null, null, null, 31, null) : topic,
                (mask & 0x200) != 0 ? CollectionsKt.emptyList() : options);
    }

    public BookmarkEntity(long subjectId, long topicId, int listNumber, String type, String difficultyLevel, String text, String image, String summary, EmbeddedTopicEntity topic, List<OptionModel> options) {
        // No id is taken as a parameter and mask 1 makes EntityBase store null, so a new bookmark
        // has a null id until setId is called.
        super(null, 1, null);
        // Every reference argument is checked before any field is assigned, so a null throws
        // before the object is filled in.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(difficultyLevel, "difficultyLevel");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(options, "options");
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.listNumber = listNumber;
        this.type = type;
        this.difficultyLevel = difficultyLevel;
        this.text = text;
        this.image = image;
        this.summary = summary;
        this.topic = topic;
        this.options = options;
    }

    public final String getDifficultyLevel() {
        return this.difficultyLevel;
    }

    public final String getImage() {
        return this.image;
    }

    public final int getListNumber() {
        return this.listNumber;
    }

    public final List<OptionModel> getOptions() {
        return this.options;
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getText() {
        return this.text;
    }

    public final EmbeddedTopicEntity getTopic() {
        return this.topic;
    }

    public final long getTopicId() {
        return this.topicId;
    }

    public final String getType() {
        return this.type;
    }

    public final void setDifficultyLevel(String difficultyLevel) {
        // The "<set-?>" label names the setter parameter in the exception message; a null value
        // throws instead of being stored.
        Intrinsics.checkNotNullParameter(difficultyLevel, "<set-?>");
        this.difficultyLevel = difficultyLevel;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setListNumber(int listNumber) {
        this.listNumber = listNumber;
    }

    public final void setOptions(List<OptionModel> options) {
        Intrinsics.checkNotNullParameter(options, "<set-?>");
        this.options = options;
    }

    public final void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public final void setSummary(String summary) {
        Intrinsics.checkNotNullParameter(summary, "<set-?>");
        this.summary = summary;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setTopic(EmbeddedTopicEntity embeddedTopicEntity) {
        Intrinsics.checkNotNullParameter(embeddedTopicEntity, "<set-?>");
        this.topic = embeddedTopicEntity;
    }

    public final void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    // Lists every declared column but leaves out the inherited id.
    public String toString() {
        return "BookmarkEntity(subjectId=" + this.subjectId + ", topicId=" + this.topicId + ", listNumber=" + this.listNumber + ", type=" + this.type + ", difficultyLevel=" + this.difficultyLevel + ", text=" + this.text + ", image=" + this.image + ", summary=" + this.summary + ", topic=" + this.topic + ", options=" + this.options + ')';
    }

    // Compares the ten declared fields, primitives first, and ignores the id, so two bookmarks
    // with the same content but different ids are equal.
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookmarkEntity)) {
            return false;
        }
        BookmarkEntity bookmarkEntity = (BookmarkEntity) other;
        if (this.subjectId != bookmarkEntity.subjectId || this.topicId != bookmarkEntity.topicId || this.listNumber != bookmarkEntity.listNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, bookmarkEntity.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.difficultyLevel, bookmarkEntity.difficultyLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, bookmarkEntity.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, bookmarkEntity.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, bookmarkEntity.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topic, bookmarkEntity.topic)) {
            return false;
        }
        // List equality goes element by element, so it depends on OptionModel's own equals.
        return Intrinsics.areEqual(this.options, bookmarkEntity.options);
    }

    public int hashCode() {
        // Folds the same ten fields that equals uses with a multiplier of 31, so equal objects get
        // equal hashes; it calls hashCode on the reference fields directly and relies on them
        // never being null.
        return (((((((((((((((((Long.hashCode(this.subjectId) * 31) + Long.hashCode(this.topicId)) * 31) + Integer.hashCode(this.listNumber)) * 31) + this.type.hashCode()) * 31) + this.difficultyLevel.hashCode()) * 31) + this.text.hashCode()) * 31) + this.image.hashCode()) * 31) + this.summary.hashCode()) * 31) + this.topic.hashCode()) * 31) + this.options.hashCode();
    }
}
