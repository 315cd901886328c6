/*
 * Joins the detail screen's navigation actions with toolbar navigation, and holds static delegates
 * that an implementing fragment calls from its overrides. Each delegate checks its non-null
 * arguments and forwards to another helper.
 */
package com.gartemex.app.presentation.main.tutor.question.detail;

import androidx.annotation.DrawableRes;

import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface TutorQuestionDetailView extends TutorQuestionDetailActions, ToolbarNavigation {

    final class QuestionDetailToolbarNavigatorDelegate {
        public static void navigateToQuestion(TutorQuestionDetailView view, long questionId) {
            Intrinsics.checkNotNullParameter(view, "this");
            // Forwards to the actions delegate, so navigation to a question is defined in one
            // place.
            TutorQuestionDetailActions.QuestionDetailNavigatorDelegate.navigateToQuestion(view, questionId);
        }

        public static void setToolbarBackNavigation(TutorQuestionDetailView view, MaterialToolbar toolbar, @DrawableRes final int navigationIcon, final Function0<Unit> navigationAction) {
            Intrinsics.checkNotNullParameter(view, "this");
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
            // Passes the icon and action through unchanged to bindToolbarToNavController, which
            // ties the toolbar to navigation.
            ToolbarNavigation.Helper.bindToolbarToNavController(view, toolbar, navigationIcon, navigationAction);
        }
    }
}
