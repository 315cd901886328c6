/*
 * Immutable value holder bundling what the bookmark sheet needs: the total count, the answers map,
 * the topic and the bookmark LiveData. The constructor rejects null references and stores each
 * argument as passed. equals and hashCode both cover the same four fields, so equal instances
 * always hash alike.
 */
package com.gartemex.app.bookmark.picker;

import androidx.lifecycle.LiveData;

import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.domain.model.topic.EmbedTopic;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class BookmarkNavSheetData {

    private final LiveData<List<Bookmark>> bookmarksLiveData;
    private final EmbedTopic bookmarkTopic;
    /**
     * Stored by reference, so later changes the caller makes to the map show through getAnswers
     * and change the results of equals and hashCode.
     */
    private final HashMap<Long, Long> answers;
    private final int bookmarksCount;

    public BookmarkNavSheetData(
            int bookmarksCount,
            HashMap<Long, Long> answers,
            EmbedTopic bookmarkTopic,
            LiveData<List<Bookmark>> bookmarksLiveData
    ) {
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(bookmarkTopic, "bookmarkTopic");
        Intrinsics.checkNotNullParameter(bookmarksLiveData, "bookmarksLiveData");
        this.bookmarksCount = bookmarksCount;
        this.answers = answers;
        this.bookmarkTopic = bookmarkTopic;
        this.bookmarksLiveData = bookmarksLiveData;
    }

    public final HashMap<Long, Long> getAnswers() {
        return answers;
    }

    public final EmbedTopic getBookmarkTopic() {
        return bookmarkTopic;
    }

    public final int getBookmarksCount() {
        return bookmarksCount;
    }

    public final LiveData<List<Bookmark>> getBookmarksLiveData() {
        return bookmarksLiveData;
    }

    /**
     * Fields are compared cheapest first, so a differing count returns false before the map is
     * compared entry by entry.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookmarkNavSheetData)) {
            return false;
        } else {
            BookmarkNavSheetData that = (BookmarkNavSheetData) other;
            if (this.bookmarksCount != that.bookmarksCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.answers, that.answers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bookmarkTopic, that.bookmarkTopic)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.bookmarksLiveData, that.bookmarksLiveData);
            }
        }
    }

    /**
     * The fields are folded with multiplier 31. For example, count 2 with answer hash A, topic
     * hash T and LiveData hash L gives ((2*31 + A)*31 + T)*31 + L, letting int overflow wrap.
     */
    public int hashCode() {
        return (
                ((
                        ((Integer.hashCode(this.bookmarksCount) * 31)
                                + this.answers.hashCode())
                                * 31)
                        + this.bookmarkTopic.hashCode()
                ) * 31)
                + this.bookmarksLiveData.hashCode();
    }

    public String toString() {
        return "BookmarkNavSheetData(bookmarksCount=" + this.bookmarksCount + ", answers=" + this.answers + ", bookmarkTopic=" + this.bookmarkTopic + ", bookmarksLiveData=" + this.bookmarksLiveData + ")";
    }
}
