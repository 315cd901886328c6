/*
 * Router form of the navigator; its delegate forwards straight to ResultSolutionNavigator's
 * delegate, so both navigate the same way.
 */
package com.gartemex.app.presentation.main.exam.result.solution;

public interface ResultSolutionRouter extends ResultSolutionNavigator {

    public static final class ResultSolutionRouterDelegate {
        public static void navigateToDetails(ResultSolutionRouter $this, ResultSolutionViewModel.ResultDetailsData data) {
            ResultSolutionNavigator.ResultSolutionNavigatorDelegate.navigateToDetails($this, data);
        }
    }
}
