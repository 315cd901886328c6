/*
 * Typed holder for the subjectId navigation argument, read from a Bundle by the nested Factory.
 */
package com.gartemex.app.presentation.main.subjects.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two instances are equal, and hash alike, exactly when their subjectId values match.
 */
public final class SubjectDetailsFragmentArgs implements NavArgs {

    public static final Factory factory = new Factory((DefaultConstructorMarker)null);
    private final long subjectId;

    public SubjectDetailsFragmentArgs(long subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Delegates to the shared Factory; create holds the missing-key rule.
     */
    public static final SubjectDetailsFragmentArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubjectDetailsFragmentArgs)) {
            return false;
        } else {
            SubjectDetailsFragmentArgs args = (SubjectDetailsFragmentArgs)other;
            return this.subjectId == args.subjectId;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.subjectId);
    }


    @Override
    public String toString() {
        return "SubjectDetailsFragmentArgs(subjectId=" + this.subjectId + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final SubjectDetailsFragmentArgs create(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(SubjectDetailsFragmentArgs.class.getClassLoader());
            // The key check is needed because getLong returns 0 for an absent key. Example: a
            // bundle holding subjectId 42 yields args with 42, and an empty bundle throws
            // IllegalArgumentException.
            if (!bundle.containsKey("subjectId")) {
                throw new IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue");
            }
            long subjectId = bundle.getLong("subjectId");
            return new SubjectDetailsFragmentArgs(subjectId);
        }
    }
}
