/*
 * Navigation and share actions for the result screen, written as static helpers that take the
 * navigator in place of this. Navigation goes through the NavController found from
 * getNavigationTrait, using NavGraphDirections actions. shareApp builds its text from
 * getFragmentTrait's strings and hands it to KeyboardUtils.shareText.
 */
package com.gartemex.app.presentation.main.exam.result;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;
import com.gartemex.app.R;
import com.gartemex.app.domain.model.exam.result.ExamResults;
import com.gartemex.app.domain.model.exam.result.ResultPastPaper;
import com.gartemex.app.network.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

public interface ResultNavigator2 extends MvvmView {
    final class DefaultImpls {
        /**
         * Does nothing when the fragment has no activity. Otherwise the message format receives
         * the package name, which is null if the activity is gone by the second lookup. The
         * message and the share title are then passed on together.
         */
        public static void shareApp(ResultNavigator2 navigator) {
            Intrinsics.checkNotNullParameter(navigator, "this");
            FragmentActivity activity = navigator.getFragmentTrait().getActivity();
            if (activity != null) {
                Fragment fragment = navigator.getFragmentTrait();
                Object[] formatArgs = new Object[1];
                Activity currentActivity = navigator.getFragmentTrait().getActivity();
                formatArgs[0] = currentActivity == null ? null : currentActivity.getPackageName();
                String message = fragment.getString(R.string.share_gartemex_message, formatArgs);
                Intrinsics.checkNotNullExpressionValue(message,
                        "fragmentTrait.getString(\n                R.string.share_gartemex_message,\n                fragmentTrait.activity?.packageName\n            )");
                String title = navigator.getFragmentTrait().getString(R.string.share_gartemex);
                Intrinsics.checkNotNullExpressionValue(title, "fragmentTrait.getString(R.string.share_gartemex)");
                KeyboardUtils.shareText(activity, message, title);
            }
        }

        public static void navigateToPastPaper(ResultNavigator2 navigator, ResultPastPaper data) {
            Intrinsics.checkNotNullParameter(navigator, "this");
            Intrinsics.checkNotNullParameter(data, "data");
            // The exam start takes the paper id first, then the subject id.
            FragmentKt.findNavController(navigator.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionStartExam(data.getId(), data.getSubjectId()));
        }

        /**
         * Goes home through an action that takes no arguments.
         */
        public static void navigateToHome(ResultNavigator2 navigator) {
            Intrinsics.checkNotNullParameter(navigator, "this");
            FragmentKt.findNavController(navigator.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionPracticeClear());
        }

        /**
         * Opens the solution screen for the id of the given results.
         */
        public static void navigateToExamResult(ResultNavigator2 navigator, ExamResults examResults) {
            Intrinsics.checkNotNullParameter(navigator, "this");
            Intrinsics.checkNotNullParameter(examResults, "examResults");
            FragmentKt.findNavController(navigator.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionResultSolution(examResults.getId()));
        }

        /**
         * actionBookmark takes the accumulated points first and the exam id second, the reverse of
         * this method's parameter order.
         */
        public static void navigateToReview(ResultNavigator2 navigator, long examId, long accumulatedPoint) {
            Intrinsics.checkNotNullParameter(navigator, "this");
            FragmentKt.findNavController(navigator.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionBookmark(accumulatedPoint, examId));
        }

        /**
         * Opens the papers screen for the given exam id.
         */
        public static void navigateToExam(ResultNavigator2 navigator, long examId) {
            Intrinsics.checkNotNullParameter(navigator, "this");
            FragmentKt.findNavController(navigator.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionPapers(examId));
        }
    }
}
