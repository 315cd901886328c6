/*
 * Typed navigation arguments for the bookmark screen: a subject id and a past paper id, both
 * required longs. fromBundle delegates to the companion's parseBundle. parseBundle checks each key
 * before reading it, so a missing argument fails with an IllegalArgumentException instead of
 * quietly reading the getLong default of 0. equals, hashCode and toString are value-based over the
 * two ids.
 */
package com.gartemex.app.presentation.main.bookmark.list;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BookmarkFragmentArgs implements NavArgs {
    public static final BookmarkFragmentArgsCompanion Companion = new BookmarkFragmentArgsCompanion(null);

    private final long subjectId;

    private final long pastPaperId;

    public BookmarkFragmentArgs(long subjectId, long pastPaperId) {
        this.subjectId = subjectId;
        this.pastPaperId = pastPaperId;
    }

    static public BookmarkFragmentArgs fromBundle(Bundle bundle) {
        return Companion.parseBundle(bundle);
    }

    public long getSubjectId() {
        return this.subjectId;
    }

    public long getPastPaperId() {
        return this.pastPaperId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookmarkFragmentArgs)) {
            return false;
        } else {
            BookmarkFragmentArgs that = (BookmarkFragmentArgs) other;
            if (this.subjectId != that.subjectId) {
                return false;
            } else {
                return this.pastPaperId == that.pastPaperId;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the factor 31. For example, subjectId 2 and pastPaperId 5
        // give 2 * 31 + 5 = 67, since Long.hashCode of a small non-negative long is the value
        // itself.
        return Long.hashCode(this.subjectId) * 31 + Long.hashCode(this.pastPaperId);
    }

    @Override
    public String toString() {
        return "BookmarkFragmentArgs(subjectId=" + this.subjectId + ", pastPaperId=" + this.pastPaperId + ")";
    }

    public static final class BookmarkFragmentArgsCompanion {
        private BookmarkFragmentArgsCompanion() {
        }

        /**
         * Delegates to the private constructor and ignores the marker; the static Companion field
         * is created through it with null.
         */
        public BookmarkFragmentArgsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final BookmarkFragmentArgs parseBundle(Bundle bundle) {
            // Sets the class loader before any read, so the bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(BookmarkFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("subjectId")) {
                throw new IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue");
            } else {
                long subjectId = bundle.getLong("subjectId");
                if (!bundle.containsKey("pastPaperId")) {
                    throw new IllegalArgumentException("Required argument \"pastPaperId\" is missing and does not have an android:defaultValue");
                } else {
                    return new BookmarkFragmentArgs(subjectId, bundle.getLong("pastPaperId"));
                }
            }
        }
    }
}
