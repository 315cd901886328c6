/*
 * Combines the performance navigation behaviour with the goal sheet for one view. Defaults
 * forwards each default method to PerformanceNavigator.Defaults or GoalSheet.DefaultImpls after a
 * null check on every argument.
 */
package com.gartemex.app.presentation.main.performance;

import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.presentation.main.practice.examswitch.GoalSheet;
import com.gartemex.app.presentation.main.practice.examswitch.SwitchSheetData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface PerformanceExamView extends PerformanceNavigator, GoalSheet {

  public static final class Defaults {
    public static void openDrawer(PerformanceExamView view) {
      Intrinsics.checkNotNullParameter(view, "this");
      PerformanceNavigator.Defaults.openDrawer((PerformanceNavigator)view);
    }

    /**
     * Fails on any null argument before the sheet is shown, then delegates unchanged to GoalSheet.
     */
    public static void show(PerformanceExamView view,
        SwitchSheetData data, Function1<? super ExamType, Unit> onExamClickAction) {
      Intrinsics.checkNotNullParameter(view, "this");
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(onExamClickAction, "onExamClickAction");
      GoalSheet.DefaultImpls.show((GoalSheet)view, data, onExamClickAction);
    }
  }
}
