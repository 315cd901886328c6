package com.gartemex.app.presentation.main.exam.start;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;

import kotlin.jvm.internal.Intrinsics;

public interface StartExamNavigator extends MvvmView {
   void navigateToExam(StartExamViewModel.StartExamData startExamData);

   public static final class NavigatorDefaults {
      /**
       * Navigates from the fragment returned by getNavigationTrait() to the exam screen with the paper id, start
       * time and quiz flag. That fragment must be hosted in a navigation graph, or
       * findNavController throws.
       */
      public static void navigateToExam(StartExamNavigator navigator, StartExamViewModel.StartExamData startExamData) {
         Intrinsics.checkNotNullParameter(navigator, "this");
         Intrinsics.checkNotNullParameter(startExamData, "startExamData");
         FragmentKt.findNavController(navigator.getNavigationTrait())
               .navigate(NavGraphDirections.Companion.actionQuestion(startExamData.getPastPaperId(), startExamData.getExamStartTime(), startExamData.isQuiz()));
      }
   }
}
