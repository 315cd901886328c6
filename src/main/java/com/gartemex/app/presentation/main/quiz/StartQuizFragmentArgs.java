/*
 * Holds the single required navigation argument, the subject id, and reads it from a Bundle.
 * Equality and hash depend only on that id, so two argument objects for the same subject compare
 * equal.
 */
package com.gartemex.app.presentation.main.quiz;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StartQuizFragmentArgs implements NavArgs {
    private final long subjectId;
    public static final StartQuizFragmentArgs.Companion Companion = new StartQuizFragmentArgs.Companion((DefaultConstructorMarker) null);

    public StartQuizFragmentArgs(long subjectId) {
        this.subjectId = subjectId;
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    public static final StartQuizFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    /**
     * Equal when the other object is the same instance or another StartQuizFragmentArgs with the
     * same subject id; null or any other type gives false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StartQuizFragmentArgs) {
                StartQuizFragmentArgs args = (StartQuizFragmentArgs) other;
                if (this.subjectId == args.subjectId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return Long.hashCode(this.subjectId);
    }

    public String toString() {
        return "StartQuizFragmentArgs(subjectId=" + this.subjectId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final StartQuizFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading so that any values the bundle unparcels
            // resolve against this app's classes.
            bundle.setClassLoader(StartQuizFragmentArgs.class.getClassLoader());
            // The key must be present: a bundle holding subjectId 42 yields args with id 42, while
            // a bundle without the key throws IllegalArgumentException because there is no
            // default.
            if (bundle.containsKey("subjectId")) {
                long subjectId = bundle.getLong("subjectId");
                return new StartQuizFragmentArgs(subjectId);
            } else {
                throw new IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue");
            }
        }
    }

}
