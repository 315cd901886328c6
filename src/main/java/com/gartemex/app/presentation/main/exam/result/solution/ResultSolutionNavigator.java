/*
 * Adds navigation to the question details screen to an MVVM view. The default method forwards to a
 * static delegate, which gets the NavController from the view's navigation trait and follows the
 * result-details action with the question id and the subject name.
 */
package com.gartemex.app.presentation.main.exam.result.solution;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;

public interface ResultSolutionNavigator extends MvvmView {

    public static final class ResultSolutionNavigatorDelegate {
        public static void navigateToDetails(ResultSolutionNavigator $this, ResultSolutionViewModel.ResultDetailsData data) {
            FragmentKt.findNavController($this.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionResultDetails(data.getQuestionId(), data.getSubjectName()));
        }
    }

    default void navigateToDetails(ResultSolutionViewModel.ResultDetailsData resultDetailsData) {
        ResultSolutionNavigatorDelegate.navigateToDetails(this, resultDetailsData);
    }
}
