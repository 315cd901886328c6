/*
 * Combines quiz start navigation with snackbar, toolbar navigation and delete paper sheet traits.
 * It also supplies static defaults that implementing fragments call for both navigation and
 * toolbar setup.
 */
package com.gartemex.app.presentation.main.quiz;

import androidx.annotation.DrawableRes;

import com.gartemex.app.shared.contract.SnackbarHost;
import com.gartemex.app.deletepaper.sheet.DeletePaperSheetTrait;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface StartQuizToolbarNavigator extends StartQuizNavigator, SnackbarHost, ToolbarNavigation, DeletePaperSheetTrait {
    public final class Defaults {
        /**
         * Checks its arguments and forwards to the StartQuizNavigator default, so both interfaces
         * share one navigation path.
         */
        public static void navigateToStartQuiz(StartQuizToolbarNavigator $this, StartQuizViewModel.StartQuizData startQuizData) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(startQuizData, "startQuizData");
            StartQuizNavigator.Defaults.navigateToStartQuiz($this, startQuizData);
        }

        /**
         * Binds the toolbar's navigation icon to the nav controller with the given icon and
         * action. The toolbar and action must be non-null, while the icon id is passed through
         * unchecked.
         */
        public static void setupToolbarNavigation(StartQuizToolbarNavigator $this, MaterialToolbar toolbar, @DrawableRes int navIconId, Function0<Unit> navigationAction) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
            ToolbarNavigation.Helper.bindToolbarToNavController($this, toolbar, navIconId, navigationAction);
        }
    }
}
