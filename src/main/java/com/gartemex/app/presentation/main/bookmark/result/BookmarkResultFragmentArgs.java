/*
 * Holds the six navigation arguments of the bookmark result screen as immutable values and builds
 * them from a Bundle. Every id defaults to 0 and showCorrectOnly to false when absent, both when
 * read from a Bundle and when the no-argument constructor is used. Equality, hashing and the
 * string form cover all six fields.
 */
package com.gartemex.app.presentation.main.bookmark.result;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkResultFragmentArgs implements NavArgs {
    /**
     * Static entry point; the class-level fromBundle simply delegates to it.
     */
    public static final Companion Companion = new Companion(null);
    private final long topicId;
    private final long pastPaperId;
    private final long questionId;
    private final long answerId;
    private final long subjectId;
    private final boolean showCorrectOnly;


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BookmarkResultFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The bundle's class loader is set to this class's loader before any key is read.
            bundle.setClassLoader(BookmarkResultFragmentArgs.class.getClassLoader());
            // Each key is checked before reading, so a missing key yields the default: a bundle
            // holding only topicId=5 gives topicId 5, every other id 0 and showCorrectOnly false.
            long topicId = bundle.containsKey("topicId") ? bundle.getLong("topicId") : 0L;
            long pastPaperId = bundle.containsKey("pastPaperId") ? bundle.getLong("pastPaperId") : 0L;
            long questionId = bundle.containsKey("questionId") ? bundle.getLong("questionId") : 0L;
            long answerId = bundle.containsKey("answerId") ? bundle.getLong("answerId") : 0L;
            long subjectId = bundle.containsKey("subjectId") ? bundle.getLong("subjectId") : 0L;
            boolean showCorrectOnly = false;
            if (bundle.containsKey("showCorrectOnly")) {
                showCorrectOnly = bundle.getBoolean("showCorrectOnly");
            }
            return new BookmarkResultFragmentArgs(topicId, pastPaperId, questionId, answerId, subjectId, showCorrectOnly);
        }
    }

    public BookmarkResultFragmentArgs() {
        // Mask 63 is 1+2+4+8+16+32, so every field takes its default: all ids 0 and
        // showCorrectOnly false.
        this(0L,0L,0L,0L,0L,false,63, null);
    }

    public BookmarkResultFragmentArgs(long topicId, long pastPaperId, long questionId, long answerId, long subjectId, boolean showCorrectOnly) {
        this.topicId = topicId;
        this.pastPaperId = pastPaperId;
        this.questionId = questionId;
        this.answerId = answerId;
        this.subjectId = subjectId;
        this.showCorrectOnly = showCorrectOnly;
    }

    public BookmarkResultFragmentArgs(long topicId, long pastPaperId, long questionId, long answerId, long subjectId, boolean showCorrectOnly, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit selects one parameter in order, bit 1 for topicId through bit 32 for
        // showCorrectOnly, and a set bit replaces the passed value with its default. For example,
        // mask 10 (2+8) keeps topicId, questionId, subjectId and the flag but zeroes pastPaperId
        // and answerId.
        this((mask & 1) != 0 ? 0L : topicId, (mask & 2) != 0 ? 0L : pastPaperId, (mask & 4) != 0 ? 0L : questionId, (mask & 8) != 0 ? 0L : answerId, (mask & 16) != 0 ? 0L : subjectId, (mask & 32) != 0 ? false : showCorrectOnly);
    }

    public static final BookmarkResultFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final long getAnswerId() {
        return this.answerId;
    }

    public final long getPastPaperId() {
        return this.pastPaperId;
    }

    public final long getQuestionId() {
        return this.questionId;
    }

    public final boolean getShowCorrectOnly() {
        return this.showCorrectOnly;
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    public final long getTopicId() {
        return this.topicId;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the fields in declaration order and returns false at the first difference; an
        // object of any other type is never equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkResultFragmentArgs)) {
            return false;
        }
        final BookmarkResultFragmentArgs other
                = (BookmarkResultFragmentArgs) obj;
        if (this.topicId != other.topicId) {
            return false;
        }
        if (this.pastPaperId != other.pastPaperId) {
            return false;
        }
        if (this.questionId != other.questionId) {
            return false;
        }
        if (this.answerId != other.answerId) {
            return false;
        }
        if (this.subjectId != other.subjectId) {
            return false;
        }
        return this.showCorrectOnly == other.showCorrectOnly;
    }

    @Override
    public int hashCode() {
        // Folds the five ids with multiplier 31 in declaration order, then adds 1 when
        // showCorrectOnly is set; all-zero ids give 0, or 1 with the flag on.
        int result = ((((((((Long.hashCode(this.topicId) * 31)
                + Long.hashCode(this.pastPaperId)) * 31)
                + Long.hashCode(this.questionId)) * 31)
                + Long.hashCode(this.answerId)) * 31)
                + Long.hashCode(this.subjectId)) * 31;
        boolean showCorrectOnly = this.showCorrectOnly;
        if (showCorrectOnly) {
            showCorrectOnly = true;
        }
        return result+(showCorrectOnly ? 1 : 0);
    }

    @Override
    public String toString() {
        // Renders as BookmarkResultFragmentArgs(topicId=…, …, showCorrectOnly=…) with the fields
        // in declaration order.
        StringBuilder builder = new StringBuilder("BookmarkResultFragmentArgs(topicId=");
        builder.append(this.topicId);
        builder.append(", pastPaperId=");
        builder.append(this.pastPaperId);
        builder.append(", questionId=");
        builder.append(this.questionId);
        builder.append(", answerId=");
        builder.append(this.answerId);
        builder.append(", subjectId=");
        builder.append(this.subjectId);
        builder.append(", showCorrectOnly=");
        builder.append(this.showCorrectOnly);
        builder.append(")");
        return builder.toString();
    }
}
