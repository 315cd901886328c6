/*
 * Carries what is needed to open a bookmarked question: the bookmark plus the subject, topic and
 * past paper ids active in the list when it was tapped. Equality and hashing cover all four
 * fields. Two taps on the same bookmark in the same context therefore compare equal.
 */
package com.gartemex.app.presentation.main.bookmark.list;

import com.gartemex.app.domain.model.bookmark.Bookmark;

public final class BookmarkNavigationData {

    private final Bookmark bookmark;

    /**
     * Not final unlike the other fields, but no method here changes it after construction.
     */
    private long subjectId;

    private final long topicId;

    private final long pastPaperId;


    public BookmarkNavigationData(final Bookmark bookmark, long subjectId, long topicId, long pastPaperId) {
        super();

        this.bookmark = bookmark;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.pastPaperId = pastPaperId;
    }

    public final Bookmark getBookmark() {
        return this.bookmark;
    }

    public final long getPastPaperId() {
        return this.pastPaperId;
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    public final long getTopicId() {
        return this.topicId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BookmarkNavigationData) {
                BookmarkNavigationData that = (BookmarkNavigationData) other;
                // The bookmark is compared with a null-tolerant equality and the ids by value; all
                // four must match.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.bookmark, that.bookmark) && this.subjectId == that.subjectId && this.topicId == that.topicId && this.pastPaperId == that.pastPaperId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return (((this.bookmark.hashCode() * 31 + Long.hashCode(this.subjectId)) * 31 + Long
            .hashCode(this.topicId)) * 31 + Long.hashCode(this.pastPaperId));
    }

    @Override
    public String toString() {
        return "NavigationData(bookmark=" + this.bookmark + ", subjectId=" + this.subjectId +
            ", topicId=" + this.topicId + ", pastPaperId=" + this.pastPaperId + ")";
    }
}
