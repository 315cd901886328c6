package com.gartemex.app.presentation.main.topics.result;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;

import kotlin.jvm.internal.Intrinsics;

public interface TopicResultNavigator extends MvvmView {
  void navigateToDetail(TopicResultViewModel.ExamQuestionInfo data);

  final class NavigationHelper {
    /**
     * Navigates with the nav controller found from $this.getNavigationTrait(). It passes the question id, question
     * text, subject name and exam name in that order, and fails fast if either parameter is null.
     */
    public static void navigateToDetail(final TopicResultNavigator $this, TopicResultViewModel.ExamQuestionInfo data) {
      Intrinsics.checkNotNullParameter($this, "this");
      Intrinsics.checkNotNullParameter(data, "data");
      FragmentKt.findNavController($this.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionSolution(data.getQuestionId(), data.getQuestionText(), data.getSubjectName(), data.getExamName()));
    }
  }
}
