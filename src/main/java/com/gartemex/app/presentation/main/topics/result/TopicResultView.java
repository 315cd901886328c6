/*
 * Joins the navigator and result-questions sheet contracts for the topic result screen. Its
 * helper's static methods check their arguments for null and then forward: navigation goes to the
 * navigator's helper, and sheet display goes to the sheet delegate.
 */
package com.gartemex.app.presentation.main.topics.result;

import com.gartemex.app.domain.model.exam.result.Result;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.presentation.main.exam.result.questionadapter.ResultQuestionsSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface TopicResultView extends TopicResultNavigator, ResultQuestionsSheet {
  final class ResultNavigationHelper {
    public static void navigateToDetail(TopicResultView $this, TopicResultViewModel.ExamQuestionInfo data) {
      Intrinsics.checkNotNullParameter($this, "this");
      Intrinsics.checkNotNullParameter(data, "data");
      TopicResultNavigator.NavigationHelper.navigateToDetail($this, data);
    }

    public static void showResultDetails(TopicResultView $this, Result result, Function2<? super ResultQuestion, ? super Result, Unit> onQuestionClickAction) {
      Intrinsics.checkNotNullParameter($this, "this");
      // A null result is reported under the parameter name model.
      Intrinsics.checkNotNullParameter(result, "model");
      Intrinsics.checkNotNullParameter(onQuestionClickAction, "onQuestionClickAction");
      ResultQuestionsSheet.ResultQuestionsSheetDelegate.showQuestionsSheet($this, result, onQuestionClickAction);
    }
  }
}
