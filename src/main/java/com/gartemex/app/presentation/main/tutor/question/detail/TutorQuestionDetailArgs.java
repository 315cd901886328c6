/*
 * Holds the three navigation arguments of the question detail screen (subject id, question id and
 * question type) and rebuilds them from a bundle. Every argument is optional: a missing one falls
 * back to 0 for the ids or an empty string for the type. Equality and hash cover all three fields,
 * so two instances are equal only when both ids and the type text match.
 */
package com.gartemex.app.presentation.main.tutor.question.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TutorQuestionDetailArgs implements NavArgs {
    private final long subjectId;
    private final long questionId;
    private final String questionType;
    public static final TutorQuestionDetailArgs.Companion Companion = new TutorQuestionDetailArgs.Companion((DefaultConstructorMarker) null);

    public final long getSubjectId() {
        return this.subjectId;
    }

    public final long getQuestionId() {
        return this.questionId;
    }

    public TutorQuestionDetailArgs() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults: both ids 0 and
        // an empty type.
        this(0L, 0L, null, 7, null);
    }

    // Bits of mask select which arguments fall back to their defaults
    public TutorQuestionDetailArgs(long subjectId, long questionId, String questionType, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects subjectId, bit 2 questionId and bit 4 questionType. With mask 6 and
        // subjectId 9 the result is subjectId 9, questionId 0 and an empty type.
        this((mask & 1) != 0 ? 0L : subjectId, (mask & 2) != 0 ? 0L : questionId, (mask & 4) != 0 ? "" : questionType);
    }

    public final String getQuestionType() {
        return this.questionType;
    }

    public TutorQuestionDetailArgs(long subjectId, long questionId, String questionType) {
        // A null type fails here. Callers that want the default pass an empty string or use the
        // mask constructor.
        Intrinsics.checkNotNullParameter(questionType, "questionType");
        this.subjectId = subjectId;
        this.questionId = questionId;
        this.questionType = questionType;
    }

    public static final TutorQuestionDetailArgs fromBundle(Bundle bundle) {
        return TutorQuestionDetailArgs.Companion.fromBundle(bundle);
    }

    @Override
    public String toString() {
        return "TutorQuestionDetailFragmentArgs(subjectId=" + this.subjectId + ", questionId=" + this.questionId + ", questionType=" + this.questionType + ")";
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.subjectId);
        result = result * 31 + Long.hashCode(this.questionId);
        // Folds the fields with the multiplier 31. For subjectId 1, questionId 2 and type "a":
        // 1*31+2 = 33, then 33*31+97 = 1120.
        result = result * 31 + this.questionType.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TutorQuestionDetailArgs)) {
            return false;
        } else {
            TutorQuestionDetailArgs args = (TutorQuestionDetailArgs) other;
            if (this.subjectId != args.subjectId) {
                return false;
            } else if (this.questionId != args.questionId) {
                return false;
            } else {
                // Ids compare first as primitives, and then the type is compared by content
                // through areEqual.
                return Intrinsics.areEqual(this.questionType, args.questionType);
            }
        }
    }

    public static final class Companion {
        public final TutorQuestionDetailArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set so that any values unparceled from the bundle resolve with this class's loader.
            bundle.setClassLoader(TutorQuestionDetailArgs.class.getClassLoader());
            long subjectId = 0L;
            long questionId = 0L;
            String questionType;
            // Each id is read only when its key is present. Otherwise it stays at the 0 assigned
            // above.
            if (bundle.containsKey("subjectId")) {
                subjectId = bundle.getLong("subjectId");
            }

            if (bundle.containsKey("questionId")) {
                questionId = bundle.getLong("questionId");
            }

            if (bundle.containsKey("questionType")) {
                questionType = bundle.getString("questionType");
                // A present key holding null is rejected, not defaulted, so an explicit null
                // behaves differently from an absent key.
                if (questionType == null) {
                    throw new IllegalArgumentException("Argument \"questionType\" is marked as non-null but was passed a null value.");
                }
            } else {
                questionType = "";
            }

            return new TutorQuestionDetailArgs(subjectId, questionId, questionType);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
