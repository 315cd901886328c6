/*
 * Carries the single navigation argument, a subject id, for the topics screen. Instances are
 * rebuilt from a Bundle through fromBundle, which requires the "subjectId" key, and are compared
 * and hashed by that id alone, so two instances with the same id are interchangeable.
 */
package com.gartemex.app.presentation.main.subjects.topic;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopicsFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);

    private final long subjectId;

    public TopicsFragmentArgs(long subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Forwards to Companion.fromBundle, so callers using either form get the same result.
     */
    public static final TopicsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicsFragmentArgs)) {
            return false;
        }
        TopicsFragmentArgs topicsFragmentArgs = (TopicsFragmentArgs) other;
        return this.subjectId == topicsFragmentArgs.subjectId;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal instances always hash alike.
        return Long.hashCode(this.subjectId);
    }

    @Override
    public String toString() {
        return "TopicsFragmentArgs(subjectId=" + this.subjectId + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TopicsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets this class's loader on the bundle before any key is read, because Bundle needs
            // a loader when it unparcels its contents.
            bundle.setClassLoader(TopicsFragmentArgs.class.getClassLoader());
            // Bundle.getLong returns 0 for an absent key, so only this check tells a missing id
            // apart from an id of 0.
            if (bundle.containsKey("subjectId")) {
                return new TopicsFragmentArgs(bundle.getLong("subjectId"));
            }
            // A missing key is an error rather than a default. For example, a bundle that holds
            // only "topicId" throws here.
            throw new IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue");
        }
    }
}
