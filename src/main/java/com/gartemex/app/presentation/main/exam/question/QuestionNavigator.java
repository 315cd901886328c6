package com.gartemex.app.presentation.main.exam.question;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;

public interface QuestionNavigator extends MvvmView {
  default void navigateToQuestion(long questionId) {
    DefaultImpls.navigateToQuestion(this, questionId);
  }

  final class DefaultImpls {
    /**
     * Goes to the result destination with the id the question screen posts when the exam ends
     * (an exam result id). The $default mask 6 (binary 110) marks the second and third parameters
     * as defaulted, so the 0L and false passed here are ignored.
     */
    public static void navigateToQuestion(QuestionNavigator navigator, long questionId) {
      FragmentKt.findNavController(navigator.getNavigationTrait()).navigate(
          NavGraphDirections.DirectionsFactory.actionResult$default(NavGraphDirections.Companion, questionId, 0L, false, 6, null));
    }
  }
}
