/*
 * Holds the typed navigation arguments for the thank-you screen: the solution id, whether it
 * helped and the feedback text. Companion.fromBundle turns an arguments Bundle into an instance.
 * It rejects any missing key and a null feedback string, so an instance built that way always has
 * non-null feedback. equals, hashCode and toString give the class value semantics over all three
 * fields.
 */
package com.gartemex.app.presentation.solution.feedback;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class ThankYouFragmentArgs implements NavArgs {

    /**
     * A single Companion instance. The static fromBundle simply delegates to it.
     */
    public static final Companion Companion = new Companion();

    private final long solutionId;
    private final boolean wasHelpful;
    private final String feedback;

    public ThankYouFragmentArgs(long solutionId, boolean wasHelpful, String feedback) {
        this.solutionId = solutionId;
        this.wasHelpful = wasHelpful;
        this.feedback = feedback;
    }

    public static final ThankYouFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getFeedback() {
        return feedback;
    }

    public final long getSolutionId() {
        return solutionId;
    }

    public final boolean getWasHelpful() {
        return wasHelpful;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThankYouFragmentArgs)) {
            return false;
        }
        ThankYouFragmentArgs args = (ThankYouFragmentArgs) other;
        if (solutionId != args.solutionId) {
            return false;
        }
        if (wasHelpful != args.wasHelpful) {
            return false;
        }
        // Objects.equals makes the feedback comparison tolerate null.
        return Objects.equals(feedback, args.feedback);
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. For solutionId 5 and wasHelpful true this gives
        // (5*31+1)*31 + feedback.hashCode() = 4836 + feedback.hashCode().
        return (Long.hashCode(solutionId) * 31 + (wasHelpful ? 1 : 0)) * 31 + feedback.hashCode();
    }

    @Override
    public String toString() {
        return "ThankYouFragmentArgs(solutionId=" + solutionId + ", wasHelpful=" + wasHelpful + ", feedback="
                + feedback + ")";
    }

    public static final class Companion {
        private Companion() {}

        public final ThankYouFragmentArgs fromBundle(Bundle bundle) {
            // Sets the class loader before anything is read from the bundle.
            bundle.setClassLoader(ThankYouFragmentArgs.class.getClassLoader());
            // containsKey is needed because getLong returns 0 for an absent key, which would pass
            // silently as a real id. The same applies to getBoolean, which returns false.
            if (!bundle.containsKey("solutionId")) {
                throw new IllegalArgumentException(
                        "Required argument \"solutionId\" is missing and does not have an android:defaultValue");
            }
            long solutionId = bundle.getLong("solutionId");
            if (!bundle.containsKey("wasHelpful")) {
                throw new IllegalArgumentException(
                        "Required argument \"wasHelpful\" is missing and does not have an android:defaultValue");
            }
            boolean wasHelpful = bundle.getBoolean("wasHelpful");
            if (!bundle.containsKey("feedback")) {
                throw new IllegalArgumentException(
                        "Required argument \"feedback\" is missing and does not have an android:defaultValue");
            }
            String feedback = bundle.getString("feedback");
            // A key that is present but mapped to null is rejected separately from a missing key.
            if (feedback == null) {
                throw new IllegalArgumentException(
                        "Argument \"feedback\" is marked as non-null but was passed a null value.");
            }
            return new ThankYouFragmentArgs(solutionId, wasHelpful, feedback);
        }
    }
}
