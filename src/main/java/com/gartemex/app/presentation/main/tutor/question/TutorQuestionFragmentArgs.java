/*
 * Holds the single navigation argument of the question list screen, the subject id, and rebuilds
 * it from a bundle. Instances act as values: equality, hash and string form depend only on
 * subjectId. Parsing goes through the static fromBundle, which forwards to the companion.
 */
package com.gartemex.app.presentation.main.tutor.question;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TutorQuestionFragmentArgs implements NavArgs {
    private final long subjectId;
    public static final TutorQuestionFragmentArgs.Companion Companion = new TutorQuestionFragmentArgs.Companion((DefaultConstructorMarker) null);

    public final long getSubjectId() {
        return this.subjectId;
    }

    public TutorQuestionFragmentArgs(long subjectId) {
        this.subjectId = subjectId;
    }

    public static final TutorQuestionFragmentArgs fromBundle(Bundle bundle) {
        return TutorQuestionFragmentArgs.Companion.fromBundle(bundle);
    }

    @Override
    public String toString() {
        return "TutorQuestionFragmentArgs(subjectId=" + this.subjectId + ")";
    }

    @Override
    public int hashCode() {
        // Uses the long's hash, its high and low 32-bit halves XORed together: subjectId 5 hashes
        // to 5, and 4294967296 hashes to 1.
        return Long.hashCode(this.subjectId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TutorQuestionFragmentArgs)) {
            return false;
        } else {
            TutorQuestionFragmentArgs args = (TutorQuestionFragmentArgs) other;
            return this.subjectId == args.subjectId;
        }
    }

    public static final class Companion {
        /**
         * subjectId has no default, so a bundle without that key is rejected instead of yielding
         * 0. A present key is read with getLong.
         */
        public final TutorQuestionFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set so that any values unparceled from the bundle resolve with this class's loader.
            bundle.setClassLoader(TutorQuestionFragmentArgs.class.getClassLoader());
            long subjectId = 0L;
            if (!bundle.containsKey("subjectId")) {
                throw new IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue");
            } else {
                subjectId = bundle.getLong("subjectId");
                return new TutorQuestionFragmentArgs(subjectId);
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
