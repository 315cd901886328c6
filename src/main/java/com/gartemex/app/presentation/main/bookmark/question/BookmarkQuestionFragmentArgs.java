/*
 * Holds the four required long ids passed when navigating to the bookmark question screen, and
 * rebuilds them from a navigation argument Bundle. fromBundle reads subjectId, topicId, bookmarkId
 * and pastPaperId in that order and throws on the first key that is absent, so it never fills in a
 * default. equals, hashCode and toString all use the four ids, so two instances with the same ids
 * are interchangeable.
 */
package com.gartemex.app.presentation.main.bookmark.question;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkQuestionFragmentArgs implements NavArgs {
    /**
     * Single shared instance that the static fromBundle calls to read the bundle.
     */
    public static final Companion Companion = new Companion(null);
    private final long subjectId;
    private final long topicId;
    private final long bookmarkId;
    private final long pastPaperId;

    public BookmarkQuestionFragmentArgs(long subjectId, long topicId, long bookmarkId, long pastPaperId) {
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.bookmarkId = bookmarkId;
        this.pastPaperId = pastPaperId;
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    public final long getTopicId() {
        return this.topicId;
    }

    public final long getBookmarkId() {
        return this.bookmarkId;
    }

    public final long getPastPaperId() {
        return this.pastPaperId;
    }

    public static final BookmarkQuestionFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookmarkQuestionFragmentArgs)) {
            return false;
        }
        BookmarkQuestionFragmentArgs o = (BookmarkQuestionFragmentArgs) other;
        // Compares the ids in declaration order and returns false at the first difference.
        if (this.subjectId != o.subjectId) {
            return false;
        }
        if (this.topicId != o.topicId) {
            return false;
        }
        if (this.bookmarkId != o.bookmarkId) {
            return false;
        }
        return this.pastPaperId == o.pastPaperId;
    }

    @Override
    public int hashCode() {
        // Combines the id hashes with multiplier 31. Example: subjectId 1 with the other ids 0
        // gives 1*31*31*31 = 29791, since Long.hashCode(0) is 0.
        return (((((Long.hashCode(this.subjectId) * 31) + Long.hashCode(this.topicId)) * 31) + Long.hashCode(this.bookmarkId)) * 31) + Long.hashCode(this.pastPaperId);
    }

    @Override
    public String toString() {
        return "BookmarkQuestionFragmentArgs(subjectId=" + this.subjectId + ", topicId=" + this.topicId + ", bookmarkId=" + this.bookmarkId + ", pastPaperId=" + this.pastPaperId + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BookmarkQuestionFragmentArgs fromBundle(Bundle bundle) {
            long subjectId;
            long topicId;
            long bookmarkId;
            long pastPaperId;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read, because the bundle may need it to unparcel
            // its contents.
            bundle.setClassLoader(BookmarkQuestionFragmentArgs.class.getClassLoader());
            // Presence is checked first because getLong alone returns 0 for a missing key, which
            // would hide an absent argument.
            if (bundle.containsKey("subjectId")) {
                subjectId = bundle.getLong("subjectId");
            } else {
                throw new IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue");
            }
            if (bundle.containsKey("topicId")) {
                topicId = bundle.getLong("topicId");
            } else {
                throw new IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue");
            }
            if (bundle.containsKey("bookmarkId")) {
                bookmarkId = bundle.getLong("bookmarkId");
            } else {
                throw new IllegalArgumentException("Required argument \"bookmarkId\" is missing and does not have an android:defaultValue");
            }
            if (bundle.containsKey("pastPaperId")) {
                pastPaperId = bundle.getLong("pastPaperId");
            } else {
                throw new IllegalArgumentException("Required argument \"pastPaperId\" is missing and does not have an android:defaultValue");
            }
            // Reached only when all four keys exist; a key that holds a value that is not a long
            // still reads as 0 through getLong.
            return new BookmarkQuestionFragmentArgs(subjectId, topicId, bookmarkId, pastPaperId);
        }
    }
}
