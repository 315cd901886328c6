/*
 * Holds the navigation arguments for the topic details screen: a topic id and a subject id. Unlike
 * TopicsFragmentArgs, every key is optional, and fromBundle and the no-argument constructor fill
 * absent values with the same defaults. Instances are equal when both ids match.
 */
package com.gartemex.app.presentation.main.topics.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopicDetailsFragmentArgs implements NavArgs {

    private final long topicId;
    private final long subjectId;
    public static final Companion Companion = new Companion(null);

    public TopicDetailsFragmentArgs() {
        // Mask 3 is binary 11, so both bits are set and the result is topicId 311 with subjectId
        // 0.
        this(0L, 0L, 3, null);
    }

    public TopicDetailsFragmentArgs(long topicId, long subjectId) {
        this.topicId = topicId;
        this.subjectId = subjectId;
    }

    // Arguments flagged in the mask fall back to their defaults (topicId 311, subjectId 0).
    public TopicDetailsFragmentArgs(long topicId, long subjectId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 311L : topicId, (mask & 2) != 0 ? 0L : subjectId);
    }

    public static final TopicDetailsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    public final long getTopicId() {
        return this.topicId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicDetailsFragmentArgs)) {
            return false;
        }
        TopicDetailsFragmentArgs topicDetailsFragmentArgs = (TopicDetailsFragmentArgs) other;
        return this.topicId == topicDetailsFragmentArgs.topicId && this.subjectId == topicDetailsFragmentArgs.subjectId;
    }

    @Override
    public int hashCode() {
        // Example: ids (2, 3) hash to 2 * 31 + 3 = 65, because Long.hashCode of a small
        // non-negative value is the value itself.
        return (Long.hashCode(this.topicId) * 31) + Long.hashCode(this.subjectId);
    }

    @Override
    public String toString() {
        return "TopicDetailsFragmentArgs(topicId=" + this.topicId + ", subjectId=" + this.subjectId + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TopicDetailsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The loader must be set before reading, as in TopicsFragmentArgs.
            bundle.setClassLoader(TopicDetailsFragmentArgs.class.getClassLoader());
            // Missing keys never throw here. A bundle holding only "subjectId" = 7 yields topicId
            // 311 and subjectId 7.
            return new TopicDetailsFragmentArgs(bundle.containsKey("topicId") ? bundle.getLong("topicId") : 311L, bundle.containsKey("subjectId") ? bundle.getLong("subjectId") : 0L);
        }
    }
}
