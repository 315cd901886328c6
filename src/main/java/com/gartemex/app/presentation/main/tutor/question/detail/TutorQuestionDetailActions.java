/*
 * Declares navigation from a question detail to another question, plus a static delegate that
 * performs it through the navigation controller.
 */
package com.gartemex.app.presentation.main.tutor.question.detail;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;

import kotlin.jvm.internal.Intrinsics;

public interface TutorQuestionDetailActions extends MvvmView {
    void navigateToQuestion(long questionId);

    final class QuestionDetailNavigatorDelegate {
        public static void navigateToQuestion(TutorQuestionDetailActions actions, long questionId) {
            Intrinsics.checkNotNullParameter(actions, "this");
            // Finds the controller from the view's navigation trait and follows the graph's global
            // action built from questionId.
            FragmentKt.findNavController(actions.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionTutorSearch(questionId));
        }
    }
}
