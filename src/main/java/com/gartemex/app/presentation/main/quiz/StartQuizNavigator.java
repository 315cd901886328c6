/*
 * Defines the navigation to the question screen for views that start a quiz, with a default
 * implementation in a nested helper.
 */
package com.gartemex.app.presentation.main.quiz;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;

import kotlin.jvm.internal.Intrinsics;

public interface StartQuizNavigator extends MvvmView {
    void navigateToStartQuiz(StartQuizViewModel.StartQuizData startQuizData);

    public final class Defaults {
        /**
         * Finds the NavController for the view's navigation trait and navigates with the question
         * action. The action carries the past paper id, exam start time and quiz flag from the
         * start data. A null receiver or null data fails the not-null checks before any
         * navigation.
         */
        public static void navigateToStartQuiz(StartQuizNavigator $this, StartQuizViewModel.StartQuizData startQuizData) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(startQuizData, "startQuizData");
            NavController navController = FragmentKt.findNavController($this.getNavigationTrait());
            NavDirections directions = NavGraphDirections.Companion.actionQuestion(startQuizData.getPastPaperId(), startQuizData.getExamStartTime(), startQuizData.isQuiz());
            navController.navigate(directions);
        }
    }
}
