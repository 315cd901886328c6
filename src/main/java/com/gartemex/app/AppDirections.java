/*
 * Packs a solution id, a helpful flag and free-text feedback into an immutable NavDirections
 * value. Companion is the only place that creates one. Each getArguments call writes the three
 * values into a new Bundle under fixed keys.
 */
package com.gartemex.app;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * The directions of the solution graph (nav_solution), in the form that navigation's Safe Args
 * generates: the steps screen's action to the thank-you screen with its arguments.
 */
public final class AppDirections {

    public static final Companion Companion = new Companion();

    private AppDirections() {
    }

    public static final class Companion {

        private Companion() {
        }

        public final NavDirections toThankYouFragment(long solutionId, boolean wasHelpful, String feedback) {
            return new ToThankYouFragment(solutionId, wasHelpful, feedback);
        }
    }

    private static final class ToThankYouFragment implements NavDirections {
        private final long solutionId;
        private final boolean wasHelpful;
        private final String feedback;

        ToThankYouFragment(long solutionId, boolean wasHelpful, String feedback) {
            this.solutionId = solutionId;
            this.wasHelpful = wasHelpful;
            this.feedback = feedback;
        }

        @Override
        public int getActionId() {
            // The id comes from the generated R class, and the NavController resolves this action
            // from the current destination.
            return R.id.toThankYouFragment;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is made on every call, so a caller may change it without affecting this
            // object; a null feedback is stored as null under its key.
            Bundle bundle = new Bundle();
            bundle.putLong("solutionId", solutionId);
            bundle.putBoolean("wasHelpful", wasHelpful);
            bundle.putString("feedback", feedback);
            return bundle;
        }
    }
}
