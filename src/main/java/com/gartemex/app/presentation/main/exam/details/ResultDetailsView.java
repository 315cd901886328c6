/*
 * Combines the toolbar, result navigation, report-issue sheet and questions sheet contracts into
 * one view interface for the result details screen. Each DefaultImpls method null-checks its
 * arguments and forwards to the helper of the trait that owns the behaviour, with the view itself
 * as receiver. As a result, ResultDetailsFragment only has to pass itself in.
 */
package com.gartemex.app.presentation.main.exam.details;

import androidx.annotation.DrawableRes;

import com.gartemex.app.domain.model.exam.result.Result;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.presentation.main.exam.details.reportissue.ReportIssueSheet;
import com.gartemex.app.presentation.main.exam.result.questionadapter.ResultQuestionsSheet;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface ResultDetailsView extends ToolbarNavigation, ResultNavigator, ReportIssueSheet, ResultQuestionsSheet {

    final class DefaultImpls {
        /**
         * Binds the toolbar to the nav controller with the given icon and action. The fragment's
         * private setupToolbar uses setupBackButton instead and does not come through here.
         */
        public static void setupToolbar(ResultDetailsView view, MaterialToolbar toolbar, @DrawableRes int iconRes, Function0<Unit> navigationAction) {
            Intrinsics.checkNotNullParameter(view, "this");
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
            ToolbarNavigation.Helper.bindToolbarToNavController(view, toolbar, iconRes, navigationAction);
        }

        /**
         * The view is also a ResultNavigator, so it is passed on unchanged and the navigation
         * happens there; the next two methods work the same way.
         */
        public static void navigateToSolution(ResultDetailsView view, ResultDetailsViewModel.StepSolutionData data) {
            Intrinsics.checkNotNullParameter(view, "this");
            Intrinsics.checkNotNullParameter(data, "data");
            ResultNavigator.DefaultImpls.navigateToSolution(view, data);
        }

        public static void navigateToAskTutor(ResultDetailsView view) {
            Intrinsics.checkNotNullParameter(view, "this");
            ResultNavigator.DefaultImpls.navigateToAskTutor(view);
        }

        public static void openTutorFeedbackForm(ResultDetailsView view) {
            Intrinsics.checkNotNullParameter(view, "this");
            ResultNavigator.DefaultImpls.openTutorFeedbackForm(view);
        }

        /**
         * The callback receives the text submitted in the report sheet.
         */
        public static void showReportIssueDialog(ResultDetailsView view, Function1<? super String, Unit> onReportIssueClickAction) {
            Intrinsics.checkNotNullParameter(view, "this");
            Intrinsics.checkNotNullParameter(onReportIssueClickAction, "onReportIssueClickAction");
            ReportIssueSheet.DefaultImpls.showReportIssueSheet(view, onReportIssueClickAction);
        }

        /**
         * Forwards to the ResultQuestionsSheet imported from exam.result.questionadapter, which is
         * not the bookmark sheet with the same simple name.
         */
        public static void showResultQuestions(ResultDetailsView view, Result model, Function2<? super ResultQuestion, ? super Result, Unit> onQuestionClickAction) {
            Intrinsics.checkNotNullParameter(view, "this");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(onQuestionClickAction, "onQuestionClickAction");
            // The click action receives the tapped question together with the whole result model.
            ResultQuestionsSheet.ResultQuestionsSheetDelegate.showQuestionsSheet(view, model, onQuestionClickAction);
        }
    }
}
