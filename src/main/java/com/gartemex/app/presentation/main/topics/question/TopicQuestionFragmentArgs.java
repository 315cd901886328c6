/*
 * Holds the three long navigation arguments for the topic question screen and rebuilds them from a
 * Bundle. fromBundle reads each key by name. When topicId or questionId is absent it uses a fixed
 * default, while subjectId has no default and its absence throws. The class is a value object
 * whose equals, hashCode and toString cover all three ids.
 */
package com.gartemex.app.presentation.main.topics.question;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopicQuestionFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);
    private final long topicId;
    private final long questionId;
    private final long subjectId;

    public TopicQuestionFragmentArgs(long topicId, long questionId, long subjectId) {
        this.topicId = topicId;
        this.questionId = questionId;
        this.subjectId = subjectId;
    }

    public final long getTopicId() {
        return this.topicId;
    }

    public final long getQuestionId() {
        return this.questionId;
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    /**
     * Static entry point that forwards to the companion, so callers can write
     * TopicQuestionFragmentArgs.fromBundle(bundle).
     */
    public static final TopicQuestionFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TopicQuestionFragmentArgs)) {
            return false;
        } else {
            TopicQuestionFragmentArgs args = (TopicQuestionFragmentArgs)other;
            if (this.topicId != args.topicId) {
                return false;
            } else if (this.questionId != args.questionId) {
                return false;
            } else {
                return this.subjectId == args.subjectId;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the ids in order with factor 31; for ids 1, 2 and 3 it gives (1*31+2)*31+3 =
        // 1026.
        return (Long.hashCode(this.topicId) * 31 + Long.hashCode(this.questionId)) * 31 + Long.hashCode(this.subjectId);
    }

    @Override
    public String toString() {
        return "TopicQuestionFragmentArgs(topicId=" + this.topicId + ", questionId=" + this.questionId + ", subjectId=" + this.subjectId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final TopicQuestionFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read so values are unparcelled with this app's class loader.
            bundle.setClassLoader(TopicQuestionFragmentArgs.class.getClassLoader());
            long value;
            if (bundle.containsKey("topicId")) {
                value = bundle.getLong("topicId");
            } else {
                // Used only when the key is absent; a present key always wins, even if its value
                // is 0.
                value = 311L;
            }

            long topicId = value;
            if (bundle.containsKey("questionId")) {
                value = bundle.getLong("questionId");
            } else {
                value = 1074L;
            }

            long questionId = value;
            if (bundle.containsKey("subjectId")) {
                value = bundle.getLong("subjectId");
                // The result is built only here, so a bundle lacking subjectId never yields an
                // instance, whatever the other two keys hold.
                return new TopicQuestionFragmentArgs(topicId, questionId, value);
            } else {
                throw new IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
