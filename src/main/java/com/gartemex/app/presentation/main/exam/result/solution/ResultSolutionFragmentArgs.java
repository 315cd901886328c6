/*
 * Navigation arguments for the result solution screen, carrying only the exam result id.
 * fromBundle reads the id under the key "examResultID" and rejects a bundle that lacks it.
 * Equality and hash depend on that id alone.
 */
package com.gartemex.app.presentation.main.exam.result.solution;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultSolutionFragmentArgs implements NavArgs {
    /**
     * Kotlin-style companion that holds the bundle parser; its marker constructor only delegates
     * to the private one.
     */
    public static final ResultSolutionFragmentArgsFactory Companion = new ResultSolutionFragmentArgsFactory(null);
    private final long examResultID;

    public ResultSolutionFragmentArgs(long examResultID) {
        this.examResultID = examResultID;
    }

    public final long getExamResultID() {
        return this.examResultID;
    }

    public static final ResultSolutionFragmentArgs fromBundle(Bundle bundle) {
        return Companion.create(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ResultSolutionFragmentArgs) && this.examResultID == ((ResultSolutionFragmentArgs) obj).examResultID);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.examResultID);
    }

    @Override
    public String toString() {
        return "ResultSolutionFragmentArgs(examResultID=" + this.examResultID + ')';
    }

    public static final class ResultSolutionFragmentArgsFactory {
        private ResultSolutionFragmentArgsFactory() {
        }

        public ResultSolutionFragmentArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ResultSolutionFragmentArgs create(Bundle bundle) {
            // Setting the class loader before any read lets the bundle unparcel values whose
            // classes belong to the app.
            bundle.setClassLoader(ResultSolutionFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("examResultID")) {
                return new ResultSolutionFragmentArgs(bundle.getLong("examResultID"));
            }
            // The argument has no default, so a missing key is an error rather than a silent 0.
            throw new IllegalArgumentException("Required argument \"examResultID\" is missing and does not have an android:defaultValue");
        }
    }
}
