/*
 * Typed navigation arguments for a steps screen: a question id plus question, subject and exam
 * names. fromBundle reads them from a Bundle and validates them, throwing IllegalArgumentException
 * when a key is absent or a string value is null. The class also supplies value-style equals,
 * hashCode and toString over all four fields.
 */
package com.gartemex.app.presentation.solution.steps;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StepsFragmentArgs implements NavArgs {
    /**
     * Kotlin-style companion singleton; the static fromBundle below simply forwards to it.
     */
    public static final Companion Companion = new StepsFragmentArgs.Companion((DefaultConstructorMarker)null);

    private final long questionId;

    private final String question;

    private final String subjectName;

    private final String examName;

    public StepsFragmentArgs(long questionId,
            String question,
            String subjectName,
            String examName) {
        super();
        this.questionId = questionId;

        this.question = question;

        this.subjectName = subjectName;

        this.examName = examName;
    }

    public static final StepsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getExamName() {
        return this.examName;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final long getQuestionId() {
        return this.questionId;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once. Otherwise, other must be a StepsFragmentArgs
        // whose id and all three strings match, and areEqual also treats two nulls as equal.
        if (this != other) {
            if (other instanceof StepsFragmentArgs) {
                if (this.questionId != ((StepsFragmentArgs)other).questionId) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.question, ((StepsFragmentArgs)other).question)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.subjectName, ((StepsFragmentArgs)other).subjectName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.examName, ((StepsFragmentArgs)other).examName)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four fields in declaration order with multiplier 31. For example, id 1 with
        // three strings whose hashes are 0 gives ((1*31+0)*31+0)*31+0 = 29791. The strings are
        // dereferenced directly, so this relies on them being non-null, which fromBundle
        // guarantees.
        return ((Long.valueOf(this.questionId).hashCode() * 31 + this.question.hashCode()) * 31 + this.subjectName.hashCode()) * 31 + this.examName.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("StepsFragmentArgs(questionId=").append(this.questionId).append(", question=").append(this.question).append(", subjectName=").append(this.subjectName).append(", examName=").append(this.examName).append(")").toString();
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final StepsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(StepsFragmentArgs.class.getClassLoader());

            long questionId;
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // could not be told apart from a real id of 0.
            if (bundle.containsKey("questionId")) {
                questionId = bundle.getLong("questionId");
            } else {
                throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
            }

            String question;
            if (bundle.containsKey("question")) {
                // A key that is present but holds null is rejected separately from a missing key,
                // and each case has its own message. subjectName and examName below go through the
                // same two checks.
                question = bundle.getString("question");
                if (question == null) {
                    throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue");
            }

            String subjectName;
            if (bundle.containsKey("subjectName")) {
                subjectName = bundle.getString("subjectName");
                if (subjectName == null) {
                    throw new IllegalArgumentException("Argument \"subjectName\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"subjectName\" is missing and does not have an android:defaultValue");
            }

            String examName;
            if (bundle.containsKey("examName")) {
                examName = bundle.getString("examName");
                if (examName == null) {
                    throw new IllegalArgumentException("Argument \"examName\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"examName\" is missing and does not have an android:defaultValue");
            }

            // Fields are validated in the order questionId, question, subjectName, examName, so
            // when several are bad only the first problem is reported.
            return new StepsFragmentArgs(questionId, question, subjectName, examName);
        }
    }
}
