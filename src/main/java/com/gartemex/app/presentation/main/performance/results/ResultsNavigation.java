/*
 * Static default implementations for navigating away from the results screen. Each method finds
 * the view's NavController and navigates with an action generated on NavGraphDirections.
 * openResultDetail passes the id to actionPapers. openResultHistory builds actionResult with the
 * subject id and true, leaving the first argument at its default.
 */
package com.gartemex.app.presentation.main.performance.results;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;

public interface ResultsNavigation extends MvvmView {

    final class Defaults {

        public static void openResultDetail(ResultsNavigation $this, long resultId) {
            NavController controller = FragmentKt.findNavController($this.getFragmentTrait());
            NavDirections action = NavGraphDirections.Companion
                    .actionPapers(resultId);

            // The Navigation library's navigate throws IllegalArgumentException if the current
            // destination cannot resolve this action.
            controller.navigate(action);
        }

        public static void openResultHistory(ResultsNavigation $this, long subjectId) {
            NavController controller = FragmentKt.findNavController($this.getNavigationTrait());
            // Mask 1 keeps the default value of the first argument
            NavDirections action = NavGraphDirections.DirectionsFactory
                    .actionResult$default(NavGraphDirections.Companion, 0L, subjectId, true, 1, null);

            controller.navigate(action);
        }

    }

}
